/*
 * Shows team member rows with name, phone and professional title. Each field falls back to a fixed
 * placeholder text when it is null or empty, so every bind writes all three views.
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

public class TeamInfoListTeamAdapter extends RecyclerView.Adapter<TeamInfoListTeamAdapter.MyHomeListHolders> {
    private Context context;
    private List<TuanDuiListTwoData.DataDTO.TeamListDTO.TeamMemberListDTO> list;
    private OnVerticalItemClicker listener;
    public TeamInfoListTeamAdapter(Context context, List<TuanDuiListTwoData.DataDTO.TeamListDTO.TeamMemberListDTO> list) {
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public MyHomeListHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attach set to false keeps the root's layout parameters
        // without adding the view twice.
        View itemView= LayoutInflater.from(context).inflate(R.layout.tuandui_two_list_chengyuan_item_son, parent, false);
        return new MyHomeListHolders(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHomeListHolders holders, final int position) {

        // Marking the holder as not recyclable stops the RecyclerView from reusing it for other
        // positions.
        holders. setIsRecyclable(false);
        // Logs the member's full toString on every bind.
        LogUtil.e("=======","cheng  yuan holder"+list.get(position).toString());
        // Example: a member with an empty phone gets the placeholder in phoneView, while a
        // non-empty name and title are shown as they are.
        if (!TextUtils.isEmpty(list.get(position).getMemberName())){
            holders.nameView.setText(list.get(position).getMemberName());
        }else {
            holders.nameView.setText("无");
        }
        if (!TextUtils.isEmpty(list.get(position).getPhone())){
            holders.phoneView.setText(list.get(position).getPhone());
        }else {
            holders.phoneView.setText("无");
        }
        if (!TextUtils.isEmpty(list.get(position).getProfessionalTitle())){
            holders.positionView.setText(list.get(position).getProfessionalTitle());
        }else {
            holders.positionView.setText("无");
        }

    }

    @Override
    public int getItemCount() {
        // The result is the same as list.size(); the list must not be null.
        return list.size()>0?list.size():0;
    }

    public class MyHomeListHolders extends RecyclerView.ViewHolder{

        public final TextView nameView;
        public final TextView positionView;
        public final TextView phoneView;
        public MyHomeListHolders(@NonNull View itemView) {
            super(itemView);
            // The name view's id comes from the hms_library R class, not the app's own, so the
            // member layout must contain that id.
            nameView=(TextView)itemView.findViewById(com.example.hms_library.R.id.name);
            positionView=(TextView)itemView.findViewById(R.id.zhiwu);
            phoneView=(TextView)itemView.findViewById(R.id.phone);

        }

    }


    public void setListener(OnVerticalItemClicker listener) {
        this.listener = listener;
    }
}
