/*
 * Binds child institution rows. The title shows the custom name, and one content line joins the
 * address, or a fallback text when it is empty, to a formatted distance with " | ".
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

/**
 * 機構子項目適配器
 */
public class InstitutionSonAdapter extends BaseQuickAdapter<InstitutionalInfo.DatasBean, BaseViewHolder> {
    public InstitutionSonAdapter(int layoutResId, @Nullable List<InstitutionalInfo.DatasBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, InstitutionalInfo.DatasBean item) {
        helper.setText(R.id.text_list_title,item.getCustomName());
        String distanceText;
        // Zero or negative counts as "<100m". Anything not matched by the first two inner
        // branches, including exactly 0.1 and 1, goes to km with one decimal, so 2.47 gives
        // "2.5km".
        if (item.getDistance() > 0){
            if (item.getDistance() < 0.1) {
                distanceText = "<100m";
            } else if (item.getDistance() < 1 && item.getDistance() > 0.1) {
                // Truncates rather than rounds by cutting the text at the decimal point: 0.1234
                // gives about "123.4", then "123m".
                String distance = String.valueOf(item.getDistance() * 1000);
                int decimalPosition = distance.indexOf(".");
                String preDecimalPart;
                if (decimalPosition > 0) {
                    preDecimalPart = distance.substring(0, decimalPosition);
                } else {
                    preDecimalPart = distance; // 沒有小數點
                }
                distanceText = preDecimalPart + "m";
            } else{
                distanceText = new DecimalFormat("#.0").format(item.getDistance()) + "km";
            }
        } else {
            distanceText = "<100m";
        }
        helper.setText(R.id.text_list_content,(TextUtils.isEmpty(item.getAddress())?"暂无地址":item.getAddress()) + " | " + distanceText);

    }
}
