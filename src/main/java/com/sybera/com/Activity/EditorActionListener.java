/*
 * Serves as the search-box editor action listener for four activities, stored under their common
 * HoleBaseActivity type and cast back to the concrete class that mode selects.
 */
package com.sybera.com.Activity;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    // Selects which activity's handler onEditorAction() forwards to.
    public final int mode;
    public final HoleBaseActivity activity;

    /**
     * The mode must match the activity's class: 0 needs AppointmentRegisterNewActivity, 1
     * DoctorListActivity, 2 OriginalNews2Activity and any other value SearchDnActivity, or the
     * cast in onEditorAction throws ClassCastException.
     */
    public EditorActionListener(HoleBaseActivity holeBaseActivity, int i) {
        this.mode = i;
        this.activity = holeBaseActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = this.mode;
        HoleBaseActivity holeBaseActivity = this.activity;
        switch (i2) {
            case 0:
                // The handler's boolean goes straight back to TextView, which treats true as the
                // action having been consumed.
                return AppointmentRegisterNewActivity.onSearchEditorAction((AppointmentRegisterNewActivity) holeBaseActivity, textView, i, keyEvent);
            case 1:
                return DoctorListActivity.onSearchEditorAction((DoctorListActivity) holeBaseActivity, textView, i, keyEvent);
            case 2:
                return OriginalNews2Activity.onSearchEditorAction((OriginalNews2Activity) holeBaseActivity, textView, i, keyEvent);
            default:
                return SearchDnActivity.onSearchEditorAction((SearchDnActivity) holeBaseActivity, textView, i, keyEvent);
        }
    }
}
