/*
 * Shows a grid of measurement categories and, on a tap, opens the record screen for that category.
 * onCreate fills items from the parallel iconIds and iconNames arrays and binds the views. It then
 * picks the title from whether a "memberid" extra was passed and hands items to MeaRecAdapter for
 * the grid. The same memberid decides every tap's target. When it is null or empty, the
 * own-history activities open. Otherwise the other-member activities open and also receive
 * memberid. Each launch passes the tile's name as the "type" extra.
 */
package com.sybera.com.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.sybera.com.Modle.HomeItem;
import com.sybera.com.R;
import com.sybera.com.View.MyGridView;
import com.sybera.com.View.StatusBarHeightView;

import java.util.ArrayList;

/**
 * Implements OnClickListener itself so that the back arrow uses onClick below. Grid taps go
 * through a separate anonymous item listener set up in onCreate.
 */
public class MeasureRecordActivity extends HoleBaseActivity  implements View.OnClickListener{

    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;

    @BindView(R.id.grid)
    MyGridView grid;
    @BindView(R.id.back)
    ImageView arrowBack;
    /**
     * Read once from the launching Intent in onCreate. Null or empty means the records are the
     * current user's, and any other value routes every tap to the per-member screens together with
     * this id.
     */
    private String memberid;
    @BindView(R.id.title)
    TextView title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mearec_layout);
        // Must follow setContentView, since the generated binding looks the views up in the
        // window's decor view. The bound fields stay null until this runs, so title, arrowBack and
        // grid can only be used after it.
        ButterKnife.bind(this);

        // The loop bound is iconIds.length, so iconNames must be at least as long. Both hold 12
        // entries, giving 12 grid items, and the last two have icon id 0 and an empty name. The
        // arrays are instance field initializers, so they are already set here even though they
        // are declared lower in the class.
        for (int i=0;i<iconIds.length;i++){
            items.add(new HomeItem(iconNames[i],iconIds[i]));
        }

        Intent intent=getIntent();
        memberid=intent.getStringExtra("memberid");
        // TextUtils.isEmpty treats null and "" alike, so a missing extra and an empty one both
        // select the second title.
        if (!TextUtils.isEmpty(memberid)){
            title.setText("亲情测量记录");
        }else{
            title.setText("测量记录");
        }

        arrowBack.setOnClickListener(this);
        MeaRecAdapter meaRecAdapter=new MeaRecAdapter();
        grid.setAdapter(meaRecAdapter);
        meaRecAdapter.notifyDataSetChanged();
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i is the tapped tile's position and matches its index in items. Positions 10 and
                // 11, the two blank tiles, match no case, so tapping them does nothing.
                switch (i){
                    case 0:
                        //血压
                        if (TextUtils.isEmpty(memberid)){
                            // The "type" value equals iconNames[i] for this position, so renaming
                            // a tile means changing the string in both places.
                            Intent intent=new Intent(MeasureRecordActivity.this, EquipHisActivity.class);
                            intent.putExtra("type","血压");
                            startActivity(intent);
                        }else{
                            Intent intent=new Intent(MeasureRecordActivity.this, OtherEquipActivity.class);
                            intent.putExtra("type","血压");
                            intent.putExtra("memberid",memberid);
                            startActivity(intent);
                        }
                        break;
                    case 1:
                        //血氧
                        if (TextUtils.isEmpty(memberid)){
                            Intent intent=new Intent(MeasureRecordActivity.this, EquipHisActivity.class);
                            intent.putExtra("type","血氧");
                            startActivity(intent);
                        }else{
                            Intent intent=new Intent(MeasureRecordActivity.this, OtherEquipActivity.class);
                            intent.putExtra("type","血氧");
                            intent.putExtra("memberid",memberid);
                            startActivity(intent);
                        }
                        break;
                    case 2:
                        //体温
                        if (TextUtils.isEmpty(memberid)){
                            Intent intent=new Intent(MeasureRecordActivity.this, EquipHisActivity.class);
                            intent.putExtra("type","体温");
                            startActivity(intent);
                        }else{
                            Intent intent=new Intent(MeasureRecordActivity.this, OtherEquipActivity.class);
                            intent.putExtra("type","体温");
                            intent.putExtra("memberid",memberid);
                            startActivity(intent);
                        }
                        break;
                    // From position 3 to 8, the own-history target changes from EquipHisActivity
                    // to EquipsHisActivity, and the member target changes from OtherEquipActivity
                    // to OthersEquipActivity.
                    case 3:
                        //三围
                        if (TextUtils.isEmpty(memberid)){
                            Intent intent=new Intent(MeasureRecordActivity.this, EquipsHisActivity.class);
                            intent.putExtra("type","三围");
                            startActivity(intent);
                        }else{
                            Intent intent=new Intent(MeasureRecordActivity.this, OthersEquipActivity.class);
                            intent.putExtra("type","三围");
                            intent.putExtra("memberid",memberid);
                            startActivity(intent);
                        }
                        break;
                    case 4:
                        //视力
                        if (TextUtils.isEmpty(memberid)){
                            Intent intent=new Intent(MeasureRecordActivity.this, EquipsHisActivity.class);
                            intent.putExtra("type","视力");
                            startActivity(intent);
                        }else{
                            Intent intent=new Intent(MeasureRecordActivity.this, OthersEquipActivity.class);
                            intent.putExtra("type","视力");
                            intent.putExtra("memberid",memberid);
                            startActivity(intent);
                        }
                        break;
                    case 5:
                        //骨密度
                        if (TextUtils.isEmpty(memberid)){
                            Intent intent=new Intent(MeasureRecordActivity.this, EquipsHisActivity.class);
                            intent.putExtra("type","骨密度");
                            startActivity(intent);
                        }else{
                            Intent intent=new Intent(MeasureRecordActivity.this, OthersEquipActivity.class);
                            intent.putExtra("type","骨密度");
                            intent.putExtra("memberid",memberid);
                            startActivity(intent);
                        }
                        break;
                    case 6:
                        //肺活量
                        if (TextUtils.isEmpty(memberid)){
                            Intent intent=new Intent(MeasureRecordActivity.this, EquipsHisActivity.class);
                            intent.putExtra("type","肺活量");
                            startActivity(intent);
                        }else{
                            Intent intent=new Intent(MeasureRecordActivity.this, OthersEquipActivity.class);
                            intent.putExtra("type","肺活量");
                            intent.putExtra("memberid",memberid);
                            startActivity(intent);
                        }
                        break;
                    case 7:
                        //人体成分
                        if (TextUtils.isEmpty(memberid)){
                            Intent intent=new Intent(MeasureRecordActivity.this, EquipsHisActivity.class);
                            intent.putExtra("type","人体成分");
                            startActivity(intent);
                        }else{
                            Intent intent=new Intent(MeasureRecordActivity.this, OthersEquipActivity.class);
                            intent.putExtra("type","人体成分");
                            intent.putExtra("memberid",memberid);
                            startActivity(intent);
                        }
                        break;
                    case 8:
                        //身高体重
                        if (TextUtils.isEmpty(memberid)){
                            Intent intent=new Intent(MeasureRecordActivity.this, EquipsHisActivity.class);
                            intent.putExtra("type","身高体重");
                            startActivity(intent);
                        }else{
                            Intent intent=new Intent(MeasureRecordActivity.this, OthersEquipActivity.class);
                            intent.putExtra("type","身高体重");
                            intent.putExtra("memberid",memberid);
                            startActivity(intent);
                        }
                        break;
                    // The last real tile has its own pair of targets: EquipCeActivity for the
                    // current user and EquipCesActivity when a member id is present.
                    case 9:
                        //体质测评
                        if (TextUtils.isEmpty(memberid)){
                            Intent intent=new Intent(MeasureRecordActivity.this, EquipCeActivity.class);
                            intent.putExtra("type","体质测评");
                            startActivity(intent);
                        }else{
                            Intent intent=new Intent(MeasureRecordActivity.this, EquipCesActivity.class);
                            intent.putExtra("type","体质测评");
                            intent.putExtra("memberid",memberid);
                            startActivity(intent);
                        }

                        break;
                }
            }
        });
    }

    /**
     * Only the back arrow is registered with this listener, and a tap on it closes the screen and
     * returns to the caller.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Drawable ids indexed in step with iconNames. A 0 marks a placeholder slot that getView
     * leaves without setting an image.
     */
    public final int[] iconIds = {
            R.drawable.icon_xy,
            R.drawable.icon_xyj,
            R.drawable.icon_wd,
            R.drawable.icon_sw,
            R.drawable.icon_sl,
            R.drawable.icon_gmd,
            R.drawable.icon_fhl,
            R.drawable.icon_rt,
            R.drawable.icon_sg,
            R.drawable.icon_zy,
            0,
            0,
    };
    /**
     * Tile labels, where index i pairs with iconIds[i]. For positions 0 to 9 it also pairs with
     * case i in the click handler, which sends the same string as "type".
     */
    public final String[] iconNames = {
            "血压",
            "血氧",
            "体温",
            "三围",
            "视力",
            "骨密度",
            "肺活量",
            "人体成分",
            "身高体重",
            "体质测评",
            "",
            "" };
    /**
     * Filled once in onCreate and read by MeaRecAdapter. It belongs to this activity instance, so
     * a recreated activity builds it again from empty.
     */
    public final ArrayList<HomeItem> items = new ArrayList<HomeItem>();

    /**
     * A non-static inner class, so it reads the enclosing activity's items list directly.
     * getCount, getItem and getView all index into that list, so the grid shows exactly its 12
     * entries in order.
     */
    public class MeaRecAdapter extends BaseAdapter {

        @Override
        public Object getItem(int arg0) {
            return items.get(arg0);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public long getItemId(int arg0) {
            // The position doubles as the id, since the list does not change after onCreate.
            return arg0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Reuses the view the grid passes back for recycling when there is one. Otherwise a
            // new tile is inflated from mea_item without a parent.
            if (view==null){
                view=LayoutInflater.from(MeasureRecordActivity.this).inflate(R.layout.mea_item,null);
            }
            ImageView imageView=view.findViewById(R.id.icon);
            TextView textView=view.findViewById(R.id.text);
            // Icon id 0 and an empty name mark the two placeholder tiles. For those, this method
            // sets neither an image nor text on the tile's views.
            if (items.get(i).getIconId()!=0){
                imageView.setImageResource(items.get(i).getIconId());
            }
            if (!TextUtils.isEmpty(items.get(i).getIconName())){
                textView.setText(items.get(i).getIconName());
            }
            return view;
        }
    }
}
