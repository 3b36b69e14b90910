/*
 * Shows a list of questionnaire entries built in memory rather than fetched, holding a single
 * entry whose title and content are "中医测评". Tapping any row opens SecondNewActivity. ButterKnife
 * binds view and recycle to the root view returned by the base onCreateView, and the Unbinder is
 * released in onDestroyView.
 */
package com.sybera.com.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sybera.com.Activity.SecondNewActivity;
import com.sybera.com.Adapter.WenjuanAdapter;
import com.sybera.com.Modle.Qusetion.ParentQuResponse;
import com.sybera.com.R;

import java.util.ArrayList;

public class WenjuanFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private WenjuanAdapter adapter;
    Unbinder unbinder;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.recycle)
    ListView recycle;
    private ArrayList<ParentQuResponse.ContentBean> list;


    private void initadapter() {
        adapter = new WenjuanAdapter(list, mActivity);
        recycle.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view comes from the base class; ButterKnife.bind must follow it, because
        // recycle stays null until it is bound.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder=ButterKnife.bind(this, view);
        list = new ArrayList<>();
        // One ContentBean is wrapped in a ParentQuResponse and then copied into list, so the
        // adapter always starts with exactly one row.
        ParentQuResponse mParentQuResponse = new ParentQuResponse();
        ArrayList<ParentQuResponse.ContentBean> contentBeans = new ArrayList<>();
        mParentQuResponse.setContent(contentBeans);

        ParentQuResponse.ContentBean bean = new ParentQuResponse.ContentBean();
        bean.setContent("中医测评");
        bean.setTitle("中医测评");
        contentBeans.add(bean);
        list.addAll(mParentQuResponse.getContent());
        // The click listener is set before initadapter, because ListView keeps it when the adapter
        // is replaced.
        recycle.setOnItemClickListener(this);
        initadapter();
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed drops the bound references to view and recycle.
        unbinder.unbind();
    }

    @Override
    public int getlayoutId() {
        return R.layout.wenjuan_fragment;
    }

    @Override
    public void init() {

    }


    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void initview() {

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is ignored, so every row opens the same activity with no extras.
        startActivity(new Intent(mActivity, SecondNewActivity.class));


    }
}
