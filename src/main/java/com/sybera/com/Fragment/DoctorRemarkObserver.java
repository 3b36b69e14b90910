/*
 * Receives the current user's remark for one account. When resp_code is 0 and the remark is
 * non-empty, it caches it in MMKV under the current user, the account and "_remark". Errors and
 * empty remarks write nothing.
 */
package com.sybera.com.Fragment;

import android.text.TextUtils;

import com.sybera.com.Utils.LogUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.model.FriendRemark;
import com.tencent.mmkv.MMKV;

import rx.Observer;

 class DoctorRemarkObserver implements Observer<FriendRemark> {

     /**
      * Account whose remark is cached.
      */
     public final String account;

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(FriendRemark s) {


        if (s.getResp_code() == 0 && !TextUtils.isEmpty(s.getDatas())) {

            LogUtil.e("=========", s.toString());

            MMKV.defaultMMKV().encode(EMClient.getInstance().getCurrentUser()+"_"+this.account+"_remark",s.getDatas());

        }



    }

    public DoctorRemarkObserver(String account) {
        this.account = account;
    }
}
