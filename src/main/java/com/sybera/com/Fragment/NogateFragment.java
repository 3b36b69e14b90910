/*
 * Fragment that only inflates R.layout.nogate_fragment and has empty lifecycle hooks.
 * `getInstance` creates a new fragment on every call and remembers the latest one statically.
 */
package com.sybera.com.Fragment;

import com.sybera.com.R;

public class NogateFragment extends BaseFragment {
    private static NogateFragment nogatefragment;
    private String title;
    public static NogateFragment getInstance(String title) {
        nogatefragment = new NogateFragment();
        nogatefragment.title=title;
        return nogatefragment;
    }
    public void onDestroy() {
        super.onDestroy();
        // Only the most recently created fragment clears the static field, so destroying an older
        // fragment leaves a newer one in place.
        if (nogatefragment == this) {
            nogatefragment = null;
        }
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public int getlayoutId() {
        return R.layout.nogate_fragment;
    }

    @Override
    public void initview() {

    }

    @Override
    public void init() {

    }

}
