/*
 * Changes how a view's colors are drawn by adjusting saturation. saturationView sets the
 * saturation on a ColorMatrix, wraps it in a color filter on a Paint, and applies that Paint
 * through a hardware layer, so a saturation of 0 draws the view in grayscale.
 */
package com.sybera.com.ui

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View

/**
 * The type Gray status view.
 *
 *
 */
class GrayStatusView {

    /**
     * The paint and matrix are reused, so each saturationView call overwrites the matrix and
     * replaces the paint's filter.
     */
    private val paint = Paint()
    private val cm = ColorMatrix()
    private var instance: GrayStatusView? = null

    /**
     * The lock on the class object guards the null check so concurrent callers on one object
     * create a single instance; because the field belongs to each object rather than the class,
     * each object keeps its own instance.
     */
    fun getInstance(): GrayStatusView? {
        synchronized(GrayStatusView::class.java) {
            if (instance == null) {
                instance = GrayStatusView()
            }
        }
        return instance
    }

    private fun SaturationView(){}

    /**
     * Saturation view.     * 饱和度    * @param view       the view     * @param saturation the saturation
     */
    fun saturationView(view: View, saturation: Float) {

        // A saturation of 1 leaves colors unchanged, 0 maps them to gray, and values in between
        // blend the two.
        cm.setSaturation(saturation)

        paint.colorFilter = ColorMatrixColorFilter(cm)

        // With a hardware layer, the paint's color filter is applied when the layer is drawn to
        // the screen.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)

    }


}
