/*
 * Forwards a click with two stored objects whose types depend on the kind. For kind 0 they are a
 * DoctorListFragment.DoctorAdapter and a DoctorListResponse.DataBean; for every other kind they
 * are a MyCenterFragmentNew and a CustomDialog.
 */
package com.sybera.com.Fragment;

import android.view.View;

import com.sybera.com.Modle.DoctorListResponse;
import com.sybera.com.View.CustomDialog;

public final class PushSwitchCallback implements View.OnClickListener {
    // Selects which handler the click is forwarded to.
    public final int kind;
    /**
     * Cast per kind in onClick; a pair that does not match the kind throws ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public PushSwitchCallback(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Kind 1 and the default branch call the same handler, so every kind other than 0 behaves
        // alike.
        switch (this.kind) {
            case 0:
                DoctorListFragment.DoctorAdapter.handleMoreClick((DoctorListFragment.DoctorAdapter) this.target, (DoctorListResponse.DataBean) this.argument, view);
                return;
            case 1:
                MyCenterFragmentNew.confirmWechatBind((MyCenterFragmentNew) this.target, (CustomDialog) this.argument, view);
                return;
            default:
                MyCenterFragmentNew.confirmWechatBind((MyCenterFragmentNew) this.target, (CustomDialog) this.argument, view);
                return;
        }
    }
}
