/*
 * Shows a RecyclerView list of records, each row giving an organisation name and a shortened
 * clinic date, with a third text cleared. onBindViewHolder stores the row position as the view's
 * tag. The adapter is itself the click listener on every row it creates, and it reads that tag
 * back and forwards it to the listener given by setListener.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybera.com.HomeInterface.OnVerticalItemClicker;
import com.sybera.com.Modle.ElectricListBean;
import com.sybera.com.R;

import java.util.List;

public class ElectricAdapter extends RecyclerView.Adapter<ElectricAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    private List<ElectricListBean.dataBean> list;
    private OnVerticalItemClicker listener;

    public void setListener(OnVerticalItemClicker listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Clicks that arrive before setListener is called are dropped. The tag is the Integer
        // written in onBindViewHolder, so this cast relies on the view having been bound by this
        // adapter.
        if (listener != null) {
            listener.onItemClicks(view, (Integer) view.getTag());
        }
    }

    public ElectricAdapter(Context context, List<ElectricListBean.dataBean>list){
        this.context=context;
        this.list=list;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.bchao_item, viewGroup, false);
        ViewHolder holder=new ViewHolder(view);
        // One shared listener serves every row, so the clicked row is known only from its tag.
        view.setOnClickListener(this);
        return  holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int postition) {
        // The tag is set on every bind, so a recycled row reports its current position rather than
        // the one it was first bound to.
        holder.itemView.setTag(postition);
        if (!TextUtils.isEmpty(list.get(postition).getOrgName())){
            holder.getCentername(holder).setText(list.get(postition).getOrgName());
        } else {
            holder.getCentername(holder).setText("");
        }
        if (list.get(postition).getClinicDATE()!=null){
            // Only the first ten characters are kept, so the value must have at least ten. A
            // 19-character value shows just its leading 10.
            holder.getChecktime(holder).setText(list.get(postition).getClinicDATE().substring(0,10));
        } else {
            holder.getChecktime(holder).setText("");
        }
          // This text is cleared on each bind, so a reused row never shows text left from earlier
          // content.
          holder.getCheckname(holder).setText("");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView centername,checkname,checktime;

        public ViewHolder(View itemView) {
            super(itemView);
            centername=itemView.findViewById(R.id.center_name);
            checkname=itemView.findViewById(R.id.check_name);
            checktime=itemView.findViewById(R.id.check_time);

        }

        public static TextView getCentername(ViewHolder holder) {
            return holder.centername;
        }

        public static TextView getChecktime(ViewHolder holder) {
            return holder.checktime;
        }

        public static TextView getCheckname(ViewHolder holder) {
            return holder.checkname;
        }
    }
}
