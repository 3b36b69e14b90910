package com.sybera.com.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.sybera.com.Utils.LogUtil;

import java.io.File;
import java.io.IOException;

/**
 * PDF 翻页适配器的基类：打开本地 PDF 文件，每页一个位置；为每个位置准备渲染用的位图
 * （按页面尺寸乘以 renderQuality），只保留当前页附近 offScreenSize 范围内的位图。
 */
public abstract class MyBasePDFPAdapter extends PagerAdapter {

    private static final String TAG = "MyBasePDFPAdapter";

    protected final Context context;
    protected final String pdfPath;
    protected final LayoutInflater inflater;
    /**
     * Null when the path is empty, the file is missing or opening failed; getCount then reports 0
     * pages.
     */
    protected PdfRenderer renderer;
    protected BitmapContainer bitmapContainer;
    public int offScreenSize = 1;
    public float renderQuality = 2.0F;

    private ParcelFileDescriptor fileDescriptor;

    public MyBasePDFPAdapter(Context context, String pdfPath) {
        this.context = context;
        this.pdfPath = pdfPath;
        this.inflater = LayoutInflater.from(context);
        this.bitmapContainer = new BitmapContainer();
        // The file is opened here; close() must be called to release the renderer and the
        // descriptor.
        openRenderer();
    }

    private void openRenderer() {
        if (pdfPath == null || pdfPath.isEmpty()) {
            return;
        }
        File file = new File(pdfPath);
        if (!file.exists()) {
            return;
        }
        try {
            // The descriptor is kept so that close() can close it after the renderer.
            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(fileDescriptor);
        } catch (IOException | SecurityException e) {
            LogUtil.e(TAG, e);
            renderer = null;
        }
    }

    protected PdfRenderer.Page getPDFPage(PdfRenderer renderer, int position) {
        // PdfRenderer allows only one open page at a time; the caller must close this page before
        // opening another.
        return renderer.openPage(position);
    }

    @Override
    public int getCount() {
        return renderer != null ? renderer.getPageCount() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem must return the page view itself for this identity check to hold.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * 丢掉位图并关闭 PDF 文件。
     */
    public void close() {
        bitmapContainer.clear();
        // The renderer is closed before its file descriptor.
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (fileDescriptor != null) {
            try {
                fileDescriptor.close();
            } catch (IOException e) {
                LogUtil.e(TAG, e);
            }
            fileDescriptor = null;
        }
    }

    /**
     * 各页渲染用的位图。取某页时先丢掉离它超过 offScreenSize 的页的位图，再取这一页的位图（第一次取时新建白底位图）。
     */
    protected class BitmapContainer {

        private final SparseArray<Bitmap> bitmaps = new SparseArray<>();

        public Bitmap get(int position) {
            // Walks backwards so removeAt does not shift entries not yet visited. With
            // offScreenSize 1, getting page 5 keeps 4, 5 and 6 only.
            for (int i = bitmaps.size() - 1; i >= 0; i--) {
                if (Math.abs(bitmaps.keyAt(i) - position) > offScreenSize) {
                    // 不主动 recycle：位图可能仍显示在尚未移除的页面上，交给 GC 回收
                    bitmaps.removeAt(i);
                }
            }
            Bitmap bitmap = bitmaps.get(position);
            if (bitmap == null) {
                int width = 1;
                int height = 1;
                // With no renderer or a position out of range, a 1×1 placeholder is returned.
                if (renderer != null && position >= 0 && position < renderer.getPageCount()) {
                    PdfRenderer.Page page = renderer.openPage(position);
                    // An A4 page of 595×842 at quality 2 gives a 1190×1684 bitmap, about 8 MB as
                    // ARGB_8888.
                    width = Math.max(1, (int) (page.getWidth() * renderQuality));
                    height = Math.max(1, (int) (page.getHeight() * renderQuality));
                    // Closed right away so that later openPage calls are not refused.
                    page.close();
                }
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // Parts of the page that are not painted show white rather than transparent.
                bitmap.eraseColor(Color.WHITE);
                bitmaps.put(position, bitmap);
            }
            return bitmap;
        }

        public void clear() {
            bitmaps.clear();
        }
    }
}
