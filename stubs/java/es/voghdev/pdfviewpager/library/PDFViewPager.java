// Stand-in for PdfViewPager (es.voghdev.pdfviewpager:library): a ViewPager over the pages of a local PDF.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the pages of a PDF file, one per page of the pager (adapter: PDFPagerAdapter). From XML an
 * optional app:assetFileName names a PDF in the app's assets, which is copied to the cache first.
 */
public class PDFViewPager extends ViewPager {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    public PDFViewPager(Context context, String pdfPath) {
        super(context);
        setAdapter(new PDFPagerAdapter(context, pdfPath));
    }

    public PDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        String assetFileName = attrs == null ? null : attrs.getAttributeValue(APP_NS, "assetFileName");
        if (assetFileName != null && !assetFileName.isEmpty() && !isInEditMode()) {
            try {
                File copy = new File(context.getCacheDir(), assetFileName);
                try (InputStream in = context.getAssets().open(assetFileName);
                     OutputStream out = new FileOutputStream(copy)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                setAdapter(new PDFPagerAdapter(context, copy.getAbsolutePath()));
            } catch (IOException | IllegalArgumentException e) {
                // no such asset or not a PDF: the pager stays empty
            }
        }
    }
}
