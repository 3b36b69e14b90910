/*
 * Wraps the no-data layout, whose LinearLayout root has no child views to expose, so binding only
 * checks and casts the root. inflate builds the tree from the layout resource and passes it to
 * bind.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.myapplicationhuantest.R;

public final class DemoLayoutNoDataShowNothingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DemoLayoutNoDataShowNothingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoLayoutNoDataShowNothingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoLayoutNoDataShowNothingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // 要拿到layout资源(通过inflater)
        // 选择性挂载到父节点上
        View rootView = inflater.inflate(R.layout.demo_layout_no_data_show_nothing, parent, false);
        // A true flag requires a non-null parent, since inflation itself never attaches.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static DemoLayoutNoDataShowNothingBinding bind(@NonNull View rootView) {
        // The explicit check makes a null argument fail here with the message "rootView", instead
        // of producing a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DemoLayoutNoDataShowNothingBinding((LinearLayout) rootView);
    }
}
