/*
 * Forwards clicks to one of four static handlers on MessageFragment, picked by the kind fixed at
 * construction. Each handler receives the stored fragment and the clicked view.
 */
package com.sybera.com.Fragment;

import android.view.View;

public final class MessageFragmentClickListener implements View.OnClickListener {
    // Selects which handler the click is forwarded to.
    public final int kind;
    public final MessageFragment fragment;

    public MessageFragmentClickListener(MessageFragment messageFragment, int i) {
        this.kind = i;
        this.fragment = messageFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 3 and every value outside 0 to 2 end in onLoginDialogCancel.
        switch (this.kind) {
            case 0:
                MessageFragment.onScanClick(this.fragment, view);
                return;
            case 1:
                MessageFragment.onEmptyViewClick(this.fragment, view);
                return;
            case 2:
                MessageFragment.onLoginDialogConfirm(this.fragment, view);
                return;
            default:
                MessageFragment.onLoginDialogCancel(this.fragment, view);
                return;
        }
    }
}
