package com.hyphenate.chatdemo.common.repositories;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.tencent.mmkv.MMKV;

/**
 * 环信账号：注册并登录
 */
public class EMClientRepository {

    /**
     * 注册环信账号（已存在时直接登录）并登录，成功后把自己的昵称和头像存入本地缓存
     * （<账号>_<账号>_nickname / _image）
     */
    public static void c(String username, String password, String nickname, String avatarUrl, EMCallBack callback) {
        try {
            EMClient.getInstance().createAccount(username, password);
        } catch (HyphenateException e) {
            if (e.getErrorCode() != EMError.USER_ALREADY_EXIST) {
                callback.onError(e.getErrorCode(), e.getDescription());
                return;
            }
        }
        EMClient.getInstance().login(username, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                if (nickname != null) {
                    MMKV.defaultMMKV().encode(username + "_" + username + "_nickname", nickname);
                }
                if (avatarUrl != null) {
                    MMKV.defaultMMKV().encode(username + "_" + username + "_image", avatarUrl);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        });
    }
}
