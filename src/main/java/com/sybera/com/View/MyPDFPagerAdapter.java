/*
 * Pager adapter that shows one rendered PDF page per item, plus a builder that sets its scale,
 * centre, off-screen count and render quality. The builder keeps plain values until create(),
 * which builds the adapter from the path and copies them into the adapter's pdfScale and inherited
 * fields. Each page view is filled by rendering the page into the bitmap held for its position. It
 * is added to the pager only when a renderer exists.
 */
package com.sybera.com.View;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.sybera.com.R;

import es.voghdev.pdfviewpager.library.adapter.PdfScale;
import es.voghdev.pdfviewpager.library.util.EmptyClickListener;

public class MyPDFPagerAdapter extends MyBasePDFPAdapter {

    private static final float DEFAULT_SCALE = 1.0F;

    public final PdfScale pdfScale = new PdfScale();

    public MyPDFPagerAdapter(Context context, String pdfPath) {
        super(context, pdfPath);
        new EmptyClickListener();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = inflater.inflate(R.layout.view_pdfpage_image, container, false);
        ImageView pdfPageImageView = (ImageView) view.findViewById(R.id.pdfpage_image_view);

        // Without a renderer, the inflated view is returned empty and is not added to the
        // container.
        if (renderer != null && getCount() >= position){
            PdfRenderer.Page pdfPage = getPDFPage(renderer, position);
            // Render mode 1 is PdfRenderer's display mode. The page is closed right after
            // rendering because PdfRenderer allows only one open page at a time.
            pdfPage.render(bitmapContainer.get(position), null, null, 1);
            pdfPage.close();
            pdfPageImageView.setImageBitmap(bitmapContainer.get(position));
            ((ViewPager)container).addView(view, 0);
        }
        return view;
    }

    @Override
    public void close() {
        super.close();
    }

    /**
     * Defaults are scale 1, centre at 0,0, one off-screen page and render quality 2.
     */
    public static class Builder{
        public final Context context;
        public String pdfPath = "";
        public int offScreenSize = 1;
        public float scale = 1.0F;
        public float centerX = 0.0F;
        public float centerY = 0.0F;
        public float renderQuality = 2.0F;


        public Builder(Context context1){
            super();
            new EmptyClickListener();
            this.context = context1;
        }

        /**
         * Scale and centre go into the new adapter's pdfScale, while off-screen size and render
         * quality are assigned straight onto the adapter.
         */
        public MyPDFPagerAdapter create(){
            MyPDFPagerAdapter adapter = new MyPDFPagerAdapter(this.context, this.pdfPath);
            adapter.pdfScale.setScale(this.scale);
            adapter.pdfScale.setCenterX(this.centerX);
            adapter.pdfScale.setCenterY(this.centerY);
            adapter.offScreenSize = this.offScreenSize;
            adapter.renderQuality = this.renderQuality;

            return adapter;
        }

        public Builder setPdfPath(String path){
            this.pdfPath = path;
            return this;
        }

        /**
         * Copies the scale and both centre values out of the given PdfScale, replacing any values
         * set separately before.
         */
        public Builder setScale(PdfScale scale){
            this.scale = scale.getScale();
            this.centerX = scale.getCenterX();
            this.centerY = scale.getCenterY();
            return this;
        }

        public Builder setScale(float scale){
            this.scale = scale;
            return this;
        }

        public Builder setCenterX(float centerX){
            this.centerX = centerX;
            return this;
        }

        public  Builder setCenterY(float centerY){
            this.centerY = centerY;
            return this;
        }

        public Builder setOffScreenSize(int offScreenSize){
            this.offScreenSize = offScreenSize;
            return this;
        }

        public Builder setOnPageClickListener(View.OnClickListener listener){
            return this;
        }

        public Builder setRenderQuality(float quality){
            this.renderQuality = quality;
            return this;
        }

    }
}
