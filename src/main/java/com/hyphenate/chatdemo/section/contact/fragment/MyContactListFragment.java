/*
 * Shows the contact screen: a search bar and three shortcut rows above the friends list, where
 * taps open the chat, add-contact, group, system-message or search screens. initView builds the
 * search bar, headers and delete dialog, and initData binds ContactsViewModel LiveData to the list
 * and starts loading. tvSearch is only assigned in initView, so initListener relies on initView
 * having run first. Bus events under several keys trigger reloads. A long press opens a confirm
 * dialog whose confirm button deletes the contact, and the delete result reloads the list. Results
 * go through the host BaseActivity, so they are dropped when the host is another activity.
 */
package com.hyphenate.chatdemo.section.contact.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModelProvider;

import com.example.myapplicationhuantest.R;
import com.hyphenate.chatdemo.DemoHelper;
import com.hyphenate.chatdemo.common.enums.SearchType;
import com.hyphenate.chatdemo.common.interfaceOrImplement.OnResourceParseCallback;
import com.hyphenate.chatdemo.common.net.Resource;
import com.hyphenate.chatdemo.common.utils.ToastUtils;
import com.hyphenate.chatdemo.section.base.BaseActivity;
import com.hyphenate.chatdemo.section.chat.activity.ChatActivity;
import com.hyphenate.chatdemo.section.contact.activity.AddContactActivity;
import com.hyphenate.chatdemo.section.contact.activity.GroupContactManageActivity;
import com.hyphenate.chatdemo.section.contact.viewmodels.ContactsViewModel;
import com.hyphenate.chatdemo.section.dialog.CustomDialog;
import com.hyphenate.chatdemo.section.message.SystemMsgsActivity;
import com.hyphenate.chatdemo.section.search.SearchFriendsActivity;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.interfaces.OnItemLongClickListener;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.contact.EaseContactListFragment;
import com.hyphenate.easeui.modules.contact.model.EaseContactCustomBean;
import com.hyphenate.easeui.widget.EaseSearchTextView;

import java.util.List;

public class MyContactListFragment extends EaseContactListFragment implements View.OnClickListener {
    /**
     * Bound to the main looper so the delayed refresh posted in initData runs on the UI thread;
     * onDestroyView clears it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private ContactsViewModel mViewModel;
    private EaseSearchTextView tvSearch;
    /**
     * Created once in initView and reused for every long press; showiosDialog rebinds its buttons
     * each time.
     */
    private CustomDialog dialog;
    private boolean isFirstLoad = true;

    /**
     * Inflated with a null parent, so the layout params of the search layout's root are not
     * applied; index 0 places it above everything else in llRoot.
     */
    private void addSearchView() {
        View searchView = LayoutInflater.from(mContext).inflate(R.layout.demo_layout_search, null);
        llRoot.addView(searchView, 0);
        tvSearch = searchView.findViewById(R.id.tv_search);
        tvSearch.setHint(R.string.em_friend_list_search_hint);
    }

    @Override
    public void initData() {
        super.initData();
        // Runs before the observers are registered and before the first load.
        DemoHelper.getInstance().updateTimeoutUsers();
        mViewModel = new ViewModelProvider(this).get(ContactsViewModel.class);
        mViewModel.getContactObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<List<EaseUser>>() {
                @Override
                public void onLoading(@Nullable List<EaseUser> data) {
                    // Loading may deliver null or partial data; it is shown anyway so the list is
                    // not left empty while the load runs.
                    super.onLoading(data);
                    contactLayout.getContactList().setData(data);
                }

                @Override
                public void onSuccess(List<EaseUser> data) {
                    contactLayout.getContactList().setData(data);
                }
            });
        });
        mViewModel.resultObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    // Despite this observer's generic name, success shows the blacklist toast
                    // before reloading.
                    showToast(R.string.em_friends_move_into_blacklist_success);
                    mViewModel.loadContactList(false);
                }
            });
        });

        mViewModel.deleteObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    // Deletions from the long-press dialog end here; the list is only refreshed
                    // after the view model reports success.
                    mViewModel.loadContactList(false);
                }
            });
        });

        // Each bus key gets its own observer; null events are ignored, and only events reporting a
        // contact change cause a reload.
        mViewModel.messageChangeObservable().with("contact_change", EaseEvent.class).observe(this, response -> {
            if (response == null) {
                return;
            }
            if (response.isContactChange()) {
                mViewModel.loadContactList(false);
            }
        });

        mViewModel.messageChangeObservable().with("remove_black", EaseEvent.class).observe(this, response -> {
            if (response == null) {
                return;
            }
            if (response.isContactChange()) {
                // This key passes true, the same argument as the first load, while the other keys
                // pass false.
                mViewModel.loadContactList(true);
            }
        });
        mViewModel.messageChangeObservable().with("contact_add", EaseEvent.class).observe(this, response -> {
            if (response == null) {
                return;
            }
            if (response.isContactChange()) {
                // The add and delete events also re-run the base class setup before reloading,
                // unlike the change and update events.
                super.initData();
                mViewModel.loadContactList(false);
            }
        });
        mViewModel.messageChangeObservable().with("contact_delete", EaseEvent.class).observe(this, response -> {
            if (response == null) {
                return;
            }
            if (response.isContactChange()) {
                super.initData();
                mViewModel.loadContactList(false);
            }
        });

        mViewModel.messageChangeObservable().with("contact_update", EaseEvent.class).observe(this, response -> {
            if (response == null) {
                return;
            }
            if (response.isContactChange()) {
                mViewModel.loadContactList(false);
            }
        });
        // The first load passes true; a second pass with false follows after 2000 ms.
        mViewModel.loadContactList(true);

        // 延迟加载，2秒后再次刷新联系人列表
        mHandler.postDelayed(() -> {
            // The fragment may have been removed during the 2 s wait, so the refresh only runs
            // while it is still attached.
            if (isAdded() && !isDetached()) {
                super.initData();
                if (mViewModel != null) {
                    mViewModel.loadContactList(false);
                }
                isFirstLoad = false;
            }
        }, 2000);
    }

    @Override
    public void initListener() {
        super.initListener();
        tvSearch.setOnClickListener(this);
        contactLayout.getContactList().setOnCustomItemClickListener(new OnItemClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onItemClick(View view, int position) {
                // Header rows are told apart by the view ids given in addHeader; any other id is
                // ignored.
                EaseContactCustomBean item = contactLayout.getContactList().getCustomAdapter().getItem(position);
                if (item.getId() == R.id.contact_header_item_new_chat) {
                    AddContactActivity.startAction(mContext, SearchType.CHAT);
                } else if (item.getId() == R.id.contact_header_item_group_list) {
                    GroupContactManageActivity.actionStart(mContext);
                } else if (item.getId() == R.id.contact_header_item_chat_application_and_notification) {
                    SystemMsgsActivity.actionStart(mContext);
                }
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        addSearchView();
        // 自定义空列表布局
        contactLayout.getContactList().getListAdapter().setEmptyLayoutResource(R.layout.demo_layout_friends_empty_list);
        contactLayout.getContactList().getListAdapter().setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View view, int position) {
                showiosDialog(contactLayout.getContactList().getItem(position));
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
        // The layout comes from the easeui library; tv_bind, tv_cancl and textsign are looked up
        // in it in showiosDialog.
        dialog = new CustomDialog(getActivity(), R.style.customDialog, com.hyphenate.easeui.R.layout.ios_dialog_layout);

        addHeader();
    }


    private void showiosDialog(EaseUser user) {

        // A dialog that is still showing is dismissed and shown again, so each long press starts
        // from a fresh show.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        dialog.show();

        // The views are looked up after show(); both click handlers are replaced on each call, so
        // confirm acts on the user from the latest long press.
        final TextView bindbutton =  dialog.findViewById(R.id.tv_bind);

        final TextView cantclbutton  =  dialog.findViewById(R.id.tv_cancl);
        TextView tv = (TextView)dialog.findViewById(R.id.textsign);
        tv.setText("确定删除该联系人吗?");

        bindbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the username is sent; the list updates later through deleteObservable.
                mViewModel.deleteContact(user.getUsername());
                dialog.dismiss();
            }
        });

        cantclbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Called a second time after the listeners are bound; the dialog is already showing from
        // the first call.
        dialog.show();
    }

    /**
     * 增加header
     */
    public void addHeader() {
        // 添加第一个header
        this.contactLayout.getContactList().addCustomItem(R.id.contact_header_item_new_chat, R.drawable.em_friends_new_chat, getString(R.string.em_friends_new_chat));
        // Call order fixes the header order: new chat first, then notifications, then the group
        // list.
        this.contactLayout.getContactList().addCustomItem(R.id.contact_header_item_chat_application_and_notification,
                com.hyphenate.easeui.R.drawable.em_system_nofinication,getString(R.string.em_application_and_notification));
        // 添加群组列表
        this.contactLayout.getContactList().addCustomItem(R.id.contact_header_item_group_list, R.drawable.em_friends_group_chat, getString(R.string.em_friends_group_chat));
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_search) {
            SearchFriendsActivity.actionStart(mContext);
        }
    }

    public void showToast(@StringRes int resId) {
        ToastUtils.showToast(resId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(mHandler != null) {
            // A null token removes every pending callback, including the 2 s refresh, so it cannot
            // touch the list after the view is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The base class handler runs first, then the tapped user's username is used to open the
        // chat screen.
        super.onItemClick(view, position);
        EaseUser easeUser = contactLayout.getContactList().getItem(position);
        ChatActivity.actionStart(mContext, easeUser.getUsername(), 1);
    }

    /**
     * 交给BaseActivity解析
     */
    public <T> void parseResource(Resource<T> response, @NonNull OnResourceParseCallback<T> callback) {
        // When the context is not a BaseActivity, the response is dropped and the callback is
        // never called.
        if(mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).parseResource(response, callback);
        }
    }

}
