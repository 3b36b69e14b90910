/*
 * Lists community zone names for a team and reports each row tap, by adapter position, to an
 * OnVerticalItemClicker. Empty or null zone names show a fixed placeholder.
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

import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.team.TuanDuiListTwoData;
import com.sybera.com.R;
import com.sybera.com.Utils.LogUtil;

import java.util.List;

public class TeamInfoListTeamCommunityAdapter extends RecyclerView.Adapter<TeamInfoListTeamCommunityAdapter.MyHomeListHolders> {
    private LayoutInflater inflater;
    private Context context;
    private List<TuanDuiListTwoData.DataDTO.TeamListDTO.CommunitysDTO> list;
    private OnVerticalItemClicker listener;
    public TeamInfoListTeamCommunityAdapter(Context context,List<TuanDuiListTwoData.DataDTO.TeamListDTO.CommunitysDTO> list) {
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public MyHomeListHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's XML layout parameters are not resolved
        // against the RecyclerView.
        View itemView= View.inflate(context, R.layout.tuandui_two_list_shequ_item_son,null);
        MyHomeListHolders holder=new MyHomeListHolders(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHomeListHolders holders, final int position) {
        // Logs the whole community entry on every bind.
        LogUtil.e("=======","tui dui holder"+list.get(position).toString());


        // Either branch sets the text, so a rebound holder never keeps the previous row's name.
        holders.titleView.setText(TextUtils.isEmpty(list.get(position).getZONENAME())?"无":list.get(position).getZONENAME());
        // The position is captured at bind time, and the listener is read only when the tap
        // happens.
        holders.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onItemClicks(v,position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The result is the same as list.size(); the list must not be null.
        return list.size()>0?list.size():0;
    }

    public class MyHomeListHolders extends RecyclerView.ViewHolder{

        public final TextView titleView;
        public MyHomeListHolders(@NonNull View itemView) {
            super(itemView);
            // Uses the id from the hms_library R class, so the community layout must contain that
            // id.
            titleView=(TextView)itemView.findViewById(com.example.hms_library.R.id.name);

        }

    }


    public void setListener(OnVerticalItemClicker listener) {
        this.listener = listener;
    }
}
