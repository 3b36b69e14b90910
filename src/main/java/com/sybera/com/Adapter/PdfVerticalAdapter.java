/*
 * Renders every page of one PDF file into an ImageView in a RecyclerView through PdfiumCore. The
 * constructor opens the file read-only, creates the document and counts its pages. Any failure
 * there leaves pageCount at 0, so the list stays empty. Each bind opens its page, renders it at
 * RENDER_QUALITY times its point size into a fresh white bitmap and shows it. After close, binds
 * render nothing because pdfDoc is null.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.R;
import com.sybera.com.Utils.LogUtil;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;

public class PdfVerticalAdapter extends RecyclerView.Adapter<PdfVerticalAdapter.PdfPageViewHolder> {
    private static final String TAG = "PdfVerticalAdapter";
    /**
     * Converts PDF points to bitmap pixels: a 612×792-point page renders as 1224×1584 pixels.
     */
    private static final float RENDER_QUALITY = 2.0f;

    private PdfiumCore pdfiumCore;
    private PdfDocument pdfDoc;
    private int pageCount;
    private ParcelFileDescriptor pfd;

    public PdfVerticalAdapter(Context context, String pdfPath) {
        try {
            File file = new File(pdfPath);
            if (!file.exists()) {
                // If the path does not exist as given, it is tried as a name inside the app's
                // cache directory.
                file = new File(context.getCacheDir(), pdfPath);
            }
            pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            pdfiumCore = new PdfiumCore(context);
            pdfDoc = pdfiumCore.newDocument(pfd);
            pageCount = pdfiumCore.getPageCount(pdfDoc);
        } catch (Exception e) {
            LogUtil.e(TAG, "初始化PDF渲染器失败", e);
            // Reset so that getItemCount reports no pages even if the failure came after the count
            // was read.
            pageCount = 0;
        }
    }

    public void close() {
        if (pdfDoc != null) {
            try {
                // The document is closed before the descriptor it was read from, errors are
                // ignored, and each field is nulled so a second call does nothing.
                pdfiumCore.closeDocument(pdfDoc);
            } catch (Exception e) {
                // ignore
            }
            pdfDoc = null;
        }
        if (pfd != null) {
            try {
                pfd.close();
            } catch (Exception e) {
                // ignore
            }
            pfd = null;
        }
    }

    @NonNull
    @Override
    public PdfPageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pdf_page_vertical, parent, false);
        return new PdfPageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PdfPageViewHolder holder, int position) {
        // Skips binding when the document failed to open or has been closed.
        if (pdfDoc == null || position >= pageCount) return;
        try {
            pdfiumCore.openPage(pdfDoc, position);
            int pageWidth = pdfiumCore.getPageWidthPoint(pdfDoc, position);
            int pageHeight = pdfiumCore.getPageHeightPoint(pdfDoc, position);
            
            // 使用RENDER_QUALITY进行渲染
            int renderWidth = (int) (pageWidth * RENDER_QUALITY);
            int renderHeight = (int) (pageHeight * RENDER_QUALITY);
            Bitmap bitmap = Bitmap.createBitmap(renderWidth, renderHeight, Bitmap.Config.ARGB_8888);
            // A new ARGB bitmap starts transparent, so it is filled white before the page is drawn
            // onto it.
            bitmap.eraseColor(Color.WHITE);
            pdfiumCore.renderPageBitmap(pdfDoc, bitmap, position, 0, 0, 
                renderWidth, renderHeight, false);
            holder.pageImage.setImageBitmap(bitmap);
        } catch (Exception e) {
            // Logs the page as one-based, so position 0 is reported as page 1.
            LogUtil.e(TAG, "渲染PDF第" + (position + 1) + "页失败", e);
        }
    }

    @Override
    public int getItemCount() {
        return pageCount;
    }

    public static class PdfPageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView pageImage;

        public PdfPageViewHolder(@NonNull View itemView) {
            super(itemView);
            pageImage = itemView.findViewById(R.id.iv_pdf_page);
        }
    }
}
