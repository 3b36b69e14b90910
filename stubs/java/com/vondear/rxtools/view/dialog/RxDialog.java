// Stand-in for RxTools' com.vondear.rxtools.view.dialog.RxDialog (JitPack only): a plain Dialog
// without a title bar and with a transparent window, so the content the caller sets (its own
// layout) is all that shows.
package com.vondear.rxtools.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public class RxDialog extends Dialog {

    public RxDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
