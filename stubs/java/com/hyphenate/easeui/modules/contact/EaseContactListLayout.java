// Stand-in for EaseUI's com.hyphenate.easeui.modules.contact.EaseContactListLayout (Easemob's chat UI
// library, not served here): the contact list: the fixed custom entries first, then the contacts.
package com.hyphenate.easeui.modules.contact;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.modules.contact.adapter.EaseContactCustomAdapter;
import com.hyphenate.easeui.modules.contact.adapter.EaseContactListAdapter;
import com.hyphenate.easeui.modules.contact.model.EaseContactCustomBean;

import java.util.ArrayList;
import java.util.List;

public class EaseContactListLayout extends RecyclerView {
    private final EaseContactCustomAdapter customAdapter = new EaseContactCustomAdapter();
    private final EaseContactListAdapter listAdapter = new EaseContactListAdapter();

    public EaseContactListLayout(Context context) {
        this(context, null);
    }

    public EaseContactListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new ConcatAdapter(customAdapter, listAdapter));
    }

    /** Shows these contacts (null: none). */
    public void setData(List<EaseUser> data) {
        listAdapter.setData(data);
    }

    public EaseUser getItem(int position) {
        return listAdapter.getItem(position);
    }

    public EaseContactListAdapter getListAdapter() {
        return listAdapter;
    }

    public EaseContactCustomAdapter getCustomAdapter() {
        return customAdapter;
    }

    /** Adds a fixed entry above the contacts. */
    public void addCustomItem(int id, int image, String name) {
        EaseContactCustomBean bean = new EaseContactCustomBean();
        bean.setId(id);
        bean.setImage(image);
        bean.setName(name);
        List<EaseContactCustomBean> items = new ArrayList<>(customAdapter.getData());
        items.add(bean);
        customAdapter.setData(items);
    }

    public void setOnCustomItemClickListener(OnItemClickListener listener) {
        customAdapter.setOnItemClickListener(listener);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        listAdapter.setOnItemClickListener(listener);
    }
}
