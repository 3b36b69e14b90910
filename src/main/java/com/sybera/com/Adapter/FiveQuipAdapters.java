/*
 * Binds a list of EqumipRequest measurements into list rows, using one of five row layouts chosen
 * by the type string passed at construction. getView dispatches on that type to a row builder.
 * Each builder inflates its layout once, keeps a holder of looked-up TextViews in the view tag,
 * and reuses that holder when the list hands back a recycled view. Every builder reads its fields
 * straight from the shared list by position and mostly writes a value only when it is non-empty.
 * Several builders colour a value red outside a fixed band and black inside it, and measure times
 * end up cut to their first ten characters.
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

import com.sybera.com.Modle.EqumipRequest;
import com.sybera.com.R;

import java.util.List;

public class FiveQuipAdapters extends BaseAdapter {
    private Context context;
    /**
     * Indexed directly by position in getCount and every row builder, so it must not be null and
     * positions must lie within it.
     */
    private List<EqumipRequest> list;
    private LayoutInflater mInflater;
    private String string;
    /**
     * Fixed for the adapter's lifetime, so every row of one adapter uses the same layout and
     * holder class.
     */
    private String type;
    public FiveQuipAdapters(List<EqumipRequest> list, Context context, String string,String type) {
        this.list=list;
        this.context=context;
        this.string=string;
        this.type=type;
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
        // Row ids are just positions; the adapter declares no stable ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Type must be one of "1" to "5". Here "2" builds the sugar row through ThreeDateView and
        // "3" builds the oxygen row through TwoDateView. A null type throws NullPointerException
        // from the string switch, and any other value falls through to the null return.
        switch (type){
            case  "1":
               return OneDateView(position,convertView,parent);
            case  "2":
                return ThreeDateView(position,convertView,parent);
            case  "3":
                return TwoDateView(position,convertView,parent);
            case "4":
                return FourDateView(position,convertView,parent);
            case "5":
                return FiveDateView(position,convertView,parent);

        }
        return null;
    }
    private View OneDateView(int i, View view, ViewGroup viewGroup) {
        ViewPressHolder viewPressHolder=null;
        // Inflates press_his_items against the parent without attaching it, and stores the holder
        // in the tag so that later binds of this view skip the findViewById lookups.
        if(view==null){
            view=LayoutInflater.from(context).inflate(R.layout.press_his_items,viewGroup,false);
            viewPressHolder=new ViewPressHolder(view);
            view.setTag(viewPressHolder);
        }else if(view.getTag() instanceof ViewPressHolder){
            viewPressHolder=(ViewPressHolder)view.getTag();
        }
        // A recycled view whose tag is not a ViewPressHolder is handed back without being bound.
        if(viewPressHolder==null){
            return view;
        }
        // Systolic is filled in only when present. A row with an empty systolic value keeps
        // whatever a recycled view last showed for it.
        if(!TextUtils.isEmpty(list.get(i).getSbp())){
            // Black only for 90 to 139, so "139" is black while "140" or "89" is red.
            // Integer.parseInt throws NumberFormatException on text that is not a whole number,
            // such as "120.5".
            if(Integer.parseInt(list.get(i).getSbp())>=90&&Integer.parseInt(list.get(i).getSbp())<140){
                viewPressHolder.ssy.setTextColor(Color.BLACK);
                viewPressHolder.ssy.setText(list.get(i).getSbp());
            }else{
                viewPressHolder.ssy.setTextColor(Color.RED);
                viewPressHolder.ssy.setText(list.get(i).getSbp());
            }
        }
            // Heart rate is black for 60 to 99 and red otherwise; the value must be whole-number
            // text for parseInt.
            if(!TextUtils.isEmpty(list.get(i).getHeartRate())){
                if(Integer.parseInt(list.get(i).getHeartRate())>=60&&Integer.parseInt(list.get(i).getHeartRate())<100){
                    viewPressHolder.xl.setTextColor(Color.BLACK);
                    viewPressHolder.xl.setText(list.get(i).getHeartRate());
                }else{
                    viewPressHolder.xl.setTextColor(Color.RED);
                    viewPressHolder.xl.setText(list.get(i).getHeartRate());
                }
            }
            if(!TextUtils.isEmpty(list.get(i).getDbp())){
                // This band is inclusive at both ends, so "90" stays black and "91" turns red.
                if(Integer.parseInt(list.get(i).getDbp())>=60&&Integer.parseInt(list.get(i).getDbp())<=90){
                    viewPressHolder.szy.setTextColor(Color.BLACK);
                    viewPressHolder.szy.setText(list.get(i).getDbp());
                }else{
                    viewPressHolder.szy.setTextColor(Color.RED);
                    viewPressHolder.szy.setText(list.get(i).getDbp());
                }
            }

            if(!TextUtils.isEmpty(list.get(i).getMeasureTimes())){
                // Keeps the first ten characters of the measure time; any longer tail is dropped.
                viewPressHolder.time.setText(list.get(i).getMeasureTimes().substring(0,10));
            }
        return view;
    }
    private View TwoDateView(int i, View view, ViewGroup viewGroup) {
        ViewOxgrenHolder viewOxgrenHolder=null;
        if(view==null){
            view=LayoutInflater.from(context).inflate(R.layout.ox_list_items,viewGroup,false);
            viewOxgrenHolder=new ViewOxgrenHolder(view);
            view.setTag(viewOxgrenHolder);
        }else if(view.getTag() instanceof ViewOxgrenHolder){
            viewOxgrenHolder=(ViewOxgrenHolder)view.getTag();
        }
        if(viewOxgrenHolder==null){
            return view;
        }
        if(!TextUtils.isEmpty(list.get(i).getBloodOxygen())){
            // Below 94 is red, so "93" shows "93%" in red. The red branch appends % to the raw
            // text, while the black branch reparses it first, so "097" shows "97%" in black.
            if(Integer.parseInt(list.get(i).getBloodOxygen())<94){
                viewOxgrenHolder.xueyang.setTextColor(Color.RED);
                viewOxgrenHolder.xueyang.setText(list.get(i).getBloodOxygen()+"%");
            }else{
                viewOxgrenHolder.xueyang.setTextColor(Color.BLACK);
                viewOxgrenHolder.xueyang.setText(Integer.parseInt(list.get(i).getBloodOxygen())+"%");
            }
        }

        // An empty or "N/A" heart rate shows the --次/分 placeholder and leaves the text colour as
        // it was, so a recycled row keeps its last colour.
        if(!TextUtils.isEmpty(list.get(i).getHeartRate())){
            if(list.get(i).getHeartRate().equals("N/A")){
                viewOxgrenHolder.xinlv.setText("--次/分");
            }else {
                // Same 60 to 99 band as the pressure row, with 次/分 appended to the shown value.
                if (Integer.parseInt(list.get(i).getHeartRate()) >= 60 && Integer.parseInt(list.get(i).getHeartRate()) < 100) {
                    viewOxgrenHolder.xinlv.setTextColor(Color.BLACK);
                    viewOxgrenHolder.xinlv.setText(list.get(i).getHeartRate() + "次/分");
                } else {
                    viewOxgrenHolder.xinlv.setTextColor(Color.RED);
                    viewOxgrenHolder.xinlv.setText(list.get(i).getHeartRate() + "次/分");
                }
            }
        }else{
            viewOxgrenHolder.xinlv.setText("--次/分");
        }
        if (!TextUtils.isEmpty(list.get(i).getMeasureTimes())) {
            viewOxgrenHolder.time.setText(list.get(i).getMeasureTimes().substring(0, 10));
        }
        return view;
    }
    private View ThreeDateView(int i, View view, ViewGroup viewGroup) {
        ViewSugarHolder viewSugarHolder=null;
        if(view==null){
            view=LayoutInflater.from(context).inflate(R.layout.sugar_list_items,viewGroup,false);
            viewSugarHolder=new ViewSugarHolder(view);
            view.setTag(viewSugarHolder);
        }else if(view.getTag() instanceof ViewSugarHolder){
            viewSugarHolder=(ViewSugarHolder)view.getTag();
        }
        if(viewSugarHolder==null){
            return view;
        }
        if(!TextUtils.isEmpty(list.get(i).getMeasureTimes())){
            // This full time text is overwritten further down by its first ten characters, so only
            // the shortened form remains when the method returns.
            viewSugarHolder.time.setText(list.get(i).getMeasureTimes());
        }
        if(!TextUtils.isEmpty(list.get(i).getGlu())){
            if(list.get(i).getGlu().equals("N/A")){
                // The placeholder keeps whatever text colour the recycled row last had.
                viewSugarHolder.sugar.setText("-- mmol/l");
            }else {
                // Decimal text such as "7.5" parses; text other than "N/A" that is not a number
                // throws NumberFormatException.
                double j = Double.parseDouble(list.get(i).getGlu());
                // Meal 0 shows black only within 6.7..9.4. Any other meal value shows black at or
                // below 7.8 and red above it, with no upper limit.
                if (list.get(i).getMeal() == 0) {
                    if (j < 6.7 || j > 9.4) {
                        viewSugarHolder.sugar.setTextColor(Color.RED);
                    } else {
                        viewSugarHolder.sugar.setTextColor(Color.BLACK);
                    }
                } else {
                    if (j <= 7.8) {
                        viewSugarHolder.sugar.setTextColor(Color.BLACK);
                    } else {
                        viewSugarHolder.sugar.setTextColor(Color.RED);
                    }
                }
                // The unit is appended with no space, so "7.5" shows "7.5mmol/l".
                viewSugarHolder.sugar.setText(list.get(i).getGlu() + "mmol/l");
            }
        }
        if(!TextUtils.isEmpty(list.get(i).getMeasureTimes())){
            viewSugarHolder.time.setText(list.get(i).getMeasureTimes().substring(0,10));
        }
        return view;
    }
    private View FourDateView(int i, View view, ViewGroup viewGroup) {
        ViewBodyHolder viewBodyHolder=null;
        if(view==null){
            view=LayoutInflater.from(context).inflate(R.layout.wieght_list_items,viewGroup,false);
            viewBodyHolder=new ViewBodyHolder(view);
            view.setTag(viewBodyHolder);
        }else if(view.getTag() instanceof ViewBodyHolder){
            viewBodyHolder=(ViewBodyHolder)view.getTag();
        }
        if(viewBodyHolder==null){
            return view;
        }
        if(!TextUtils.isEmpty(list.get(i).getWeight())) {
            // contains() matches anywhere, but the cut assumes kg sits at the end: "65.5kg" loses
            // its last two characters and shows "65.5" with unit kg.
            if (list.get(i).getWeight().contains("kg")) {
                viewBodyHolder.unit.setText("kg");
                String s = list.get(i).getWeight().substring(0, (list.get(i).getWeight().length() - 2));
                viewBodyHolder.weight.setText(s);
            } else if (list.get(i).getWeight().contains("斤")) {
                viewBodyHolder.unit.setText("斤");
                String s = list.get(i).getWeight().substring(0, (list.get(i).getWeight().length() - 1));
                viewBodyHolder.weight.setText(s);
            } else {
                // A value with neither unit is shown whole and labelled kg.
                viewBodyHolder.unit.setText("kg");
                String s = list.get(i).getWeight();
                viewBodyHolder.weight.setText(s);
            }
        }else{
            // Only the weight text is reset; the unit label keeps whatever a recycled row last
            // showed.
            viewBodyHolder.weight.setText("--");
        }
        if(!TextUtils.isEmpty(list.get(i).getTzl())){
            // When the body type is empty, the recycled row's previous text is left in place.
            viewBodyHolder.bodyType.setText(list.get(i).getTzl());
        }
        // As in the other rows, an empty measure time is skipped; a shorter-than-ten one throws here.
        if(!TextUtils.isEmpty(list.get(i).getMeasureTimes())){
            viewBodyHolder.time.setText(list.get(i).getMeasureTimes().substring(0,10));
        }
        return view;
    }
    private View FiveDateView(int i, View view, ViewGroup viewGroup) {
        ViewTemperHolder viewTemperHolder=null;
        if(view==null){
            view=LayoutInflater.from(context).inflate(R.layout.tem_list_items,viewGroup,false);
            viewTemperHolder=new ViewTemperHolder(view);
            view.setTag(viewTemperHolder);
        }else if(view.getTag() instanceof ViewTemperHolder){
            viewTemperHolder=(ViewTemperHolder)view.getTag();
        }
        if(viewTemperHolder==null){
            return view;
        }
        if(!TextUtils.isEmpty(list.get(i).getTemperature())){
            // Parsed as float and widened to double before the band check against 36.3 and 37.2;
            // "38.0" shows red and "36.8" shows black, both with ℃ appended.
            double j=Float.parseFloat(list.get(i).getTemperature());
            if(j>37.2||j<36.3){
                viewTemperHolder.tem.setTextColor(Color.RED);
                viewTemperHolder.tem.setText(list.get(i).getTemperature()+"℃");
            }else {
                viewTemperHolder.tem.setTextColor(Color.BLACK);
                viewTemperHolder.tem.setText(list.get(i).getTemperature() + "℃");
            }
        }
        if(!TextUtils.isEmpty(list.get(i).getMeasureTimes())){
            viewTemperHolder.time.setText(list.get(i).getMeasureTimes().substring(0,10));
        }
        return view;
    }

   /**
    * Holds the pressure row's three value fields and its time field, each looked up once when the
    * row is first inflated.
    */
   public class ViewPressHolder {
        public TextView szy;//舒张压
        public TextView ssy;//收缩压
        public TextView xl;//心率
        public TextView time;
        public ViewPressHolder(View view) {
            szy=(TextView)view.findViewById(R.id.szy);
            ssy=(TextView)view.findViewById(R.id.ssy);
            xl=(TextView)view.findViewById(R.id.xl);
            time=(TextView)view.findViewById(R.id.time);
        }
    }
    public class ViewBodyHolder {
        public final TextView weight;
        public final TextView bodyType;
        public final TextView time;
        public final TextView unit;
        public TextView txt;
        public ViewBodyHolder(View view) {
            // Body type comes from the tizhi id and the unit label from the unite id.
            bodyType=(TextView)view.findViewById(R.id.tizhi);
            weight=(TextView)view.findViewById(R.id.weight);
            time=(TextView)view.findViewById(R.id.time);
            unit=(TextView)view.findViewById(R.id.unite);
        }
    }
    public class ViewTemperHolder {
        public TextView tem;
        public TextView time;
        public ViewTemperHolder(View view) {
            time=(TextView)view.findViewById(R.id.time);
            tem=(TextView)view.findViewById(R.id.tem);
        }
    }
    public class ViewOxgrenHolder {
        public TextView xueyang;
        public TextView xinlv;
        public TextView time;
        public ViewOxgrenHolder(View view) {
            xueyang=(TextView)view.findViewById(R.id.xueyang);
            xinlv=(TextView)view.findViewById(R.id.xinlv);
            time=(TextView)view.findViewById(R.id.time);
        }
    }
    public class ViewSugarHolder{
        public TextView sugar;
        public TextView time;
        public  ViewSugarHolder(View view){
            sugar=(TextView)view.findViewById(R.id.sugar);
            time=(TextView)view.findViewById(R.id.time);
        }
    }

}
