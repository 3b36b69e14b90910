/*
 * Shows a fixed set of relation labels in a grid and returns the one the user taps to the activity
 * that started it. onCreate binds the views and fills the grid from relationOptions through
 * RealtionAdapter. A tap stores the label in relationshi, puts it in the result under "rela" with
 * result code 100, and finishes; the back arrow finishes without setting a result.
 */
package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.R;
import com.sybera.com.View.MyGridView;
import com.sybera.com.View.StatusBarHeightView;

public class RelationActivity extends HoleBaseActivity implements View.OnClickListener {

    /**
     * Single source for both the grid cells and the tap handler: grid position n maps to
     * relationOptions[n], so reordering this array changes both what is shown and what is
     * returned.
     */
    public final String[] relationOptions = {"爸爸", "妈妈", "儿子", "女儿", "爷爷", "奶奶", "外公", "外婆", "爱人"};
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.relation_grid)
    MyGridView relationGrid;
    @BindView(R.id.jj)
    StatusBarHeightView jj;

    private String relationshi = "";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrow_back:
                finish();
                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.relation_activity);
        // Must follow setContentView, since binding searches the content set there.
        ButterKnife.bind(this);
        arrowBack.setOnClickListener(this);
        RealtionAdapter adapter = new RealtionAdapter();
        relationGrid.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        relationGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position comes from a grid whose adapter count is relationOptions.length, so it
                // indexes the array directly; e.g. tapping the third cell returns the label at
                // index 2.
                setRelationship(relationOptions[position]);
                Intent intent = new Intent();
                intent.putExtra("rela", getRelationship());
                // The caller must check for result code 100, not RESULT_OK, to read the "rela"
                // extra.
                setResult(100, intent);
                finish();
            }
        });
    }
    private void setRelationship(String relationship) {
        relationshi = relationship;
    }
    private String getRelationship() {
        return relationshi;
    }

    /**
     * Serves relationOptions to the grid: the count is the array length, each item is the label at
     * that position, and each item id is the position itself.
     */
    public class RealtionAdapter extends BaseAdapter {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates add_relation_grid on every call and sets its relation text to the label at
            // position.
            View v = LayoutInflater.from(RelationActivity.this).inflate(R.layout.add_relation_grid, null);
            TextView rela = v.findViewById(R.id.relation);
            rela.setText(relationOptions[position]);
            return v;
        }
        @Override
        public int getCount() {
            return relationOptions.length;
        }
        @Override
        public Object getItem(int position) {
            return relationOptions[position];
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
    }

}
