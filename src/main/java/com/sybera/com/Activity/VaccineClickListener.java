/*
 * Forwards clicks to one of four static handlers on VaccineAct, so a single listener class serves
 * several views. Ids 0 to 2 choose the first three handlers, and any other id, for example 3,
 * reaches the fourth.
 */
package com.sybera.com.Activity;

import android.view.View;

public final class VaccineClickListener implements View.OnClickListener {
    public final int index;
    public final VaccineAct activity;

    public VaccineClickListener(VaccineAct activity, int id) {
        this.index = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: VaccineAct.onVaccineFirstClick(this.activity, view); return;
            case 1: VaccineAct.onVaccineSecondClick(this.activity, view); return;
            case 2: VaccineAct.onVaccineThirdClick(this.activity, view); return;
            default: VaccineAct.onVaccineFourthClick(this.activity, view); return;
        }
    }
}
