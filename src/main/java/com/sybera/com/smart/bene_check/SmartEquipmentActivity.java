package com.sybera.com.smart.bene_check;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sybera.com.Activity.BloodChoiceActivity;
import com.sybera.com.Activity.ETChoiceActivity;
import com.sybera.com.Activity.HoleBaseActivity;
import com.sybera.com.Activity.MeasureRecordActivity;
import com.sybera.com.Activity.OxyChoiceActivity;
import com.sybera.com.Activity.SugarChoiceActivity;
import com.sybera.com.Activity.WeightChoiceActivity;
import com.sybera.com.R;
import com.sybera.com.View.MyGridView;

/**
 * Smart equipment list (HomeFragment): one cell per measuring device, opening its screen, and the
 * measurement records.
 */
public class SmartEquipmentActivity extends HoleBaseActivity {
    /**
     * NAMES, ICONS and TARGETS are parallel: one grid position indexes all three. They must keep
     * the same order and length, because getCount uses NAMES and a shorter ICONS or TARGETS throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final String[] NAMES = {"血压计", "血氧仪", "血糖仪", "体脂秤", "额温枪", "测量记录"};
    private static final int[] ICONS = {R.drawable.icon_xyj, R.drawable.icon_xy, R.drawable.icon_sg, R.drawable.icon_rt, R.drawable.icon_wd, R.drawable.icon_zy};
    private static final Class<?>[] TARGETS = {BloodChoiceActivity.class, OxyChoiceActivity.class, SugarChoiceActivity.class,
            WeightChoiceActivity.class, ETChoiceActivity.class, MeasureRecordActivity.class};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smartlist_equipment);
        ((TextView) findViewById(R.id.title)).setText("智能设备");
        findViewById(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        MyGridView grid = findViewById(R.id.grid);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return NAMES.length;
            }

            @Override
            public Object getItem(int position) {
                return NAMES[position];
            }

            @Override
            public long getItemId(int position) {
                // The item id is simply the position.
                return position;
            }

            @Override
            public View getView(int position, View view, ViewGroup parent) {
                // Recycled cells are reused; icon and text are both reset below, so no stale cell
                // shows through.
                if (view == null) {
                    view = LayoutInflater.from(SmartEquipmentActivity.this).inflate(R.layout.mea_item, parent, false);
                }
                ((ImageView) view.findViewById(R.id.icon)).setImageResource(ICONS[position]);
                ((TextView) view.findViewById(R.id.text)).setText(NAMES[position]);
                return view;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SmartEquipmentActivity.this, TARGETS[position]);
                // The records screen is the only target given a "memberid" extra.
                if (TARGETS[position] == MeasureRecordActivity.class) {
                    intent.putExtra("memberid", "");
                }
                startActivity(intent);
            }
        });
    }
}
