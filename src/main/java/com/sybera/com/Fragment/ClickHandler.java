/*
 * Routes a TextView editor action to one of two handlers and returns that handler's boolean, which
 * Android takes as whether the action was consumed.
 */
package com.sybera.com.Fragment;

import android.view.KeyEvent;
import android.widget.TextView;

import com.hyphenate.chatdemo.section.contact.activity.AddContactActivity;

public final class ClickHandler implements TextView.OnEditorActionListener {
    // Selects which handler the event is forwarded to.
    public final int kind;
    public final Object target;

    public ClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only kind 0 goes to DoctorListFragment. Every other kind casts target to
        // AddContactActivity and throws ClassCastException if it is not one.
        switch (this.kind) {
            case 0:
                return DoctorListFragment.handleEditorAction((DoctorListFragment) this.target, textView, i, keyEvent);
            default:
                return AddContactActivity.e((AddContactActivity) this.target, textView, i, keyEvent);
        }
    }
}
