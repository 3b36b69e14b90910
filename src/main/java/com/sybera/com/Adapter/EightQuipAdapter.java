/*
 * Binds a list of OtherEquipResponse measurement records to rows. The row layout is chosen once
 * for the whole adapter by the type code given to the constructor. getView dispatches on that code
 * to one of seven private builders, and codes "9" and "11" share the left/right value row. Each
 * builder inflates its own layout on first use and tags the row with a holder of looked-up
 * TextViews. On reuse it binds only if the tag is that holder's class. Every builder maps the
 * dataSource codes "1" to "4" to fixed Chinese source labels and shows just the first ten
 * characters of the time string.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybera.com.Modle.OtherEquipResponse;
import com.sybera.com.R;

import java.util.List;

/**
 * @file  EightQuipAdapter.java
 * @brief 八大主项监测数据适配器
 */
public class EightQuipAdapter extends BaseAdapter {
    private Context context;
    /**
     * Backing data. The adapter keeps this reference, so changes made by the caller show up on the
     * next getView.
     */
    private List<OtherEquipResponse> list;
    private String string;
    private LayoutInflater mInflater;
    /**
     * Type code that selects the row builder. It is fixed for the adapter's lifetime, so every row
     * uses the same layout and holder class.
     */
    private String type;

    /**
     * The str_res argument is only stored in the string field.
     */
    public EightQuipAdapter(List<OtherEquipResponse> list, Context context, String str_res,String type) {
        this.list = list;
        this.context = context;
        this.string = str_res;
        this.type = type;
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Dispatch is a string switch, so type must not be null. Any code outside "6" to "13"
        // falls through to the null return below.
        switch (type){
            case "6":
                return SevenDateView(i,view,viewGroup);
            case "7":
                return TwoDateView(i,view,viewGroup);
            case "8":
                return ThreeDateView(i,view,viewGroup);
            case "9":
                return FourDateView(i,view,viewGroup);
            case "10":
                return OneDateView(i,view,viewGroup);
            case "11":
                return FourDateView(i,view,viewGroup);
            case "12":
                return SixDateView(i,view,viewGroup);
            case "13":
                return FiveDateView(i,view,viewGroup);
        }

        return null;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /*三围*/
    public class ViewWeiHolder{
        /**
         * Holder for sanwei_his_item rows: chest, waist, hip, ratio, source and time. jcdx is
         * declared but never looked up.
         */
        public TextView xw,yw,tw,ytb;
        public TextView xyfrom,time,jcdx;
        public ViewWeiHolder(View v){
            time = (TextView)v.findViewById(R.id.time);
            xw = (TextView)v.findViewById(R.id.xw);
            yw = (TextView)v.findViewById(R.id.yw);
            tw = (TextView)v.findViewById(R.id.tw);
            ytb = (TextView)v.findViewById(R.id.ytb);
            xyfrom = (TextView)v.findViewById(R.id.xy_from);
        }
    }
    /**
     * Builds a sanwei_his_item row for type "12". Fields are written only when present and are not
     * cleared first.
     */
    private View SixDateView(int pos,View view,ViewGroup parents){
        if(view==null){
            view = LayoutInflater.from(context).inflate(R.layout.sanwei_his_item,parents,false);
            view.setTag(new ViewWeiHolder(view));
        }

        // The instanceof check guards the cast. A recycled view tagged with another holder class
        // is returned untouched.
        if(view.getTag() instanceof ViewWeiHolder){
            ViewWeiHolder holder = (ViewWeiHolder)view.getTag();
            // Codes "1" to "4" pick a fixed source label. Any other code leaves the source text
            // unchanged.
            if(!TextUtils.isEmpty(list.get(pos).getDataSource())){
                switch (list.get(pos).getDataSource()){
                    case "1":
                        holder.xyfrom.setText("数据来源:悦琦健康小屋");
                        break;
                    case "2":
                        holder.xyfrom.setText("数据来源:麦帮健康小屋");
                        break;
                    case "3":
                        holder.xyfrom.setText("数据来源:手机自测");
                        break;
                    case "4":
                        holder.xyfrom.setText("数据来源:医疗箱");
                        break;
                    default:
                        break;

                }
            }
            if(!TextUtils.isEmpty(list.get(pos).getWaistUnit())){
                holder.yw.setText(list.get(pos).getWaistUnit());
            }
            if(!TextUtils.isEmpty(list.get(pos).getChestUnit())){
                holder.xw.setText(list.get(pos).getChestUnit());
            }
            if(!TextUtils.isEmpty(list.get(pos).getHipUnit())){
                holder.tw.setText(list.get(pos).getHipUnit());
            }
            // Ratio is a boxed value checked for null and turned into text by string
            // concatenation.
            if(list.get(pos).getRatio()!=null){
                holder.ytb.setText(list.get(pos).getRatio()+"");
            }
            if(!TextUtils.isEmpty(list.get(pos).getTime())){
                // The time string must have at least ten characters, or substring throws. A
                // 19-character timestamp keeps its first ten characters.
                holder.time.setText(list.get(pos).getTime().substring(0,10));
            }

        }
        return view;
    }
    /*血压*/
    public class ViewPressHolder{
        /**
         * Holder for a pressure row: diastolic, systolic and pulse views plus source and time.
         * None of the builders here create it.
         */
        public TextView szy,ssy,ml;
        public TextView xyfrom,time;
        public ViewPressHolder(View v){
            szy = (TextView)v.findViewById(R.id.szy);
            ssy = (TextView)v.findViewById(R.id.ssy);
            ml = (TextView)v.findViewById(R.id.ml);
            time = (TextView)v.findViewById(R.id.time);
            xyfrom = (TextView)v.findViewById(R.id.xy_from);
        }
    }
    /**
     * Builds a heart_list_item row for type "13", using HeratHolder.
     */
    private View FiveDateView(int post,View view,ViewGroup parents){
        if(view==null){
            view = LayoutInflater.from(context).inflate(R.layout.heart_list_item,parents,false);
            view.setTag(new HeratHolder(view));
        }

        if(view.getTag() instanceof HeratHolder){
            HeratHolder holder = (HeratHolder)view.getTag();
            holder.xyfrom.setText("");
            holder.heart.setText("");
            holder.time.setText("");
            if(!TextUtils.isEmpty(list.get(post).getDataSource())){
                switch (list.get(post).getDataSource()){
                    case "1":
                        holder.xyfrom.setText("数据来源:悦琦健康小屋");
                        break;
                    case "2":
                        holder.xyfrom.setText("数据来源:麦帮健康小屋");
                        break;
                    case "3":
                        holder.xyfrom.setText("数据来源:手机自测");
                        break;
                    case "4":
                        holder.xyfrom.setText("数据来源:医疗箱");
                        break;
                    default:
                        break;

                }
            }
            // Every field is cleared first and set only when present, so a missing value shows
            // blank instead of the recycled row's previous text.
            if(!TextUtils.isEmpty(list.get(post).getHeartRateUnit())){
                holder.heart.setText(list.get(post).getHeartRateUnit());
            }
            if(!TextUtils.isEmpty(list.get(post).getTime())){
                // As in the other builders, the time is cut to its first ten characters and throws
                // if the string is shorter.
                holder.time.setText(list.get(post).getTime().substring(0,10));
            }

        }
        return view;
    }
    /*心率*/
    public class HeratHolder{
        /**
         * Holder for heart_list_item rows: one heart-rate value plus source and time.
         */
        public TextView heart;
        public TextView xyfrom,time;
        public HeratHolder(View v){
            time = (TextView)v.findViewById(R.id.time);
            heart = (TextView)v.findViewById(R.id.heart);
            xyfrom = (TextView)v.findViewById(R.id.xy_from);

        }
    }
    /*体温*/
    public class ViewTemperHolder{
        /**
         * Holder used by OneDateView for fei_his_item rows. jcdx is declared but never looked up.
         */
        public TextView tem;
        public TextView xyfrom,time,jcdx;
        public ViewTemperHolder(View v){
            time = (TextView)v.findViewById(R.id.time);
            tem = (TextView)v.findViewById(R.id.tem);
            xyfrom = (TextView)v.findViewById(R.id.xy_from);

        }
    }
    /*血糖*/
    public class ViewSugarHolder{
        /**
         * Holder for a sugar row with one value plus source and time. None of the builders here
         * create it.
         */
        public TextView sugar;
        public TextView xyfrom,time;
        public ViewSugarHolder(View v){
            sugar = (TextView)v.findViewById(R.id.sugar);
            time = (TextView)v.findViewById(R.id.time);
            xyfrom = (TextView)v.findViewById(R.id.xy_from);
        }
    }
    /**
     * Builds a fei_his_item row for type "10". The single value view tem is filled from
     * getHeightUnit.
     */
    private View OneDateView(int post,View view,ViewGroup parents){
        if(view==null){
            view = LayoutInflater.from(context).inflate(R.layout.fei_his_item,parents,false);
            view.setTag(new ViewTemperHolder(view));
        }

        if(view.getTag() instanceof ViewTemperHolder){
            ViewTemperHolder holder = (ViewTemperHolder)view.getTag();
            // Fields are set only when non-empty and are not cleared, so values from a recycled
            // row can remain.
            if(!TextUtils.isEmpty(list.get(post).getHeightUnit())){
                holder.tem.setText(list.get(post).getHeightUnit());
            }
            if(!TextUtils.isEmpty(list.get(post).getDataSource())){
                switch (list.get(post).getDataSource()){
                    case "1":
                        holder.xyfrom.setText("数据来源:悦琦健康小屋");
                        break;
                    case "2":
                        holder.xyfrom.setText("数据来源:麦帮健康小屋");
                        break;
                    case "3":
                        holder.xyfrom.setText("数据来源:手机自测");
                        break;
                    case "4":
                        holder.xyfrom.setText("数据来源:医疗箱");
                        break;
                    default:
                        break;

                }
            }
            if(!TextUtils.isEmpty(list.get(post).getTime())){
                holder.time.setText(list.get(post).getTime().substring(0,10));
            }
        }
        return view;
    }
    /*血氧和心率*/
    public class ViewOxgrenHolder{
        /**
         * Holder for a row showing two values plus source and time. None of the builders here
         * create it.
         */
        public TextView xueyang,xinlv;
        public TextView xyfrom,time;
        public ViewOxgrenHolder(View v){
            xueyang = (TextView)v.findViewById(R.id.xueyang);
            xinlv = (TextView)v.findViewById(R.id.xinlv);
            time = (TextView)v.findViewById(R.id.time);
            xyfrom = (TextView)v.findViewById(R.id.xy_from);
        }
    }
    /**
     * Builds an eyes_list_item row for both type "9" and type "11", writing the record's lv and rv
     * into the left and right views.
     */
    private View FourDateView(int post,View view,ViewGroup parents){
        if(view==null){
            view = LayoutInflater.from(context).inflate(R.layout.eyes_list_item,parents,false);
            view.setTag(new ViewEyeHolder(view));
        }

        if(view.getTag() instanceof ViewEyeHolder){
            ViewEyeHolder holder = (ViewEyeHolder)view.getTag();
            // lv and rv are boxed values. null leaves the view as it was, and any other value is
            // shown through string concatenation.
            if(list.get(post).getLv()!=null){
                holder.leftValue.setText(list.get(post).getLv()+"");
            }
            if(list.get(post).getRv()!=null){
                holder.rightValue.setText(list.get(post).getRv()+"");
            }
            // This layout's source view is held as source rather than xyfrom, but the
            // code-to-label mapping is the same.
            if(!TextUtils.isEmpty(list.get(post).getDataSource())){
                switch (list.get(post).getDataSource()){
                    case "1":
                        holder.source.setText("数据来源:悦琦健康小屋");
                        break;
                    case "2":
                        holder.source.setText("数据来源:麦帮健康小屋");
                        break;
                    case "3":
                        holder.source.setText("数据来源:手机自测");
                        break;
                    case "4":
                        holder.source.setText("数据来源:医疗箱");
                        break;
                    default:
                        break;

                }
            }
            if(!TextUtils.isEmpty(list.get(post).getTime())){
                holder.time.setText(list.get(post).getTime().substring(0,10));
            }
        }
        return view;
    }
    public class ViewEyeHolder{
        /**
         * The four looked-up views are final and are assigned once in the constructor.
         */
        public final TextView leftValue;
        public final TextView rightValue;
        public final TextView source,time;
        public ViewEyeHolder(View v){
            this.leftValue = (TextView)v.findViewById(R.id.left);
            this.rightValue = (TextView)v.findViewById(R.id.right);
            this.time = (TextView)v.findViewById(R.id.time);
            this.source = (TextView)v.findViewById(R.id.xy_from);
        }
        /**
         * This view is never assigned here, so it stays null.
         */
        public TextView txt;
    }
    public class ViewBodyHolder{
        /**
         * txt is never assigned. The constructor's lookups go into locals that are discarded when
         * it returns.
         */
        public TextView txt;
        public ViewBodyHolder(View v){
            TextView tizhi = (TextView)v.findViewById(R.id.tizhi);
            TextView weight = (TextView)v.findViewById(R.id.weight);
            TextView time = (TextView)v.findViewById(R.id.time);
            TextView unite = (TextView)v.findViewById(R.id.unite);
            TextView xy_from = (TextView)v.findViewById(R.id.xy_from);
        }
    }
    public class WeightHolder{
        /**
         * Holder for body_list_item rows: height, weight and BMI plus source and time.
         */
        public TextView sg,tz,bmi;
        public TextView xyfrom,time;
        public WeightHolder(View v){
            sg = (TextView)v.findViewById(R.id.sg);
            tz = (TextView)v.findViewById(R.id.tz);
            bmi = (TextView)v.findViewById(R.id.bmi);
            time = (TextView)v.findViewById(R.id.time);
            xyfrom = (TextView)v.findViewById(R.id.xy_from);
        }
    }
    public class ViewGmdHolder{
        /**
         * Holder for gu_list_item rows: one value plus source and time.
         */
        public TextView gumidu;
        public TextView xyfrom,time;
        public ViewGmdHolder(View v){
            time = (TextView)v.findViewById(R.id.time);
            gumidu = (TextView)v.findViewById(R.id.gumidu);
            xyfrom = (TextView)v.findViewById(R.id.xy_from);
        }
    }
    public class ViewHumanHolder{
        /**
         * Holder for human_his_item rows, with two value views plus source and time.
         */
        public TextView tizhilv,jcdx;
        public TextView xyfrom,time;
        public ViewHumanHolder(View v){
            time = (TextView)v.findViewById(R.id.time);
            tizhilv = (TextView)v.findViewById(R.id.tizhilv);
            jcdx = (TextView)v.findViewById(R.id.jcdx);
            xyfrom = (TextView)v.findViewById(R.id.xy_from);
        }
    }
    /**
     * Builds a gu_list_item row for type "6", showing getTvalueUnit in the gumidu view.
     */
    private View SevenDateView(int post,View view,ViewGroup parents){
        if(view==null){
            view = LayoutInflater.from(context).inflate(R.layout.gu_list_item,parents,false);
            view.setTag(new ViewGmdHolder(view));
        }

        if(view.getTag() instanceof ViewGmdHolder){
            ViewGmdHolder holder = (ViewGmdHolder)view.getTag();
            if(!TextUtils.isEmpty(list.get(post).getDataSource())){
                switch (list.get(post).getDataSource()){
                    case "1":
                        holder.xyfrom.setText("数据来源:悦琦健康小屋");
                        break;
                    case "2":
                        holder.xyfrom.setText("数据来源:麦帮健康小屋");
                        break;
                    case "3":
                        holder.xyfrom.setText("数据来源:手机自测");
                        break;
                    case "4":
                        holder.xyfrom.setText("数据来源:医疗箱");
                        break;
                    default:
                        break;

                }
            }
            if(!TextUtils.isEmpty(list.get(post).getTvalueUnit())){
                holder.gumidu.setText(list.get(post).getTvalueUnit());
            }
            if(!TextUtils.isEmpty(list.get(post).getTime())){
                holder.time.setText(list.get(post).getTime().substring(0,10));
            }

        }
        return view;
    }
    /**
     * Builds a body_list_item row for type "8". Height and weight come from the unit strings, and
     * BMI comes from a boxed value checked for null.
     */
    private View ThreeDateView(int post,View view,ViewGroup parents){
        if(view==null){
            view = LayoutInflater.from(context).inflate(R.layout.body_list_item,parents,false);
            view.setTag(new WeightHolder(view));
        }

        if(view.getTag() instanceof WeightHolder){
            WeightHolder holder = (WeightHolder)view.getTag();
            if(!TextUtils.isEmpty(list.get(post).getHeightUnit())){
                holder.sg.setText(list.get(post).getHeightUnit());
            }
            if(!TextUtils.isEmpty(list.get(post).getWeightUnit())){
                holder.tz.setText(list.get(post).getWeightUnit());
            }
            // A null BMI skips the write, so a recycled row may still show an earlier BMI.
            if(list.get(post).getBmi()!=null){
                holder.bmi.setText(list.get(post).getBmi()+"");
            }
            if(!TextUtils.isEmpty(list.get(post).getDataSource())){
                switch (list.get(post).getDataSource()){
                    case "1":
                        holder.xyfrom.setText("数据来源:悦琦健康小屋");
                        break;
                    case "2":
                        holder.xyfrom.setText("数据来源:麦帮健康小屋");
                        break;
                    case "3":
                        holder.xyfrom.setText("数据来源:手机自测");
                        break;
                    case "4":
                        holder.xyfrom.setText("数据来源:医疗箱");
                        break;
                    default:
                        break;

                }
            }
            if(!TextUtils.isEmpty(list.get(post).getTime())){
                holder.time.setText(list.get(post).getTime().substring(0,10));
            }

        }
        return view;
    }
    /**
     * Builds a human_his_item row for type "7". This is the only builder that binds the time
     * before the source label, and the order has no effect because the views are independent.
     */
    private View TwoDateView(int post,View view,ViewGroup parents){
        if(view==null){
            view = LayoutInflater.from(context).inflate(R.layout.human_his_item,parents,false);
            view.setTag(new ViewHumanHolder(view));
        }

        if(view.getTag() instanceof ViewHumanHolder){
            ViewHumanHolder holder = (ViewHumanHolder)view.getTag();
            // The two values come from getBfpUnit and getKjUnit and are written only when
            // non-empty.
            if(!TextUtils.isEmpty(list.get(post).getBfpUnit())){
                holder.tizhilv.setText(list.get(post).getBfpUnit());
            }
            if(!TextUtils.isEmpty(list.get(post).getKjUnit())){
                holder.jcdx.setText(list.get(post).getKjUnit());
            }
            if(!TextUtils.isEmpty(list.get(post).getTime())){
                holder.time.setText(list.get(post).getTime().substring(0,10));
            }
            // The same four source codes as every other builder, and an unknown code leaves the
            // previous label in place.
            if(!TextUtils.isEmpty(list.get(post).getDataSource())){
                switch (list.get(post).getDataSource()){
                    case "1":
                        holder.xyfrom.setText("数据来源:悦琦健康小屋");
                        break;
                    case "2":
                        holder.xyfrom.setText("数据来源:麦帮健康小屋");
                        break;
                    case "3":
                        holder.xyfrom.setText("数据来源:手机自测");
                        break;
                    case "4":
                        holder.xyfrom.setText("数据来源:医疗箱");
                        break;
                    default:
                        break;

                }
            }
        }
        return view;
    }
}
