// Stand-in for EaseUI's com.hyphenate.easeui.modules.contact.EaseContactListFragment (Easemob's chat UI
// library, not served here): a page with the contact list (llRoot holds contactLayout). After its
// view is made it runs initView, initListener and initData; initData loads the contacts.
package com.hyphenate.easeui.modules.contact;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.easeui.interfaces.OnItemClickListener;

public class EaseContactListFragment extends Fragment implements OnItemClickListener {
    protected Activity mContext;
    public LinearLayout llRoot;
    public EaseContactLayout contactLayout;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        llRoot = new LinearLayout(inflater.getContext());
        llRoot.setOrientation(LinearLayout.VERTICAL);
        contactLayout = new EaseContactLayout(inflater.getContext());
        llRoot.addView(contactLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return llRoot;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        initListener();
        initData();
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initListener() {
        contactLayout.getContactList().setOnItemClickListener(this);
    }

    public void initData() {
        contactLayout.loadDefaultData();
    }

    @Override
    public void onItemClick(View view, int position) {
    }
}
