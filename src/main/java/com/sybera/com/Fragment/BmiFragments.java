/*
 * Shows a body-mass-index calculator screen. A bubble seek bar supplies the weight, a ruler widget
 * supplies the height through a listener that stores it in valu, and a two-item grid lets the user
 * pick one of two sex entries. Pressing the test button divides weight by height squared, shows
 * one of four category labels from getInfo and the value formatted by getone, and stops the ring
 * animation started when the view was created. ButterKnife injects the views in onCreateView and
 * releases them in onDestroyView, so view fields are only usable between those two calls.
 */
package com.sybera.com.Fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sybera.com.CallBack.OnValueChangeListener;
import com.sybera.com.Modle.People;
import com.sybera.com.MyApplication;
import com.sybera.com.R;
import com.sybera.com.View.MyGridView;
import com.sybera.com.View.StatusBarHeightView;
import com.sybera.com.rulberview.RulerWheel;
import com.sybera.com.util.AnimUtil;
import com.sybera.com.widgt.Ruler;
import com.xw.repo.BubbleSeekBar;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class BmiFragments extends Fragment implements View.OnClickListener {

    public  Unbinder unbinder;
    public BmiFragments() {
    }
    @BindView(R.id.arrow_back)
    ImageView arrowBack;
    @BindView(R.id.arrow_close)
    ImageView arrowClose;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.jj)
    StatusBarHeightView jj;
    @BindView(R.id.grid)
    MyGridView grid;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.test)
    Button test;
    @BindView(R.id.bmi)
    TextView bmi;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.tex)
    TextView tex;
    @BindView(R.id.te)
    TextView te;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.seek)
    BubbleSeekBar seek;
    private NaNvAdapter adapter;
    @BindView(R.id.ring)
    ImageView ring;
    @BindView(R.id.danwei)
    TextView danwei;
    /**
     * Backing list for the grid adapter; entries are appended in onCreateView, and each People
     * carries its own checked flag, which the click handler writes and getView reads.
     */
    public final ArrayList<People> people=new ArrayList<>();
    @BindView(R.id.ruler_weight)
    Ruler rulerWeight;

    private RulerWheel rulerView;
    private TextView tvCurValue;

    /**
     * Latest value reported by the ruler listener; it stays 0 until the ruler reports, which
     * onClick treats as no height entered.
     */
    private  int valu =0;
   /**
    * HTML rendered into text1 by Html.fromHtml; it shows the formula and the four reference bands
    * that the thresholds in getInfo follow.
    */
   public  final  String fontText= "<font color='#2189FF'size = '16sp'>BMI=体质指数（BMI）=体重（kg）÷身高^2(m)<br></font>" +
            "<font color='red'size = '16sp'><br> 参考标准<br></font>" +
            "<font color='#666666'size = '16sp'><br>过低 \t \t ＜18.5kg/㎡<br></font>" +
           "<font color = '#666666'size = '16sp'><br>正常 \t\t   ＜18.5-23.9kg/㎡<br></font>" +
            "<font color='#666666'size = '16sp'><br>超重 \t \t  ＜24-27.9kg/㎡<br></font>" +
           "<font color ='#666666' size = '16sp'><br>肥胖 \t  \t ≥ 28kg/㎡<br></font> ";
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,  @Nullable ViewGroup container, Bundle savedInstanceState) {
         View convertView=   inflater.inflate(R.layout.bmi_fragments, container,false);
        unbinder= ButterKnife.bind(this, convertView);

        // Initial readout before the seek bar reports; each of its three callbacks later
        // overwrites it with progressFloat.
        danwei.setText("30.0");
        people.add(new  People("男",true));
        people.add(new  People("女",false));

        AnimUtil.startAnim(MyApplication.sAppContext,ring);
        rulerWeight.setOnValueChangeListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(int value) {
                valu=value;
            }
        });
        adapter = new NaNvAdapter();
        grid.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single-selection toggle: the tapped item flips its flag and every other item is
                // cleared, so tapping the already selected item leaves none selected.
                for (int i=0;i<people.size();i++){
                    if (i==position){
                        people.get(position).setIscheck(!people.get(position).isIscheck());
                        people.get(position).isIscheck();
                    }else {
                        people.get(i).setIscheck(false);
                    }
                }
                // getView reads the flags on every redraw, so this refresh is what makes the new
                // selection visible.
                adapter.notifyDataSetChanged();
            }
        });
        text1.setText(Html.fromHtml(fontText));
        seek.setTrackColor(getResources().getColor(R.color.color_szizhong));
        test.setOnClickListener(this);
        seek.setSecondTrackColor(getResources().getColor(R.color.color_zizhong));
        seek.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {

            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

                danwei.setText(progressFloat + "");
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

                danwei.setText(progressFloat + "");
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                danwei.setText(progressFloat + "");
            }
        });
return convertView;
    }

    /**
     * Treats valu as centimetres: weight/height*100/height*100 equals kg divided by metres
     * squared. Example: 70 and 175 give 70/175=0.4, then 40, then about 0.2286, then about 22.86,
     * which falls in the second band. If tz is NaN no comparison holds and the empty string is
     * returned.
     */
    public String getInfo() {
        String data="";
        float progress = seek.getProgressFloat();
        float height    =Float.parseFloat(valu+"");
        float tz=progress / height * 100/height * 100;
        if (tz<18.5){
            data="过低";
        }else    if  (18.5<= tz && tz<24){
            data="正常";
        } else if  (24<=tz&&tz<28) {
            data="超重";
        }else  if   (tz>=28){
            data="肥胖";
        }
        return data;
    }


    /**
     * Rounds to two decimals, so 22.857 becomes "22.86".
     */
    public String getone(float tz){
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(tz);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.test:
                int process = seek.getProgress();
                float height =Float.parseFloat(valu+"");;
                // Guards the division below; with no height reported both outputs are cleared and
                // the ring animation keeps running.
                if (height == 0) {
                    bmi.setText("");
                    result.setText("");
                    break;
                }
                // Same formula as getInfo, but fed the integer progress, while getInfo reads the
                // float progress itself.
                float tz=process / height * 100/height * 100;
                // getInfo is empty only when no band matched, and then both text views are
                // cleared.
                if (!TextUtils.isEmpty(getInfo())){
                    bmi.setText(getInfo());
                    result.setText(getone(tz));
                }else{
                    bmi.setText("");
                    result.setText("");
                }
                AnimUtil.stopAnim(ring);
                break;
        }
    }

    /**
     * Adapter over people with a fixed count of 2, matching the two entries added in onCreateView;
     * getView inflates a fresh row on each call and marks its text selected from the entry's flag.
     */
    public class NaNvAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Object getItem(int position) {
            return people.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(MyApplication.sAppContext).inflate( R.layout.sex_layout, null);
            TextView textView = (TextView) convertView.findViewById(R.id.relation);
            textView.setText(people.get(position).getSEX());
            if (people.get(position).isIscheck()){
                textView.setSelected(true);
            }else{
                textView.setSelected(false);
            }

            return convertView;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field back to null through the generated binding; a second call
        // throws, so this must run once per view creation.
        unbinder.unbind();
    }
}
