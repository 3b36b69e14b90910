package com.sybera.com.Activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * 按服务类型（"type"）选预约机构：提供该服务的中心，展开为站点，点站点进入预约日期（即 YuyueBaoctivity 的列表）。
 * 没有 "typename" 时标题取服务类型的名称。
 */
public class AppointmentSiteTypeActivity extends YuyueBaoctivity {

    /**
     * 服务类型的名称：1 预约挂号，2 预约讲座，3 老年体检，4 儿童体检，5 儿童接种，6 成人接种
     */
    public static String typeName(String type) {
        // Null and unknown types both give an empty name, never null.
        if (type == null) {
            return "";
        }
        switch (type) {
            case "1":
                return "预约挂号";
            case "2":
                return "预约讲座";
            case "3":
                return "老年体检";
            case "4":
                return "儿童体检";
            case "5":
                return "儿童接种";
            case "6":
                return "成人接种";
            default:
                return "";
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This must run before super.onCreate, so YuyueBaoctivity's onCreate already finds
        // "typename" in the intent.
        if (TextUtils.isEmpty(getIntent().getStringExtra("typename"))) {
            getIntent().putExtra("typename", typeName(getIntent().getStringExtra("type")));
        }
        super.onCreate(savedInstanceState);
    }
}
