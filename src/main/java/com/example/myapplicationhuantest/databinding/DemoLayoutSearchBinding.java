/*
 * Binds the search layout: a FrameLayout root and an EaseSearchTextView found by id beneath it.
 * inflate creates the tree from the layout resource and delegates to bind. bind fails with a
 * NullPointerException that names the id if the search view is missing.
 */
package com.example.myapplicationhuantest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplicationhuantest.R;
import com.hyphenate.easeui.widget.EaseSearchTextView;

public final class DemoLayoutSearchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same FrameLayout object as rootView, so the two fields always point at one
     * view.
     */
    @NonNull
    public final FrameLayout rlSearchRoot;
    @NonNull
    public final EaseSearchTextView tvSearch;

    private DemoLayoutSearchBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rlSearchRoot,
                                    @NonNull EaseSearchTextView tvSearch) {
        this.rootView = rootView;
        this.rlSearchRoot = rlSearchRoot;
        this.tvSearch = tvSearch;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoLayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: without a parent, the root is not attached and gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoLayoutSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.demo_layout_search, parent, false);
        // A true flag needs a non-null parent, because the inflater call above never attaches.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static DemoLayoutSearchBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup exits this block with id still set, and only one id can be reported.
        missingId: {
            // The root view itself is the rl_search_root layout
            FrameLayout rlSearchRoot = (FrameLayout) rootView;

            // tv_search is the only child lookup, and its view must be an EaseSearchTextView, or
            // the assignment's implicit cast throws.
            id = R.id.tv_search;
            EaseSearchTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            return new DemoLayoutSearchBinding((FrameLayout) rootView, rlSearchRoot, tvSearch);
        }
        // Example: with no tv_search under the root, id is R.id.tv_search and the exception
        // message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
