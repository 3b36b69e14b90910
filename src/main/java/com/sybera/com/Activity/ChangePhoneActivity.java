/*
 * Edits one text value for the caller, such as a phone number, using the intent extras "code",
 * "name" and "data" to set the label, title and starting text. A save tap requires non-empty
 * input. With code 218 the input must also pass Utils.isPhone, while any other code returns the
 * text unchecked; in both cases it goes back under "content" with the code as result code. The
 * back arrow just finishes. A bottom list popup dims the window while shown and onDismiss restores
 * it, and getMZ appends fetched entries to minList.
 */
package com.sybera.com.Activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Adapter.MyDocumentAdapters;
import com.sybera.com.Modle.HealthData;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.Utils.ToastUtil;
import com.sybera.com.Utils.Utils;
import com.sybera.com.View.StatusBarHeightView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * describe:个人信息修改名字,性别,手机号码的页面
 */
public class ChangePhoneActivity extends HoleBaseActivity implements View.OnClickListener, PopupWindow.OnDismissListener {

    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.result)
    EditText result;
    @BindView(R.id.name)
    TextView name;

    private int code;

    private PopupWindow popupWindow;
    private String name1;

    private String data;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_editexts);
        ButterKnife.bind(this);
        // The back arrow shares onClick, where its id finishes the screen without setting a
        // result.
        arrowBack.setOnClickListener(this);
        minList = new ArrayList<>();
        // Defaults to 0 when absent, which takes the unvalidated path in onClick.
        code = getIntent().getIntExtra("code", 0);
        name1 = getIntent().getStringExtra("name");
        data = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(name1)) {
            // For a name X the label reads "X:" and the title reads "修改X".
            name.setText(name1 + ":");
            title.setText("修改" + name1);
        }

        if (!TextUtils.isEmpty("data")) {
            result.setText(data);

        }


        save.setOnClickListener(this);
        // Focus plus a visible soft input state brings the keyboard up as the screen opens.
        result.requestFocus();
        getWindow().setSoftInputMode (WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Sets the alpha of the entire window; 0.3 dims it behind the popup and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.save) {
            if (!TextUtils.isEmpty(result.getText())) {
                // Code 218 is the only validated case: text failing Utils.isPhone stays on screen
                // with a toast. For example, code 218 with a wrong number returns nothing, while
                // code 0 with the same text returns it as is.
                if (code == 218) {
                    if (Utils.isPhone(result.getText().toString())) {

                        Intent intent = new Intent();
                        intent.putExtra("content", result.getText().toString());
                        setResult(code, intent
                        );
                        finish();
                    } else {
                        ToastUtil.getInstance("手机号输入不正确！");

                    }


                } else {
                    // Unvalidated path: whatever non-empty text was typed goes back with the
                    // incoming code.
                    Intent intent = new Intent();
                    intent.putExtra("content", result.getText().toString());
                    setResult(code, intent
                    );
                    finish();

                }


            } else {
                ToastUtil.getInstance("提交内容不能为空");

            }
        }
        // Checked separately from save; the two ids differ, so at most one of the two branches
        // runs per tap.
        if (view.getId() == R.id.arrow_back) {
            finish();
        }
    }


    /**
     * Opens a bottom popup titled with type and listing items; a row tap writes one of the item's
     * fields into textView and dismisses the popup.
     */
    private void openPopupWindow(final TextView textView, final String type, final List<HealthData.DataBean> items) {

        // 隐藏弹窗
        if (popupWindow != null && popupWindow.isShowing()) {
            // Dismissing any visible popup first keeps it from being left on screen when the field
            // is reassigned.
            popupWindow.dismiss();
        }

        // 加载弹出框的布局
        view = LayoutInflater.from(this).inflate(
                R.layout.view_popupwindows, null);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvTitle = view.findViewById(R.id.text_title);
        tvTitle.setText(type);
        listView = view.findViewById(R.id.list_content);
        final MyDocumentAdapters myDocumentAdapters = new MyDocumentAdapters(this, items, type);

        listView.setAdapter(myDocumentAdapters);
        myDocumentAdapters.notifyDataSetChanged();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The type picks the field: "ju" uses getCnname, "jie" uses getZonename and "sex"
                // uses getDdDesc; other values only close the popup.
                switch (type) {

                    case "ju":
                        if (!TextUtils.isEmpty(items.get(position).getCnname())) {
                            textView.setText(items.get(position).getCnname().toString());

                        }

                        break;
                    case "jie":
                        if (!TextUtils.isEmpty(items.get(position).getZonename())) {
                            textView.setText(items.get(position).getZonename().toString());

                        }

                        break;
                    case "sex":
                        if (!TextUtils.isEmpty(items.get(position).getDdDesc())) {
                            textView.setText(items.get(position).getDdDesc().toString());

                        }

                        break;

                }
                popupWindow.dismiss();
            }
        });
        // With a background set, focusable and outside-touchable let a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        rootview = LayoutInflater.from(this).inflate(
                R.layout.yuyue_condition, null);
        // 设置好参数之后再show
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        // The activity itself listens for dismissal, so its onDismiss can clear the dimming.
        popupWindow.setOnDismissListener(this);
        setOnPopupViewClick(view);
        setBackgroundAlpha(0.3f);

    }

    /**
     * 设置弹窗取消按钮的点击监听
     */
    private void setOnPopupViewClick(View view) {
        TextView clear = view
                .findViewById(R.id.tv_cancel);

        // 响应点击事件,
        clear.setOnClickListener(this);
    }

    private View rootview;
    private ListView listView;
    private List<HealthData.DataBean> minList;

    /**
     * Fetches through getNation(0, "100") on an io thread and observes on the main thread; on code
     * 0 the reply's data is added to minList, and errors are swallowed.
     */
    public void getMZ() {
        NetBaseUtil.getInstance().getNation(0, String.valueOf(100))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HealthData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(HealthData healthData) {
                        if (healthData.getCode() == 0) {
                            // Because entries are appended, calling this again adds the reply's
                            // entries a second time rather than refreshing them.
                            minList.addAll(healthData.getData());


                        }

                    }
                });
    }

    private View view;

    @Override
    public void onDismiss() {
        setBackgroundAlpha(1f);

    }
}
