package com.sybera.com.Activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sybera.com.Fragment.FangedFragment;
import com.sybera.com.Fragment.FangingFragment;

import java.util.List;

/**
 * 慢病随访（首页"慢病管理"）：上门服务页（PerformanceActivity）的两个页签换成"随访中"与"已随访"，
 * 由 FangingFragment 和 FangedFragment 承载（随访服务类型 "1"）。
 */
public class FanformanceActivity extends PerformanceActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title.setText("慢病随访");
    }

    @Override
    protected void addPages(List<String> titles, List<Fragment> pages) {
        // Titles and pages are paired by index: "随访中" goes with FangingFragment and "已随访" with
        // FangedFragment. Keep both lists in the same order.
        titles.add("随访中");
        titles.add("已随访");

        pages.add(new FangingFragment());
        pages.add(new FangedFragment());
    }
}
