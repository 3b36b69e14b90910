/*
 * Supplies the pages of a banner pager from a list of banner entries. Each page is inflated, given
 * a rounded image and a headline, added to the container and tagged with its position. Clicks on
 * any page go to this adapter's onClick, which passes the view and that stored position to the
 * listener set through setListener. The list passed to the constructor is used directly, so
 * getCount follows whatever that list holds.
 */
package com.sybera.com.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.sybera.com.HomeInterface.OnBannerClicker;
import com.sybera.com.Modle.HomeBannerInfo;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.R;
import com.sybera.com.View.MyFitimage;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerAdapter extends PagerAdapter implements View.OnClickListener {

    private  List<HomeBannerInfo.DatasBean> mList=new ArrayList<>();
    private Context context;
    private OnBannerClicker listener;

    public HomeBannerAdapter(List<HomeBannerInfo.DatasBean> list, Context context) {
        mList = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // A page is its own key object, because instantiateItem returns the inflated view itself.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_banner, null);
        MyFitimage fitimage = (MyFitimage) view.findViewById(R.id.fitimage);
        TextView banner_tip = (TextView) view.findViewById(R.id.tv_banner_tip);
        fitimage.setRadius(12f);
        // The image source is chosen in order: thumbnail first, then pictures, else an empty
        // string. A value containing "http" is used as is; anything else is prefixed with
        // NetBaseUtil.Urlhead and NetBaseUtil.picture, so a thumbnail "a.jpg" becomes Urlhead +
        // picture + "a.jpg".
        String url="";
        if (!TextUtils.isEmpty(mList.get(position).getThumbnail())){
            if (mList.get(position).getThumbnail().contains("http")){
                url=mList.get(position).getThumbnail();
            }else {
                url= NetBaseUtil.Urlhead+NetBaseUtil.picture+mList.get(position).getThumbnail();
            }
        }else if (!TextUtils.isEmpty(mList.get(position).getPictures())){
            if (mList.get(position).getPictures().contains("http")){
                url=mList.get(position).getPictures();
            }else {
                url= NetBaseUtil.Urlhead+NetBaseUtil.picture+mList.get(position).getPictures();
            }
        }else {
            url="";
        }
        // Loaded through the application context rather than the adapter's context. The banner
        // placeholder shows until the image arrives, and no transition animation is used.
        Glide.with(MyApplication.sAppContext).load(url).placeholder(R.drawable.home_banners).dontAnimate().into(fitimage);
        banner_tip.setText(mList.get(position).getHeadline());
        // The view has to join the container here because destroyItem later removes this same
        // object, which is returned below as the page key.
        container.addView(view);
        //点击时据此获取是哪个item被点击，刚好为图片的索引
        view.setTag(position);
        view.setOnClickListener(this);
        return view;
    }

    public void setListener(OnBannerClicker listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The tag is the Integer position set in instantiateItem, so the cast holds for every
            // page this adapter builds.
            listener.onImageclick(v, (Integer) v.getTag());
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
