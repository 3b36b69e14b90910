/*
 * RecyclerView adapter that shows each community entry of a team as one text row holding its zone
 * name, and passes taps to an optional listener. The list passed to the constructor is kept as is,
 * and every bind reads it at the bound index. Rows are inflated once per holder, and binding only
 * sets the text and the click handler.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvevan.hms_library.util.Log;
import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.team.TuanDuiListTwoData;
import com.sybera.com.R;

import java.util.List;

public class TuanDuiInfoListTuanDuiSheQuAdapter extends RecyclerView.Adapter<TuanDuiInfoListTuanDuiSheQuAdapter.MyHomeListHolders> {

    private Context context;
    private List<TuanDuiListTwoData.DataDTO.TeamListDTO.CommunitysDTO> list;
    private LayoutInflater inflater;
    private OnVerticalItemClicker listener;

    public TuanDuiInfoListTuanDuiSheQuAdapter(Context context, List<TuanDuiListTwoData.DataDTO.TeamListDTO.CommunitysDTO> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // Gives the list size. The list must not be null, because it is dereferenced here.
        return list.size() > 0 ? list.size() : 0;
    }

    public void setListener(OnVerticalItemClicker listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull TuanDuiInfoListTuanDuiSheQuAdapter.MyHomeListHolders myHomeListHolder, int i) {
        // Logs every entry at error level on each bind, through the library's Log class.
        Log.e("=======","tui dui holder"+list.get(i).toString());

        // A null or empty zone name shows the fixed placeholder "无" instead. Because both branches
        // set text, a recycled row never keeps an old name.
        if(!TextUtils.isEmpty(list.get(i).getZONENAME())){
            myHomeListHolder.nameText.setText(list.get(i).getZONENAME());

        }else{
            myHomeListHolder.nameText.setText("无");
        }
        // The index is copied when the row is bound, so the listener gets the position this holder
        // was last bound with.
        final int position=i;
        myHomeListHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onItemClicks(v,position);
                }
            }
        });
    }

    @NonNull
    @Override
    public TuanDuiInfoListTuanDuiSheQuAdapter.MyHomeListHolders onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the RecyclerView does not apply the root layout
        // params from the XML.
        View view = View.inflate(context, R.layout.tuandui_two_list_shequ_item_son, null);
        TuanDuiInfoListTuanDuiSheQuAdapter.MyHomeListHolders homeListHolders = new TuanDuiInfoListTuanDuiSheQuAdapter.MyHomeListHolders(view);
        return homeListHolders;
    }

    class MyHomeListHolders extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView secondaryText;
        TextView tertiaryText;

        public MyHomeListHolders(@NonNull View itemView) {
            super(itemView);
            // The view id comes from the library module's R class. Only nameText is assigned, so
            // secondaryText and tertiaryText stay null.
            nameText = (TextView) itemView.findViewById(com.example.hms_library.R.id.name);
        }
    }


}
