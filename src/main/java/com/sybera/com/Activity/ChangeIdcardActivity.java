/*
 * Edits one text value, prefilled from the launching intent, and hands it back to the caller.
 * onCreate reads the extras "code", "name" and "data", labels the screen with the name, fills the
 * input and opens the keyboard. A save tap in onClick checks the input and, for code 217, returns
 * it under "content" with the code as result code. The class also carries a bottom list popup,
 * which dims the window while shown and restores it through onDismiss, and a network fetch that
 * appends entries to minList.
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
 * describe: 个人信息修改身份证
 */
public class ChangeIdcardActivity extends HoleBaseActivity implements View.OnClickListener, PopupWindow.OnDismissListener {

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
        setContentView(R.layout.change_idcard);
        ButterKnife.bind(this);
        minList = new ArrayList<>();
        // A missing extra gives 0, which matches no checked code.
        code = getIntent().getIntExtra("code", 0);
        name1 = getIntent().getStringExtra("name");
        data = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(name1)) {
            // A name such as X shows as the label "X:" and the title "修改X"; with an empty name the
            // layout's own texts stay.
            name.setText(name1 + ":");
            title.setText("修改" + name1);
        }

        if (!TextUtils.isEmpty("data")) {
            result.setText(data);

        }

        save.setOnClickListener(this);
        // Focusing the field and asking for a visible soft input state lets the user type at once.
        result.requestFocus();
        getWindow().setSoftInputMode (WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: the popup sets 0.3 to dim the screen
        // behind it and onDismiss puts back 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.save) {
            if (!TextUtils.isEmpty(result.getText())) {
                // Only code 217 is handled here: its input must pass Utils.isCardID before being
                // returned, and a non-empty entry under any other code leaves the screen open with
                // no message.
                if (code == 217) {
                    if (Utils.isCardID(result.getText().toString())) {
                        Intent intent = new Intent();
                        intent.putExtra("content", result.getText().toString());
                        // The caller receives 217 as the result code and reads the text from the
                        // "content" extra.
                        setResult(code, intent);
                        finish();
                    } else {
                        ToastUtil.getInstance("请正确输入身份证！");
                    }

                }

            } else {
                ToastUtil.getInstance("提交内容不能为空");

            }
        }
    }


    /**
     * Shows a bottom popup listing items under a title equal to type; tapping a row copies one
     * field of that item into textView, chosen by type, and closes the popup.
     */
    private void openPopupWindow(final TextView textView, final String type, final List<HealthData.DataBean> items) {

        // 隐藏弹窗
        if (popupWindow != null && popupWindow.isShowing()) {
            // Closing a popup that is still showing keeps two popups from stacking, since the
            // field is replaced just below.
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
                // "ju" copies getCnname, "jie" copies getZonename and "sex" copies getDdDesc; any
                // other type copies nothing, but the popup still closes.
                switch (type) {

                    case "ju":
                        // An empty value leaves textView's current text in place.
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
        // A background drawable together with focusable and outside-touchable lets a tap outside
        // the popup or the back key close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        rootview = LayoutInflater.from(this).inflate(
                R.layout.yuyue_condition, null);
        // 设置好参数之后再show
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        // The activity's own onDismiss undims the window whenever the popup is dismissed.
        popupWindow.setOnDismissListener(this);
        setOnPopupViewClick(view);
        setBackgroundAlpha(0.3f);

    }

    /**
     * 设置弹窗取消按钮的点击监听
     */
    private void setOnPopupViewClick(View view) {
        // The popup's cancel text routes its taps to the activity's onClick, which acts only on
        // the save id.
        TextView clear = view
                .findViewById(R.id.tv_cancel);

        // 响应点击事件,
        clear.setOnClickListener(this);
    }

    private View rootview;
    private ListView listView;
    private List<HealthData.DataBean> minList;

    /**
     * Requests a list from getNation with 0 and "100" on an io thread and handles the reply on the
     * main thread; a reply with code 0 has its data appended to minList, and errors or other codes
     * change nothing.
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
                            // Entries are appended, not replaced, so each repeated call adds the
                            // reply's entries again.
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
