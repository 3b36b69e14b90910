/*
 * Fragment that only shows the static tw_fragment layout and has no logic of its own.
 */
package com.sybera.com.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sybera.com.R;

/**
 * Fragment whose view is the tw_fragment layout.
 */
public class TwFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; container here only supplies layout parameters.
        return inflater.inflate(R.layout.tw_fragment, container, false);
    }
}
