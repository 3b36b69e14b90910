// Stand-in for PdfiumAndroid (com.github.barteksc:pdfium-android): PDF pages to bitmaps, via Android's PdfRenderer instead of native pdfium.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * Opens PDF files and renders their pages with android.graphics.pdf.PdfRenderer. As with pdfium, a
 * page must be opened (openPage) before its size can be read; sizes are in PDF points (1/72 inch).
 */
public class PdfiumCore {

    private static final Object LOCK = new Object();

    public PdfiumCore(Context ctx) {
    }

    /** Opens the document; the caller keeps ownership of fd (a duplicate is used). */
    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        ParcelFileDescriptor own = fd.dup();
        try {
            return new PdfDocument(new PdfRenderer(own), own);
        } catch (IOException | RuntimeException | LinkageError e) {
            // LinkageError: a platform without PdfRenderer's native side (the JVM host) cannot open it
            own.close();
            throw e instanceof IOException ? (IOException) e : new IOException(e.getMessage(), e);
        }
    }

    public int getPageCount(PdfDocument doc) {
        synchronized (LOCK) {
            return doc.renderer.getPageCount();
        }
    }

    /** Opens page pageIndex and remembers its size; returns the page handle (its index). */
    public long openPage(PdfDocument doc, int pageIndex) {
        synchronized (LOCK) {
            if (!doc.openedPageSizes.containsKey(pageIndex)) {
                try (PdfRenderer.Page page = doc.renderer.openPage(pageIndex)) {
                    doc.openedPageSizes.put(pageIndex, new int[]{page.getWidth(), page.getHeight()});
                }
            }
            return pageIndex;
        }
    }

    /** Width in points of an opened page, 0 when the page is not open. */
    public int getPageWidthPoint(PdfDocument doc, int index) {
        synchronized (LOCK) {
            int[] size = doc.openedPageSizes.get(index);
            return size == null ? 0 : size[0];
        }
    }

    /** Height in points of an opened page, 0 when the page is not open. */
    public int getPageHeightPoint(PdfDocument doc, int index) {
        synchronized (LOCK) {
            int[] size = doc.openedPageSizes.get(index);
            return size == null ? 0 : size[1];
        }
    }

    /**
     * Draws page pageIndex scaled to drawSizeX x drawSizeY pixels with its top-left corner at
     * (startX, startY) of the bitmap (ARGB_8888). Annotations are drawn as for display.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        synchronized (LOCK) {
            try (PdfRenderer.Page page = doc.renderer.openPage(pageIndex)) {
                Matrix matrix = new Matrix();
                matrix.setScale(drawSizeX / (float) page.getWidth(), drawSizeY / (float) page.getHeight());
                matrix.postTranslate(startX, startY);
                page.render(bitmap, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            }
        }
    }

    public void closeDocument(PdfDocument doc) {
        synchronized (LOCK) {
            doc.openedPageSizes.clear();
            doc.renderer.close();
            try {
                doc.fileDescriptor.close();
            } catch (IOException ignored) {
                // already closed by the renderer
            }
        }
    }
}
