/*
 * Activity that only shows the time_select layout; it holds no state or logic of its own.
 */
package com.sybera.com.View;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sybera.com.R;

public class MyTimeMachine extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.time_select);
    }
}
