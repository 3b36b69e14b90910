/*
 * Shows institutions with BaseQuickAdapter. Each row gets a title and one content line that joins
 * the address, or "暂无地址" when it is empty, and a distance label with " | ".
 */
package com.sybera.com.Adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybera.com.Modle.InstitutionalInfo;
import com.sybera.com.R;

import java.text.DecimalFormat;
import java.util.List;

public class JigouSonAdapter extends BaseQuickAdapter<InstitutionalInfo.DatasBean, BaseViewHolder> {


    public JigouSonAdapter(int layoutResId, @Nullable List<InstitutionalInfo.DatasBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InstitutionalInfo.DatasBean groupItem) {
        helper.setText(R.id.text_list_title, groupItem.getCustomName());
        // The default covers zero, negative and sub-0.1 kilometre values.
        String distance = "<100m";
        if (groupItem.getDistance() > 0.0) {
            if (groupItem.getDistance() < 0.1) {
                // under 100 m keeps the default text
            } else if (groupItem.getDistance() < 1.0 && groupItem.getDistance() > 0.1) {
                // Metres are truncated, not rounded: 0.5 gives "500.0", which is cut at the dot to
                // "500m".
                distance = groupItem.getDistance() * 1000 + "";
                int index = distance.indexOf(".");
                distance = index > 0 ? distance.substring(0, index) + "m" : distance + "m";
            } else {
                // An exact 0.1 or 1.0 also ends here, since the middle branch needs strict
                // inequalities; 2.36 shows as "2.4km".
                DecimalFormat decimalFormat = new DecimalFormat("#.0");
                distance = decimalFormat.format(groupItem.getDistance()) + "km";
            }
        }

        String addressStr = TextUtils.isEmpty(groupItem.getAddress()) ? "暂无地址" : groupItem.getAddress();
        String all = addressStr + " | " + distance;
        helper.setText(R.id.text_list_content, all);


    }
}
