/*
 * Receives the IM profile reply for one account. On resp_code 0 with data, it caches the head
 * image and name in MMKV under keys joining the current user, the account and "_image" or
 * "_nickname". Errors write nothing.
 */
package com.sybera.com.Fragment;

import com.sybera.com.Utils.LogUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.model.NickImageBean;
import com.tencent.mmkv.MMKV;

import rx.Observer;

 class DoctorNickObserver implements Observer<NickImageBean> {

     /**
      * Account used in both cache keys.
      */
     public final String account;

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(NickImageBean s) {

        if (s.getResp_code() == 0 && s.getDatas() != null) {

            LogUtil.e("=========", s.toString());
            MMKV.defaultMMKV().encode(EMClient.getInstance().getCurrentUser()+"_"+this.account+"_image", s.getDatas().getHeadImage());
            MMKV.defaultMMKV().encode(EMClient.getInstance().getCurrentUser()+"_"+this.account+"_nickname", s.getDatas().getName());


        }

    }

    public DoctorNickObserver(String account) {
        this.account = account;
    }
}
