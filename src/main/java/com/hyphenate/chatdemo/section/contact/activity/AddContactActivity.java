package com.hyphenate.chatdemo.section.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chatdemo.DemoApplication;
import com.hyphenate.chatdemo.common.enums.SearchType;
import com.hyphenate.chatdemo.common.utils.ToastUtils;
import com.hyphenate.chatdemo.section.base.BaseActivity;
import com.hyphenate.chatdemo.section.contact.adapter.MyAddAdapter;
import com.hyphenate.chatdemo.section.contact.adapter.OnVerticalItemClicker;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.SearchHuanXinIdData;
import com.hyphenate.easeui.utils.NetBaseUtil;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.DensityUtil;
import com.sybera.com.Constant.Constant;
import com.sybera.com.Fragment.ClickHandler;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 添加好友：按手机号向后台查环信账号，结果中可加为好友或查看资料
 */
public class AddContactActivity extends BaseActivity implements OnVerticalItemClicker {

    private final List<SearchHuanXinIdData.DatasDTO> results = new ArrayList<>();
    private EditText queryView;
    private MyAddAdapter adapter;
    private Subscription searchSubscription;

    public static void startAction(Context context, SearchType type) {
        Intent intent = new Intent(context, AddContactActivity.class);
        intent.putExtra("type", type);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EaseTitleBar titleBar = new EaseTitleBar(this);
        titleBar.setTitle("添加好友");
        titleBar.setOnBackPressListener(view -> finish());
        root.addView(titleBar);

        LinearLayout searchRow = new LinearLayout(this);
        searchRow.setOrientation(LinearLayout.HORIZONTAL);
        int padding = DensityUtil.dip2px(this, 12);
        searchRow.setPadding(padding, padding, padding, padding);
        queryView = new EditText(this);
        queryView.setHint("请输入对方手机号");
        queryView.setSingleLine(true);
        queryView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        queryView.setOnEditorActionListener(new ClickHandler(this, 1));
        searchRow.addView(queryView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button searchButton = new Button(this);
        searchButton.setText("搜索");
        searchButton.setOnClickListener(view -> d(this, view));
        searchRow.addView(searchButton);
        root.addView(searchRow);

        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAddAdapter(this, results);
        adapter.setListener(this);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    /** 搜索按钮 */
    public static void d(AddContactActivity activity, View view) {
        activity.search();
    }

    /** 输入框的搜索键 */
    public static boolean e(AddContactActivity activity, TextView textView, int actionId, KeyEvent keyEvent) {
        boolean enter = keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && keyEvent.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
            activity.search();
            return true;
        }
        return false;
    }

    private void search() {
        String phone = queryView.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入对方手机号");
            return;
        }
        String token = DemoApplication.getSharedPreferences().getString(Constant.ACCESS_TOKEN, "");
        String me = EMClient.getInstance().getCurrentUser();
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        searchSubscription = NetBaseUtil.getInstance().getUserlMAccounts(token, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    results.clear();
                    if (data.getResp_code() == 0 && data.getDatas() != null) {
                        for (SearchHuanXinIdData.DatasDTO item : data.getDatas()) {
                            if (!TextUtils.isEmpty(item.getImAccount()) && !item.getImAccount().equals(me)) {
                                results.add(item);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    if (results.isEmpty()) {
                        ToastUtils.showToast("未找到该用户");
                    }
                }, error -> ToastUtils.showToast("搜索失败，请稍后重试"));
    }

    @Override
    public void onAddButtonClick(View view, int position, SearchHuanXinIdData.DatasDTO itemBean) {
        String account = itemBean.getImAccount();
        new Thread(() -> {
            try {
                EMClient.getInstance().contactManager().addContact(account, "");
                ToastUtils.showToast("好友申请已发送");
            } catch (HyphenateException e) {
                ToastUtils.showToast("添加好友失败：" + e.getDescription());
            }
        }).start();
    }

    @Override
    public void onItemClicks(View view, int position, SearchHuanXinIdData.DatasDTO itemBean) {
        EaseUser user = new EaseUser(itemBean.getImAccount());
        user.setAvatar(itemBean.getHeadImage());
        ContactDetailActivity.actionStart(this, user, false);
    }

    @Override
    protected void onDestroy() {
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
