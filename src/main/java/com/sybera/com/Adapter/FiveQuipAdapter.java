/*
 * Binds a list of EquipResponse measurement records to list rows, using one of five row layouts
 * chosen by the type string given to the constructor. getView switches on that type and passes
 * each position to one binder method. The binder inflates its layout only when no recycled view is
 * supplied, keeps the row's TextViews in a holder stored as the view tag, and then copies the
 * record's fields into them. Most binders colour a reading red when it falls outside a fixed range
 * and black otherwise. Every binder also maps a data-source code from "1" to "4" to a fixed label
 * and cuts the time string to its first ten characters.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sybera.com.Modle.EquipResponse;
import com.sybera.com.R;

import java.util.List;

public class FiveQuipAdapter extends BaseAdapter{
    private Context context;
    /**
     * Backs getCount and getItem, and each binder reads the record at its position from here, so
     * the list must not be null and positions must be inside its size.
     */
    private List< EquipResponse> list;
    private LayoutInflater mInflater;
    /**
     * Set once at construction and read on every getView call. It must not be null, because a
     * switch on a null String throws NullPointerException.
     */
    private String type;
    private String label;
    public FiveQuipAdapter(List<EquipResponse> list, Context context,String label,String type) {
        this.list = list;
        this.context = context;
        this.label = label;
        this.type = type;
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
        // The position doubles as the id, so an id follows the row slot rather than the record if
        // the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Type codes do not follow the binder names: "2" goes to ThreeDateView and "3" goes to
        // TwoDateView, while "1", "4" and "5" go to OneDateView, FourDateView and FiveDateView.
        switch (type){
            case "1"://血压
                return OneDateView(position, convertView, parent);

            case "2"://血糖
                return ThreeDateView(position, convertView, parent);
            case "3"://氧氯仪
                return TwoDateView(position, convertView, parent);
            case "4"://体脂称
                return FourDateView(position, convertView, parent);
            case "5"://体温枪
                return FiveDateView(position, convertView, parent);
            default:
                return null;
        }

    }

    /**
     * 体温枪
     * @param position
     * @param convertView
     * @param parent
     * @return
     */
    private View FiveDateView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row already carries its holder in the tag, so inflating and the findViewById
        // lookups run only for new rows.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.tem_list_item,parent,false);
            view.setTag(new ViewTemperHolder(view));
        }
        // The instanceof check guards the cast below. A view whose tag holds another holder type
        // is returned without being bound.
        if(view.getTag() instanceof ViewTemperHolder){
            ViewTemperHolder holder = (ViewTemperHolder)view.getTag();
            if(!TextUtils.isEmpty(list.get(position).getDataSource())){
                // Codes outside "1" to "4" match no case, and the label is left as it was.
                switch (list.get(position).getDataSource()) {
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
                }
            }
            if (list.get(position).getTemperature() != null){
                double tem = list.get(position).getTemperature();
                // Readings from 36.3 to 37.2 inclusive are black. For example, 37.2 stays black,
                // 37.5 turns red, and 36.0 turns red. The text is the value followed by the degree
                // sign, for example 36.5℃.
                if (tem > 37.2 || tem < 36.3) {
                    holder.tem.setTextColor(Color.RED);
                    holder.tem.setText(list.get(position).getTemperature() + "℃");
                } else {
                    holder.tem.setTextColor(Color.BLACK);
                    holder.tem.setText(list.get(position).getTemperature() + "℃");
                }

            }
            if(!TextUtils.isEmpty(list.get(position).getTime())){
                // Keeps the first ten characters. The time string must be at least ten characters
                // long, or substring throws StringIndexOutOfBoundsException.
                holder.time.setText(list.get(position).getTime().substring(0,10));
            }
        }
        return view;
    }

    public class ViewTemperHolder {
        public TextView time, tem,xyfrom;


        /**
         * Looks up the three TextViews once per inflated row. The layout must contain these ids,
         * because a missing id leaves its field null and the binder would then fail on it.
         */
        public ViewTemperHolder(View view) {
            time = (TextView) view.findViewById(R.id.time);
            tem = (TextView) view.findViewById(R.id.tem);
            xyfrom = (TextView) view.findViewById(R.id.xy_from);
        }
    }

    /**
     * 体脂称
     * @param position
     * @param convertView
     * @param parent
     * @return
     */
    private View FourDateView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.wieght_list_item,parent,false);
            view.setTag(new ViewBodyHolder(view));
        }
        if(view.getTag() instanceof ViewBodyHolder){
            ViewBodyHolder holder = (ViewBodyHolder)view.getTag();
            if (!TextUtils.isEmpty(list.get(position).getWeight())){
                // Removes the last two characters on the assumption that "kg" ends the string. For
                // example, "65.5kg" is shown as "65.5". The unit view is cleared in all three
                // branches.
                if(list.get(position).getWeight().contains("kg")){
                    holder.unit.setText("");
                    String weight = list.get(position).getWeight().substring(0, list.get(position).getWeight().length() - 2);
                    holder.weight.setText(weight);
                }else if(list.get(position).getWeight().contains("斤")){
                    holder.unit.setText("");
                    String weight = list.get(position).getWeight().substring(0, list.get(position).getWeight().length() - 1);
                    holder.weight.setText(weight);
                }else{
                    // A weight with neither suffix is shown exactly as stored.
                    holder.unit.setText("");
                    String weight = list.get(position).getWeight();
                    holder.weight.setText(weight);
                }

            } else{
                // A null or empty weight is shown as "--", and the unit view is not changed in
                // this branch.
                holder.weight.setText("--");
            }

            if(!TextUtils.isEmpty(list.get(position).getDataSource())){
                switch (list.get(position).getDataSource()) {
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
                }
            }
            if (list.get(position).getTzl() != null){
              // Concatenating with an empty string turns the body-fat value into text. No range
              // check or colour is applied to this value.
              holder.bodyFat.setText("" + list.get(position).getTzl());
            }
            if(!TextUtils.isEmpty(list.get(position).getTime())){
                holder.time.setText(list.get(position).getTime().substring(0,10));
            }
        }
        return view;
    }

    public class ViewBodyHolder {
        public TextView txt;
        public final TextView time, weight,unit,bodyFat,xyfrom;


        /**
         * The txt field is not assigned here, so only the five final views come from the layout.
         */
        public ViewBodyHolder(View view) {
            bodyFat = (TextView) view.findViewById(R.id.tizhi);
            weight = (TextView) view.findViewById(R.id.weight);
            time = (TextView) view.findViewById(R.id.time);
            unit = (TextView) view.findViewById(R.id.unite);
            xyfrom = (TextView) view.findViewById(R.id.xy_from);
        }
    }

    /**
     * 血压适配器
     * @param position
     * @param convertView
     * @param parent
     * @return
     */
    private View OneDateView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.press_his_item,parent,false);
            view.setTag(new ViewPressHolder(view));
        }

        if(view.getTag() instanceof ViewPressHolder){
            ViewPressHolder holder = (ViewPressHolder)view.getTag();
            // Pulse, diastolic pressure, source and time are all bound inside this check. A record
            // without a systolic value therefore sets none of the row's fields.
            if (list.get(position).getSbp() != null) {
                int ssy = list.get(position).getSbp();
                // Systolic values from 90 to 139 are black. For example, 90 and 139 stay black,
                // while 89 and 140 turn red.
                if (ssy < 90 || ssy >= 140) {
                    holder.ssy.setTextColor(Color.RED);
                    holder.ssy.setText("" + list.get(position).getSbp());
                } else {
                    holder.ssy.setTextColor(Color.BLACK);
                    holder.ssy.setText("" + list.get(position).getSbp());
                }

                if (list.get(position).getPr() != null) {
                    int mlv =  list.get(position).getPr();
                    // Pulse values from 60 to 99 are black, so 60 stays black and 100 turns red.
                    if (mlv < 60 || mlv >= 100) {
                        holder.ml.setTextColor(Color.RED);
                        holder.ml.setText("" + list.get(position).getPr());
                    } else {
                        holder.ml.setTextColor(Color.BLACK);
                        holder.ml.setText("" + list.get(position).getPr());
                    }
                }


                if (list.get(position).getDbp() != null) {
                    int szy = list.get(position).getDbp();
                    // Unlike the systolic check, the upper bound here is inclusive. Both 60 and 90
                    // stay black, while 59 and 91 turn red.
                    if (szy < 60 || szy > 90) {
                        holder.szy.setTextColor(Color.RED);
                        holder.szy.setText("" + list.get(position).getDbp());
                    } else {
                        holder.szy.setTextColor(Color.BLACK);
                        holder.szy.setText("" + list.get(position).getDbp());
                    }
                }

                if(!TextUtils.isEmpty(list.get(position).getDataSource())){
                    switch (list.get(position).getDataSource()) {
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
                    }
                }
                if(!TextUtils.isEmpty(list.get(position).getTime())){
                    // Like the other fields, this runs only when the systolic value is present,
                    // and it needs a time string of at least ten characters.
                    holder.time.setText(list.get(position).getTime().substring(0,10));
                }
            }

        }

        return view;
    }

    public class ViewPressHolder {
        public TextView szy, ssy, ml,time,xyfrom;


        /**
         * Caches the five TextViews of the blood-pressure row so that later rebinds skip
         * findViewById.
         */
        public ViewPressHolder(View view) {
            szy = (TextView) view.findViewById(R.id.szy);
            ssy = (TextView) view.findViewById(R.id.ssy);
            ml = (TextView) view.findViewById(R.id.ml);
            time = (TextView) view.findViewById(R.id.time);
            xyfrom = (TextView) view.findViewById(R.id.xy_from);

        }
    }

    /**
     * 氧氯仪
     * @param position
     * @param convertView
     * @param parent
     * @return
     */
    private View TwoDateView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.ox_list_item,parent,false);
            view.setTag(new ViewOxgrenHolder(view));
        }
        if(view.getTag() instanceof ViewOxgrenHolder){
            ViewOxgrenHolder holder = (ViewOxgrenHolder)view.getTag();
            if (list.get(position).getSpo2() != null){
                double ssy = list.get(position).getSpo2();
                // The reading is held as a double, so the text always has a decimal part. For
                // example, 98 becomes "98.0%" in black, and 93.5 becomes "93.5%" in red, because
                // only values below 94 are red.
                if (ssy < 94) {
                    holder.xueyang.setTextColor(Color.RED);
                    holder.xueyang.setText(ssy + "%");
                } else {
                    holder.xueyang.setTextColor(Color.BLACK);
                    holder.xueyang.setText(ssy + "%");
                }

            }
            if(!TextUtils.isEmpty(list.get(position).getHeartRate())){
                // The heart rate arrives as a string, and "N/A" is shown as "--" in black instead
                // of being parsed.
                if (list.get(position).getHeartRate().equals("N/A")){
                    holder.xinlv.setTextColor(Color.BLACK);
                    holder.xinlv.setText("--");
                }else{
                    // Any other non-empty value must be an integer string, or parseInt throws
                    // NumberFormatException. For example, "72" is black and "100" is red, each
                    // followed by the per-minute suffix.
                    int mlv = Integer.parseInt(list.get(position).getHeartRate());
                    if (mlv < 60 || mlv >= 100) {
                        holder.xinlv.setTextColor(Color.RED);
                        holder.xinlv.setText(list.get(position).getHeartRate() + "次/分");
                    } else {
                        holder.xinlv.setTextColor(Color.BLACK);
                        holder.xinlv.setText(list.get(position).getHeartRate() + "次/分");
                    }
                }

            }

            if(!TextUtils.isEmpty(list.get(position).getTime())){
                // Cuts the time to its first ten characters, and the string must be at least that
                // long.
                holder.time.setText(list.get(position).getTime().substring(0,10));
            }

            if(!TextUtils.isEmpty(list.get(position).getDataSource())){
                switch (list.get(position).getDataSource()) {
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
                }
            }
        }

        return view;
    }

    public class ViewOxgrenHolder {
        public TextView xueyang, xinlv, time,xyfrom;


        /**
         * Caches the four TextViews of the oxygen row, so the heart-rate and saturation views are
         * found only once per inflated view.
         */
        public ViewOxgrenHolder(View view) {
            xueyang = (TextView) view.findViewById(R.id.xueyang);
            xinlv = (TextView) view.findViewById(R.id.xinlv);
            time = (TextView) view.findViewById(R.id.time);
            xyfrom = (TextView) view.findViewById(R.id.xy_from);


        }
    }

    /**
     * 血糖仪
     * @param position
     * @param convertView
     * @param parent
     * @return
     */
    private View ThreeDateView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.sugar_list_item,parent,false);
            view.setTag(new ViewSugarHolder(view));
        }
        if(view.getTag() instanceof ViewSugarHolder){
            ViewSugarHolder holder = (ViewSugarHolder)view.getTag();

            if (!TextUtils.isEmpty(list.get(position).getTime())){
                holder.time.setText(list.get(position).getTime());
            }
            if(list.get(position).getGlu() != null){
                double sugar = list.get(position).getGlu();
                // For classify "1", sugar from 6.7 to 9.4 inclusive is black and anything outside
                // is red. For any other classify value, 7.8 or below is black and above 7.8 is
                // red. getClassify() is called with equals on the result, so it must not return
                // null.
                if(list.get(position).getClassify().equals("1")){
                    if (sugar < 6.7 || sugar > 9.4) {
                        holder.sugar.setTextColor(Color.RED);
                    }else{
                        holder.sugar.setTextColor(Color.BLACK);
                    }
                }else{
                    if(sugar <= 7.8){
                        holder.sugar.setTextColor(Color.BLACK);
                    }else{
                        holder.sugar.setTextColor(Color.RED);
                    }
                }

                // The text is built from getGlu directly, so a reading of 5.6 is shown as
                // "5.6mmol/l". The colour chosen above stays in place for the next rebind unless
                // that rebind changes it.
                holder.sugar.setText(list.get(position).getGlu() + "mmol/l");
            }

            if(!TextUtils.isEmpty(list.get(position).getDataSource())){
                switch (list.get(position).getDataSource()) {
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
                }
            }

            if(!TextUtils.isEmpty(list.get(position).getTime())){
                // This runs after the full time string has been set above, so when a time exists
                // the row ends up showing only its first ten characters.
                holder.time.setText(list.get(position).getTime().substring(0,10));
            }
        }




        return view;
    }

    public class ViewSugarHolder {
        public TextView sugar, time,xyfrom;


        /**
         * Caches the sugar, time and source views. ThreeDateView fills all three on each bind.
         */
        public ViewSugarHolder(View view) {
            sugar = (TextView) view.findViewById(R.id.sugar);
            time = (TextView) view.findViewById(R.id.time);
            xyfrom = (TextView) view.findViewById(R.id.xy_from);


        }
    }

}
