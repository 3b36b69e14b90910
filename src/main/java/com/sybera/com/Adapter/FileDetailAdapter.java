/*
 * Pages through a fixed list of views supplied up front. It adds the view for a position when the
 * pager asks for it and removes that view when the page is destroyed.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class FileDetailAdapter extends PagerAdapter {

    public final List views;
    private Context context;

    public FileDetailAdapter(List<View> views) {
        this.views = views;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView((View) views.get(position));
        // The view itself serves as the page key, which is why isViewFromObject compares by
        // identity.
        return views.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
