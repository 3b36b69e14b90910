// Stand-in for PdfiumAndroid (com.github.barteksc:pdfium-android): an open PDF document.
package com.shockwave.pdfium;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.util.HashMap;
import java.util.Map;

/**
 * A document opened by PdfiumCore, backed by Android's PdfRenderer; page sizes (in points) of the
 * opened pages are remembered.
 */
public class PdfDocument {

    final PdfRenderer renderer;
    final ParcelFileDescriptor fileDescriptor;
    final Map<Integer, int[]> openedPageSizes = new HashMap<>();

    PdfDocument(PdfRenderer renderer, ParcelFileDescriptor fileDescriptor) {
        this.renderer = renderer;
        this.fileDescriptor = fileDescriptor;
    }
}
