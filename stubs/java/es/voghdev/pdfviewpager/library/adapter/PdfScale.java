// Stand-in for PdfViewPager (es.voghdev.pdfviewpager:library): zoom settings of a page.
package es.voghdev.pdfviewpager.library.adapter;

public class PdfScale {
    private float scale = 1.0f;
    private float centerX = 0f;
    private float centerY = 0f;

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getCenterX() {
        return centerX;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }
}
