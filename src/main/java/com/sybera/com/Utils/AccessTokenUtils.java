/*
 * Keeps the API access token in the app's shared preferences and in a static field, and requests
 * new ones. SaveAccesstoken writes a token and its time under the accesstoken and timekey keys.
 * gettoken requests a new token, using the stored phone and decrypted password when no unid is
 * saved and the unid otherwise, and on success writes the result to the same keys. Callers such as
 * initdate read the token back from preferences under accesstoken.
 */
package com.sybera.com.Utils;

import android.text.TextUtils;

import com.sybera.com.Modle.AccessTokenResponse;
import com.sybera.com.Modle.LoginBean;
import com.sybera.com.MyApplication;
import com.sybera.com.NetUtils.NetBaseUtil;
import com.sybera.com.util.AESOperator;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccessTokenUtils {

    /**
     * The last token received by gettoken; it is null until a request succeeds.
     */
    public static String accesstoken;
    private static long times;
    private static String unionId;
    private static String decode;
    private static String decrypt;

    public static void SaveAccesstoken(String accesstoken, long times) {
        // Each put is committed on its own, so the two values are written in two separate
        // synchronous commits.
        MyApplication.mSpEditor.putLong("timekey", times).commit();
        MyApplication.mSpEditor.putString("accesstoken", accesstoken).commit();
    }

    /**
     * Returns an empty string and reads or writes nothing, whatever times is.
     */
    public static String IfShouldRequestAccesstoken(long times) {

        return "";
    }

    public static void IfShouldRequestAccesstokens(long times) {

    }

    /**
     * Starts an asynchronous token request and returns accesstoken as it is at call time. The new
     * token arrives later, on the main thread, in both the field and preferences. A failed request
     * leaves both unchanged, because onError does nothing.
     */
    public static String gettoken() {
        String unid = MyApplication.mSp.getString("unid", "");
        // An empty unid selects the phone and password request; any saved unid selects the unid
        // request instead.
        if (TextUtils.isEmpty(unid)) {
            String password = MyApplication.mSp.getString("password", "");
            try {
                // If decryption throws, the exception is printed and decode keeps its previous
                // value, which is then sent in the request.
                decode = AESOperator.getInstance().decrypt(password);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String phone = MyApplication.mSp.getString("phone", "");
            LoginBean loginBean = new LoginBean();
            loginBean.setAccounType("0");
            loginBean.setPassword(password);
            loginBean.setAccounType(phone);

            JsonUtil.tojson(loginBean);
            NetBaseUtil
                    .getInstance()
                    .getToken("0", phone, decode, "androidApp", "androidApp", "", "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AccessTokenResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(AccessTokenResponse accessTokenResponse) {
                            if (accessTokenResponse.getResp_code() == 0) {
                                // expires_in is treated as seconds: 7200 gives now plus 7,200,000
                                // ms, stored under timekey. The 1000L keeps the multiplication in
                                // long arithmetic.
                                times = System.currentTimeMillis() + accessTokenResponse.getDatas().getExpires_in() * 1000L;
                                accesstoken = accessTokenResponse.getDatas().getAccess_token();
                                MyApplication.mSpEditor.putString("accesstoken", accesstoken).commit();
                                MyApplication.mSpEditor.putLong("timekey", times).commit();
                            }
                        }
                    });
        } else {
            NetBaseUtil.
                    getInstance()
                    .GetWxToken("0",
                            unid,
                            "androidApp",
                            "androidApp"
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AccessTokenResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(AccessTokenResponse accessTokenResponse) {
                            if (accessTokenResponse.getResp_code() == 0) {
                                // Unlike the phone branch, this path updates only the token and
                                // leaves timekey as it was.
                                accesstoken = accessTokenResponse.getDatas().getAccess_token();
                                MyApplication.mSpEditor.putString("accesstoken", accesstoken).commit();
                            }

                        }
                    });
        }
        return accesstoken;
    }
}
