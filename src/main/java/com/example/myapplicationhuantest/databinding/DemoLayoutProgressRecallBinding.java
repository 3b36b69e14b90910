/*
 * Inflates the progress-recall layout, whose root must be a LinearLayout, and keeps only that root
 * because no child views are bound. inflate creates the view and delegates to bind, which checks
 * for null and casts.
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

public final class DemoLayoutProgressRecallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DemoLayoutProgressRecallBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoLayoutProgressRecallBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoLayoutProgressRecallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.demo_layout_progress_recall, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static DemoLayoutProgressRecallBinding bind(@NonNull View rootView) {
        // Rejects null up front; the cast below would let null through and store it as the root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DemoLayoutProgressRecallBinding((LinearLayout) rootView);
    }
}
