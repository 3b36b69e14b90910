/*
 * Binds the tools panel layout: a LinearLayout root plus sixteen children found by id, namely
 * eleven ImageButtons, a RelativeLayout, a LinearLayout and three TextViews, exposed as public
 * final fields. inflate creates the tree from the layout resource without attaching it, optionally
 * adds it to the parent, then calls bind. bind looks the children up one at a time in a fixed
 * order and constructs the binding only when all sixteen are found. The first missing child ends
 * the search and is reported by resource name in a NullPointerException.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;

public final class DemoLayoutToolsPanelBinding implements ViewBinding {
    /**
     * Root returned by getRoot; it is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is filled from the lookup of its matching id in bind and is never
     * null once a binding exists, because bind throws before constructing if any lookup fails.
     */
    @NonNull
    public final ImageButton btnCameraSwitch;
    @NonNull
    public final ImageButton btnChangeCameraSwitch;
    @NonNull
    public final ImageButton btnClose;
    @NonNull
    public final ImageButton btnDebug;
    @NonNull
    public final ImageButton btnDeskShare;
    @NonNull
    public final ImageButton btnHangup;
    @NonNull
    public final ImageButton btnInvite;
    @NonNull
    public final ImageButton btnMicSwitch;
    @NonNull
    public final ImageButton btnScaleMode;
    @NonNull
    public final ImageButton btnSpeakerSwitch;
    @NonNull
    public final ImageButton btnZoomin;
    /**
     * Typed as RelativeLayout, so the view with id first must be one; a view of another type fails
     * at the implicit cast in bind.
     */
    @NonNull
    public final RelativeLayout first;
    @NonNull
    public final LinearLayout layoutMembers;
    @NonNull
    public final TextView tvCallTime;
    @NonNull
    public final TextView tvMemberCount;
    @NonNull
    public final TextView tvMembers;

    /**
     * Parameter order mirrors the field order and the constructor call at the end of bind;
     * swapping two arguments of the same type, such as two ImageButtons, would still compile but
     * bind the wrong views.
     */
    private DemoLayoutToolsPanelBinding(@NonNull LinearLayout rootView,
                                        @NonNull ImageButton btnCameraSwitch,
                                        @NonNull ImageButton btnChangeCameraSwitch,
                                        @NonNull ImageButton btnClose, @NonNull ImageButton btnDebug,
                                        @NonNull ImageButton btnDeskShare,
                                        @NonNull ImageButton btnHangup,
                                        @NonNull ImageButton btnInvite,
                                        @NonNull ImageButton btnMicSwitch,
                                        @NonNull ImageButton btnScaleMode,
                                        @NonNull ImageButton btnSpeakerSwitch,
                                        @NonNull ImageButton btnZoomin,
                                        @NonNull RelativeLayout first,
                                        @NonNull LinearLayout layoutMembers,
                                        @NonNull TextView tvCallTime,
                                        @NonNull TextView tvMemberCount,
                                        @NonNull TextView tvMembers) {
        this.rootView = rootView;
        this.btnCameraSwitch = btnCameraSwitch;
        this.btnChangeCameraSwitch = btnChangeCameraSwitch;
        this.btnClose = btnClose;
        this.btnDebug = btnDebug;
        this.btnDeskShare = btnDeskShare;
        this.btnHangup = btnHangup;
        this.btnInvite = btnInvite;
        this.btnMicSwitch = btnMicSwitch;
        this.btnScaleMode = btnScaleMode;
        this.btnSpeakerSwitch = btnSpeakerSwitch;
        this.btnZoomin = btnZoomin;
        this.first = first;
        this.layoutMembers = layoutMembers;
        this.tvCallTime = tvCallTime;
        this.tvMemberCount = tvMemberCount;
        this.tvMembers = tvMembers;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // The narrowed return type lets callers use the root as a LinearLayout without casting.
        return rootView;
    }

    @NonNull
    public static DemoLayoutToolsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and its layout attributes get no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoLayoutToolsPanelBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // parent's type, while attaching is left to the step below.
        View rootView = inflater.inflate(R.layout.demo_layout_tools_panel, parent, false);
        // When true, parent must be non-null; addView with one argument appends the view after the
        // parent's existing children.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static DemoLayoutToolsPanelBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break, it identifies the first child
        // that was not found.
        int id;
        // Every break below leaves the block before the constructor call, so no partial binding is
        // ever returned.
        missingId: {
            // Lookups run in this fixed order; if several views are missing, only the first in
            // this order is reported.
            id = R.id.btn_camera_switch;
            ImageButton btnCameraSwitch = ViewBindings.findChildViewById(rootView, id);
            if (btnCameraSwitch == null) {
                break missingId;
            }

            id = R.id.btn_change_camera_switch;
            ImageButton btnChangeCameraSwitch = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeCameraSwitch == null) {
                break missingId;
            }

            id = R.id.btn_close;
            ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_debug;
            ImageButton btnDebug = ViewBindings.findChildViewById(rootView, id);
            if (btnDebug == null) {
                break missingId;
            }

            id = R.id.btn_desk_share;
            ImageButton btnDeskShare = ViewBindings.findChildViewById(rootView, id);
            if (btnDeskShare == null) {
                break missingId;
            }

            id = R.id.btn_hangup;
            ImageButton btnHangup = ViewBindings.findChildViewById(rootView, id);
            if (btnHangup == null) {
                break missingId;
            }

            id = R.id.btn_invite;
            ImageButton btnInvite = ViewBindings.findChildViewById(rootView, id);
            if (btnInvite == null) {
                break missingId;
            }

            id = R.id.btn_mic_switch;
            ImageButton btnMicSwitch = ViewBindings.findChildViewById(rootView, id);
            if (btnMicSwitch == null) {
                break missingId;
            }

            id = R.id.btn_scale_mode;
            ImageButton btnScaleMode = ViewBindings.findChildViewById(rootView, id);
            if (btnScaleMode == null) {
                break missingId;
            }

            id = R.id.btn_speaker_switch;
            ImageButton btnSpeakerSwitch = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeakerSwitch == null) {
                break missingId;
            }

            id = R.id.btn_zoomin;
            ImageButton btnZoomin = ViewBindings.findChildViewById(rootView, id);
            if (btnZoomin == null) {
                break missingId;
            }

            id = R.id.first;
            RelativeLayout first = ViewBindings.findChildViewById(rootView, id);
            if (first == null) {
                break missingId;
            }

            id = R.id.layout_members;
            LinearLayout layoutMembers = ViewBindings.findChildViewById(rootView, id);
            if (layoutMembers == null) {
                break missingId;
            }

            // The last three lookups expect TextViews; a failure here means all eleven buttons and
            // both containers were already found.
            id = R.id.tv_call_time;
            TextView tvCallTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCallTime == null) {
                break missingId;
            }

            id = R.id.tv_member_count;
            TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberCount == null) {
                break missingId;
            }

            id = R.id.tv_members;
            TextView tvMembers = ViewBindings.findChildViewById(rootView, id);
            if (tvMembers == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the argument order must match the
            // constructor's parameter list.
            return new DemoLayoutToolsPanelBinding((LinearLayout) rootView, btnCameraSwitch,
                    btnChangeCameraSwitch, btnClose, btnDebug, btnDeskShare, btnHangup, btnInvite,
                    btnMicSwitch, btnScaleMode, btnSpeakerSwitch, btnZoomin, first, layoutMembers,
                    tvCallTime, tvMemberCount, tvMembers);
        }
        // Example: if btn_debug is missing, the first three lookups succeed, id is R.id.btn_debug,
        // and getResourceName turns it into the text appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
