package com.sybera.com.Activity;

import com.sybera.com.Modle.HealthCePingRespnse;
import com.sybera.com.R;

/**
 * Detail of one constitution assessment (体质测评) the user made on the phone (any dataSource other
 * than "1"): the date, the constitution found and the result text. The record comes as the "modle"
 * extra from EquipCeActivity / EquipCesActivity.
 */
public class CepingDetailActivity2 extends CepingDetailActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ceping2;
    }

    @Override
    protected void fill(HealthCePingRespnse modle) {
        xyFrom.setText("数据来源:手机自测");
        fillCommon(modle);
    }
}
