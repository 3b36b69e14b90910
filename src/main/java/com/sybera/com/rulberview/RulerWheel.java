package com.sybera.com.rulberview;

import android.content.Context;
import android.util.AttributeSet;

import com.sybera.com.widgt.Ruler;

/**
 * Scale wheel for picking a whole number (BmiFragments keeps a field of this type): the same
 * draggable scale as widgt/Ruler.
 */
public class RulerWheel extends Ruler {
    /**
     * Adds no behaviour. All drawing and dragging come from Ruler.
     */
    public RulerWheel(Context context) {
        super(context);
    }

    public RulerWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
