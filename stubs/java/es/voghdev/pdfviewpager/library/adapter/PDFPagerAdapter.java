// Stand-in for PdfViewPager (es.voghdev.pdfviewpager:library): the pager adapter that shows PDF pages.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;

/**
 * One page per PDF page: each page is rendered with Android's PdfRenderer into a bitmap (screen
 * width times the render quality) shown in an ImageView. A path that is not a file is looked up in
 * the app's cache directory. close() releases the document.
 */
public class PDFPagerAdapter extends PagerAdapter {

    private static final float RENDER_QUALITY = 2.0f;

    private final Context context;
    private PdfRenderer renderer;
    private ParcelFileDescriptor fileDescriptor;

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        try {
            File file = new File(pdfPath);
            if (!file.isFile()) {
                file = new File(context.getCacheDir(), pdfPath);
            }
            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(fileDescriptor);
        } catch (IOException | SecurityException | LinkageError e) {
            // LinkageError: a platform without PdfRenderer's native side (the JVM host) cannot open it
            close();
            throw new IllegalArgumentException("Cannot open PDF " + pdfPath, e);
        }
    }

    @Override
    public int getCount() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(Color.WHITE);
        if (renderer != null && position >= 0 && position < renderer.getPageCount()) {
            try (PdfRenderer.Page page = renderer.openPage(position)) {
                int width = Math.max(1, (int) (context.getResources().getDisplayMetrics().widthPixels * RENDER_QUALITY));
                int height = Math.max(1, (int) (width * page.getHeight() / (float) page.getWidth()));
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                imageView.setImageBitmap(bitmap);
            }
        }
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Releases the document; the pager shows no pages afterwards. */
    public void close() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (fileDescriptor != null) {
            try {
                fileDescriptor.close();
            } catch (IOException ignored) {
                // already closed by the renderer
            }
            fileDescriptor = null;
        }
    }
}
