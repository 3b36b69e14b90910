package com.sybera.com.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sybera.com.Fragment.SatifaFragment;
import com.sybera.com.Fragment.SatifaFragmentApp;
import com.sybera.com.Fragment.SatifaFragmentBao;
import com.sybera.com.Fragment.SatifaFragmentTeam;
import com.sybera.com.R;
import com.hyphenate.easeui.utils.StatusBarUtil;

/**
 * 服务评价：医生、团队、站点、应用四个评价页，顶部页签切换（首页“服务评价”打开，需登录）。
 */
public class SatisfactionActivity extends HoleBaseActivity implements View.OnClickListener {

    /** 页签 id，与 PAGE_TAGS 一一对应 */
    private static final int[] TAB_IDS = {R.id.doctor, R.id.team, R.id.zhandian, R.id.yingyong_layout};
    /**
     * Must stay in the same order as TAB_IDS and the cases in newPage. The tags are the only way
     * showPage finds a page it already added.
     */
    private static final String[] PAGE_TAGS = {"doctor", "team", "site", "app"};

    /**
     * -1 means no page is shown yet, so the first showPage(0) is never skipped.
     */
    private int current = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.satis_activity);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        findViewById(R.id.arrow_back).setOnClickListener(this);
        for (int id : TAB_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        showPage(0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.arrow_back) {
            finish();
            return;
        }
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (v.getId() == TAB_IDS[i]) {
                showPage(i);
                return;
            }
        }
    }

    /**
     * 显示第 index 个评价页：第一次显示时创建，之后只切换显示，已填的内容保留
     */
    public void showPage(int index) {
        // Tapping the tab that is already shown does nothing and leaves the fragments and tab
        // colours as they are.
        if (index == current) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < PAGE_TAGS.length; i++) {
            Fragment page = fm.findFragmentByTag(PAGE_TAGS[i]);
            if (i == index) {
                if (page == null) {
                    ft.add(R.id.frame_layout, newPage(i), PAGE_TAGS[i]);
                } else {
                    ft.show(page);
                }
            } else if (page != null) {
                ft.hide(page);
            }
            TextView tab = findViewById(TAB_IDS[i]);
            tab.setTextColor(ContextCompat.getColor(this, i == index ? R.color.common_botton_bar_blue : R.color.ab));
        }
        // commitNow runs the transaction right away, so the next showPage finds the page just
        // added by its tag. With a deferred commit, a quick second switch could add a duplicate.
        ft.commitNow();
        current = index;
    }

    /**
     * 0, and any index without its own case, gives the doctor page.
     */
    private static Fragment newPage(int index) {
        switch (index) {
            case 1:
                return new SatifaFragmentTeam();
            case 2:
                return new SatifaFragmentBao();
            case 3:
                return new SatifaFragmentApp();
            default:
                return new SatifaFragment();
        }
    }
}
