package com.hyphenate.chatdemo.section.contact.viewmodels;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chatdemo.common.livedatas.LiveDataBus;
import com.hyphenate.chatdemo.common.net.Resource;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.exceptions.HyphenateException;
import com.solbero.common.MyEaseUserUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 通讯录数据：从环信读取好友（头像、备注取本地缓存），删除好友
 */
public class ContactsViewModel extends ViewModel {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final MutableLiveData<Resource<List<EaseUser>>> contactObservable = new MutableLiveData<>();
    /** 移入黑名单的结果 */
    private final MutableLiveData<Resource<Boolean>> resultObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> deleteObservable = new MutableLiveData<>();
    private List<EaseUser> lastContacts;

    public LiveData<Resource<List<EaseUser>>> getContactObservable() {
        return contactObservable;
    }

    public LiveData<Resource<Boolean>> resultObservable() {
        return resultObservable;
    }

    public LiveData<Resource<Boolean>> deleteObservable() {
        return deleteObservable;
    }

    public LiveDataBus messageChangeObservable() {
        return LiveDataBus.get();
    }

    /**
     * 读取好友列表
     *
     * @param fetchServer true 时先以上次的列表发出“加载中”
     */
    public void loadContactList(boolean fetchServer) {
        if (fetchServer) {
            contactObservable.setValue(Resource.loading(lastContacts));
        }
        executor.execute(() -> {
            try {
                List<EaseUser> users = new ArrayList<>();
                for (String username : EMClient.getInstance().contactManager().getAllContactsFromServer()) {
                    EaseUser user = new EaseUser(username);
                    String avatar = MyEaseUserUtil.getHeadImageUrl(username);
                    if (!TextUtils.isEmpty(avatar)) {
                        user.setAvatar(avatar);
                    }
                    user.setRemarkName(MyEaseUserUtil.getUserName(username));
                    users.add(user);
                }
                lastContacts = users;
                contactObservable.postValue(Resource.success(users));
            } catch (HyphenateException e) {
                contactObservable.postValue(Resource.error(e.getErrorCode(), e.getDescription()));
            }
        });
    }

    /** 删除好友及与其的会话 */
    public void deleteContact(String username) {
        executor.execute(() -> {
            try {
                EMClient.getInstance().contactManager().deleteContact(username);
                EMClient.getInstance().chatManager().deleteConversation(username, true);
                deleteObservable.postValue(Resource.success(true));
            } catch (HyphenateException e) {
                deleteObservable.postValue(Resource.error(e.getErrorCode(), e.getDescription()));
            }
        });
    }

    @Override
    protected void onCleared() {
        executor.shutdown();
    }
}
