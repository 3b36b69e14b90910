/*
 * Splits the "street" extra at full-width commas and shows each piece as one row of a
 * RecyclerView. The adapter is given the streets list before that list is filled, then notified
 * once at the end of onCreate.
 */
package com.sybera.com.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.Adapter.JurisdictionScopeListAdapter;
import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StreetDetailActivity extends HoleBaseActivity implements View.OnClickListener {
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    /**
     * This is a raw ArrayList shared with the adapter. It is filled only in onCreate and holds
     * Strings.
     */
    public final ArrayList streets = new ArrayList();
    public JurisdictionScopeListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.street_activity);
        ButterKnife.bind(this);
        arrowBack.setOnClickListener(this);
        adapter=new JurisdictionScopeListAdapter(StreetDetailActivity.this,streets);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(adapter);
        String stringExtra = getIntent().getStringExtra("street");
        if (stringExtra!=null&&!stringExtra.isEmpty()) {
            //定义正则表达式
            String Regex = "\\s*([^，]+)\\s*(?=，|$)";
            // Each match is a run of characters other than the full-width comma, followed by a
            // comma or the end of the input. Leading spaces are skipped, but the greedy group
            // keeps trailing spaces. For example "A，，B" yields "A" and "B", because the empty
            // piece between the two commas is never matched.
            Pattern pattern = Pattern.compile(Regex);
            Matcher matcher = pattern.matcher(stringExtra);
            while (matcher.find()) {
                streets.add(matcher.group(1));
            }
        }
        // If the extra is null or empty, the list stays empty and the screen shows no rows.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.arrow_back) {
            finish();
        }
    }
}
