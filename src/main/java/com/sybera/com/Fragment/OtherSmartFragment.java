/*
 * Fragment with every BaseFragment hook left empty; getlayoutId returns 0 and onClick ignores all
 * views.
 */
package com.sybera.com.Fragment;

import android.view.View;

public class OtherSmartFragment extends BaseFragment implements View.OnClickListener {
    @Override
    public int getlayoutId() {
        return 0;
    }

    @Override
    public void init() {

    }

    @Override
    public void initview() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onLazyLoad() {

    }
}
