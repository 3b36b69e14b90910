/*
 * Lists team members with their name, phone and professional title. Each field shows "无" when it
 * is null or empty. Every bind marks its holder as not recyclable and logs the member's toString
 * through the library Log class.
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

public class TuanDuiInfoListTuanDuiAdapter extends RecyclerView.Adapter<TuanDuiInfoListTuanDuiAdapter.MyHomeListHolders> {

    private Context context;
    private List<TuanDuiListTwoData.DataDTO.TeamListDTO.TeamMemberListDTO> list;
    private OnVerticalItemClicker listener;

    public TuanDuiInfoListTuanDuiAdapter(Context context, List<TuanDuiListTwoData.DataDTO.TeamListDTO.TeamMemberListDTO> datas) {
        this.context = context;
        this.list = datas;

    }

    @Override
    public int getItemCount() {
        return list.size() > 0 ? list.size() : 0;
    }

    public void setListener(OnVerticalItemClicker listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHomeListHolders myHomeListHolder, final int i) {
        // While flagged non-recyclable, RecyclerView keeps this holder out of its recycled pool,
        // so its views are not handed to another position.
        myHomeListHolder.setIsRecyclable(false);
        // Logs the bound member at error level on every bind.
        Log.e("=======", "cheng  yuan holder" + list.get(i).toString());

        // All three fields are written on every bind, with "无" as the fallback, so no text from an
        // earlier binding survives.
        myHomeListHolder.nameText.setText(!TextUtils.isEmpty(list.get(i).getMemberName()) ? list.get(i).getMemberName() : "无");
        myHomeListHolder.phoneText.setText(!TextUtils.isEmpty(list.get(i).getPhone())?list.get(i).getPhone():"无");
        myHomeListHolder.positionText.setText(!TextUtils.isEmpty(list.get(i).getProfessionalTitle())?list.get(i).getProfessionalTitle():"无");

    }

    @NonNull
    @Override
    public MyHomeListHolders onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflated against the parent without attaching, so the item's layout params are resolved
        // against the RecyclerView.
        View layoutView = LayoutInflater.from(context).inflate(R.layout.tuandui_two_list_chengyuan_item_son, parent, false);

            return new MyHomeListHolders(layoutView);
    }

    class MyHomeListHolders extends RecyclerView.ViewHolder {

       TextView nameText;
       TextView positionText;
       TextView phoneText;

        public MyHomeListHolders(@NonNull View itemView) {
            super(itemView);
            // The name view's id comes from the hms_library R class, while the other two ids come
            // from the app's own R.
            nameText = itemView.findViewById(com.example.hms_library.R.id.name);
            positionText=itemView.findViewById(R.id.zhiwu);
            phoneText=itemView.findViewById(R.id.phone);
        }
    }
}
