// Stand-in for DialogX's com.kongzue.dialogx.interfaces.OnMenuItemClickListener: called when a menu
// item is tapped; returning true keeps the menu open, false lets it close.
package com.kongzue.dialogx.interfaces;

public interface OnMenuItemClickListener<D> {
    boolean onClick(D dialog, CharSequence text, int index);
}
