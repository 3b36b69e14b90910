/*
 * Lists X-ray check records using the same bchao_item row as UltrasoundAdapter, with department
 * name, a fixed X-ray label and a clinic date cut to 11 characters. Every row shares the adapter
 * as its OnClickListener. The position saved in the view tag during binding is read back on click
 * and passed to the OnVerticalItemClicker.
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
import com.sybera.com.Modle.ClcRadiation;
import com.sybera.com.R;

import java.util.List;

/*
X射线检查记录适配器
 */
public class XAdapter extends RecyclerView.Adapter<XAdapter.ViewHolder>
        implements View.OnClickListener{

    private LayoutInflater inflater;
    private Context context;
    //声明数据
    private List<ClcRadiation.ContentBean> list;
    //点击事件
    private OnVerticalItemClicker listener;

    public XAdapter(Context context, List<ClcRadiation.ContentBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context); //布局加载器
    }

    //点击事件实现
    @Override
    public void onClick(View view) {
        // Clicks while no listener is set are ignored; otherwise the Integer tag from the latest
        // bind is unboxed and reported as the position.
        if (listener != null) {
            //获得绑定的位置
            listener.onItemClicks(view, (Integer)view.getTag());
        }
    }

    //必须重写的函数，控制每一项加载什么界面以及包含什么内容
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //获取当前列表项的界面对象
        View view = LayoutInflater.from(context).inflate(R.layout.bchao_item,parent,false);
        //将其赋予ViewHolder
        ViewHolder viewHolder = new ViewHolder(view);
        //声明点击事件
        view.setOnClickListener(this);
        //返回
        return viewHolder;
    }

    //必须重写，为每个项加载设置内容（数据的显示）
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //将position保存到itemView的tag
        holder.itemView.setTag(position);
        //取出数据显示界面控件，并赋予值
        if(!TextUtils.isEmpty(list.get(position).getDepartmentName()))
            holder.centername.setText(list.get(position).getDepartmentName());

        // Keeps characters 0 to 10, one more than UltrasoundAdapter; a value shaped yyyy-MM-dd
        // HH:mm:ss keeps the space after the date. A value shorter than 11 characters makes
        // substring throw StringIndexOutOfBoundsException.
        if(list.get(position).getClinicDATE()!=null)
           holder.checktime.setText(list.get(position).getClinicDATE().substring(0,11));

        holder.checkname.setText("X射线检查");

    }

    //必须重写，获取数据集合的长度
    @Override
    public int getItemCount() {
        // The list must be non-null because the constructor keeps it unchanged; an empty list
        // shows no rows.
        return list.size();
    }

    //设置监听
    public void setListener(OnVerticalItemClicker listener) {
        this.listener = listener;
    }

    //创建ViewHolder类
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView centername, checkname, checktime;

        public ViewHolder(View itemView) {
            super(itemView);
            //获得控件
            centername = itemView.findViewById(R.id.center_name);
            checkname = itemView.findViewById(R.id.check_name);
            checktime = itemView.findViewById(R.id.check_time);
        }

    }

}
