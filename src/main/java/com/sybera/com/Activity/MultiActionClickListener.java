/*
 * Shares one click listener class between AddHXContact and DoctorListActivity.DoctorAdapter,
 * holding an untyped target and argument that onClick casts according to mode.
 */
package com.sybera.com.Activity;

import android.view.View;
import android.widget.EditText;

import com.sybera.com.Modle.DoctorListResponse;

public final class MultiActionClickListener implements View.OnClickListener {
    // Selects which handler onClick() forwards to.
    public final int mode;
    public final Object target;
    public final Object argument;

    /**
     * Modes 0 and 1 need an AddHXContact target with an EditText argument; every other mode needs
     * a DoctorListActivity.DoctorAdapter with a DoctorListResponse.DataBean, otherwise the casts
     * in onClick fail.
     */
    public MultiActionClickListener(Object obj, Object obj2, int i) {
        this.mode = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        Object obj2 = this.argument;
        Object obj = this.target;
        switch (i) {
            case 0:
                AddHXContact.onEditTextClick((AddHXContact) obj, (EditText) obj2, view);
                return;
            case 1:
                AddHXContact.onEditTextActionClick((AddHXContact) obj, (EditText) obj2, view);
                return;
            // Any mode besides 0 and 1 lands here, so the handler sees the item bean bound at
            // construction rather than one looked up at click time.
            default:
                DoctorListActivity.DoctorAdapter.onDoctorItemClick((DoctorListActivity.DoctorAdapter) obj, (DoctorListResponse.DataBean) obj2, view);
                return;
        }
    }
}
