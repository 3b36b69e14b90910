/*
 * Adapts one View.OnClickListener to four different click handlers. The int fixed at construction
 * picks the handler. The stored object is cast to that handler's owner type and passed on together
 * with the clicked view.
 */
package com.sybera.com.Fragment;

import android.view.View;

import com.sybera.com.ui.debug.DebugSettingsActivity;
import com.hyphenate.chatdemo.section.contact.activity.AddContactActivity;
import com.king.zxing.CaptureHelper;

public final class ClearDataTask implements View.OnClickListener {
    // Selects which handler the click is forwarded to.
    public final int kind;
    /**
     * Must be an instance of the type that the chosen kind casts to, or onClick throws
     * ClassCastException.
     */
    public final Object target;

    public ClearDataTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Any value other than 0, 1 or 2 falls to the default branch, so kind 3 or kind 7 alike
        // take the CaptureHelper route.
        switch (this.kind) {
            case 0:
                DoctorListFragment.handleSearchClick((DoctorListFragment) this.target, view);
                return;
            case 1:
                DebugSettingsActivity.handleViewClick((DebugSettingsActivity) this.target, view);
                return;
            case 2:
                AddContactActivity.d((AddContactActivity) this.target, view);
                return;
            default:
                CaptureHelper.c((CaptureHelper) this.target, view);
                return;
        }
    }
}
