/*
 * Turns the item-switch layout resource into an object holding typed references to its
 * ConstraintLayout root and four child views found by id. Callers use either inflate overload,
 * which inflates the layout and hands the new root to bind, or call bind directly on a tree that
 * is already inflated. bind resolves every child before it constructs anything, so an instance
 * either has all references set or is never created.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;

// DemoLayoutItemSwitchBinding: 自动创建的用来连接控件的类

public final class DemoLayoutItemSwitchBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; because of the cast in bind, the layout root
     * must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    // DemoLayoutItemSwitchBinding: 布局中带id的控件
    @NonNull
    public final Switch switchItem;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewDivider;


    /**
     * Private, so instances come only from bind after every view was found non-null.
     */
    private DemoLayoutItemSwitchBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull Switch switchItem, @NonNull TextView tvHint,
                                        @NonNull TextView tvTitle, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.switchItem = switchItem;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoLayoutItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoLayoutItemSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        //DemoLayout...: 要拿到layout资源(通过inflater)
        // 选择性挂载到父节点上
        View rootView = inflater.inflate(R.layout.demo_layout_item_switch, parent, false);

        // Inflation above always passes false, so attaching happens here instead; a true flag
        // requires a non-null parent.
        if (attachToParent) {
            parent.addView(rootView);

        }

        return bind(rootView);
    }

    @NonNull
    public static DemoLayoutItemSwitchBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id that failed, so
        // the code after the block can name it.
        missingId: {
            id = R.id.switch_item;

            // 拿到对应id的布局或者控件(其中有一个控件没找到就抛出空指针)
            Switch switchItem = ViewBindings.findChildViewById(rootView, id);
            if (switchItem == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            return new DemoLayoutItemSwitchBinding((ConstraintLayout) rootView, switchItem, tvHint,
                    tvTitle, viewDivider);
        }
        // Example: if tv_title is absent, the first two lookups succeed, id ends as R.id.tv_title,
        // and the message carries that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
