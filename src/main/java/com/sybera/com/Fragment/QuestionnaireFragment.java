/*
 * Shows a one-item questionnaire menu and opens SecondNewActivity when any row is tapped. The base
 * class inflates the view; onCreateView then binds the ButterKnife fields, builds the item and
 * attaches the adapter. The Unbinder kept in binder is released in onDestroyView, which nulls the
 * bound views.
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
import com.sybera.com.Adapter.QuestionnaireAdapter;
import com.sybera.com.Modle.Qusetion.ParentQuResponse;
import com.sybera.com.R;

import java.util.ArrayList;

public class QuestionnaireFragment extends BaseFragment implements AdapterView.OnItemClickListener{
    private ArrayList<ParentQuResponse.ContentBean> list; //列表数据储存
    private QuestionnaireAdapter adapter;//自定义adapter

    /**
     * Set in onCreateView; onDestroyView calls unbind on it, which throws if that happens a second
     * time.
     */
    public Unbinder binder;

    @Override
    public int getlayoutId() {
        return R.layout.wenjuan_fragment;
    }


    @Override
    public void initview() {

    }

    @Override
    public void init() {

    }

    @Override
    public void onLazyLoad() {

    }
    @BindView(R.id.recycle)
    ListView recycle;
    @BindView(R.id.view)
    View view;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This local view shadows the bound field view. ButterKnife needs this root to find
        // R.id.recycle and R.id.view.
        View view= super.onCreateView(inflater, container, savedInstanceState);
        binder =   ButterKnife.bind(this,view);
        list = new ArrayList<>();
        // The item is built in memory and not requested, so the list always holds exactly one
        // ContentBean.
        ParentQuResponse parentQuResponse = new ParentQuResponse();
        ArrayList<ParentQuResponse.ContentBean> contentBeans = new ArrayList<>();
        parentQuResponse.setContent(contentBeans);
        ParentQuResponse.ContentBean  contentBean= new ParentQuResponse.ContentBean();
         contentBean.setContent("中医测评");
        contentBean.setTitle("中医测评");
        contentBeans.add(contentBean);
        list.addAll(parentQuResponse.getContent());
        // Needs recycle to be set by the bind call above, or it throws NullPointerException.
        recycle.setOnItemClickListener(this);
        initadapter();
        return view;
    }

    private void initadapter() {
        adapter = new QuestionnaireAdapter(list,mActivity);
        recycle.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores position, so every row opens the same screen.
        startActivity(new Intent(mActivity, SecondNewActivity.class));
    }
}
