package com.sybera.com.smart.bene_check.bp88a;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sybera.com.Activity.HoleBaseActivity;

public class BP88ABloodPressActivity extends HoleBaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
