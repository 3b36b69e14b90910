/*
 * Shows a pull-to-refresh list with a header row above the rows, backed by a fixed list of three
 * strings. onCreate binds the views, fills dateList, attaches the header and adapter to pressList,
 * and wires the refresh, load-more and back handlers. The inner adapter reads dateList from the
 * enclosing activity, so the list must be filled before the adapter is attached. Refresh and
 * load-more fetch nothing; they only close their indicators after a delay.
 */
package com.sybera.com.Activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybera.com.R;
import com.sybera.com.View.StatusBarHeightView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PressHisActivity extends HoleBaseActivity implements View.OnClickListener {
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.press_list)
    ListView pressList;
    @BindView(R.id.no_image)
    ImageView noImage;
    @BindView(R.id.err_view)
    RelativeLayout errView;
    @BindView(R.id.hismart)
    SmartRefreshLayout hismart;
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rel)
    RelativeLayout rel;

    /**
     * The adapter's count and items come straight from this list. It is set in onCreate, so it is
     * null before then.
     */
    private List<String> dateList;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.press_his_activity);
        ButterKnife.bind(this);

        // Three fixed entries give three rows: "1", "2" and "3" at adapter positions 0 to 2.
        dateList = new ArrayList<>();
        dateList.add("1");
        dateList.add("2");
        dateList.add("3");

        View header = View.inflate(this, R.layout.press_header, null);
        MyPressHisAdapter myPressHisAdapter = new MyPressHisAdapter();
        // The header is added before setAdapter, an order ListView requires on older Android
        // versions. It takes list position 0, so the rows sit at list positions 1 to 3 while the
        // adapter still sees 0 to 2.
        pressList.addHeaderView(header);
        pressList.setAdapter(myPressHisAdapter);
        myPressHisAdapter.notifyDataSetChanged();

        hismart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator is closed after a one second delay without blocking the
                // calling thread.
                refreshlayout.finishRefresh(1000);
            }
        });

        hismart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Handled the same way as refresh: the load-more footer closes after 1000 ms.
                refreshlayout.finishLoadmore(1000);
            }
        });

        arrowBack.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        // Only the back arrow is handled, and it closes the activity.
        switch (v.getId()){
            case R.id.arrow_back:
                finish();
        }
    }

    public class MyPressHisAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // Returns dateList.size(), which is 3 with the entries added in onCreate.
            return dateList.size() == 0 ? 0 : dateList.size();
        }

        @Override
        public Object getItem(int position) {
            return dateList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A null convertView means no recycled row is available, so a new row is inflated and
            // tagged with a holder. A recycled row is returned as it is, with its holder read back
            // from the tag.
            if(convertView == null){
                viewHolder = new ViewHolder();
                convertView = View.inflate(PressHisActivity.this, R.layout.press_his_item, null);
                TextView riqi = convertView.findViewById(R.id.riqi);
                TextView time = convertView.findViewById(R.id.time);
                TextView szy = convertView.findViewById(R.id.szy);
                TextView ssy = convertView.findViewById(R.id.ssy);
                convertView.setTag(viewHolder);
            }else{
                viewHolder = (ViewHolder)convertView.getTag();
            }
            return convertView;
        }

        public class ViewHolder{

        }
    }

}
