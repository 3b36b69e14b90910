/*
 * Observer for a sign-record response that ignores completion and errors, and throws from onNext
 * when a source-0 SignInfoBean has an empty team group.
 */
package com.sybera.com.Activity;

import android.text.TextUtils;

import com.sybera.com.Modle.SignNewMolde;

import rx.Observer;

class SignNewMoldeObserver implements Observer<SignNewMolde> {


    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onNext(SignNewMolde signNewMolde) {

        if (signNewMolde.getDatas()!=null && signNewMolde.getDatas().getSource() == 0){
            SignNewMolde.DatasBean.SignInfoBean bean = signNewMolde.getDatas().getSignInfoBean();
            if (bean!=null&&TextUtils.isEmpty(bean.getTeamgroup())){
                // throw null raises a NullPointerException.
                throw null;
            }
        }
    }
}
