/*
 * Declares the GET endpoints of the chat backend as a Retrofit interface, whose implementation
 * NetBaseUtil.getInstance builds. Each argument is sent as a query parameter. Each response is
 * parsed by Gson into the given model and delivered through an rx.Observable, so nothing is sent
 * until it is subscribed.
 */
package com.hyphenate.easeui.utils;

import com.hyphenate.easeui.model.FriendRemark;
import com.hyphenate.easeui.model.MyEmssagesData;
import com.hyphenate.easeui.model.NickImageBean;
import com.hyphenate.easeui.model.RtcChannelInfoBean;
import com.hyphenate.easeui.model.RtcTokenBean;
import com.hyphenate.easeui.model.SearchHuanXinIdData;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface RetrofitService {
    /**
     * Paging values go as strings, so the caller formats page and limit.
     */
    @GET("/api-sms/easemob/chatRecords/toAppHistoryMsg")
    Observable<MyEmssagesData> getMess(@Query("access_token") String accessToken, @Query("userName") String userName, @Query("page") String page, @Query("limit") String limit);

    /**
     * This lookup and updateRemark send no access_token, unlike the other endpoints.
     */
    @GET("/api-sms/easemob/user/findFriendRemark")
    Observable<FriendRemark> getRemark(@Query("friendName") String friendName, @Query("myName") String myName);

    @GET("/api-sms/easemob/user/searchUserIMAccount")
    Observable<SearchHuanXinIdData> getUserlMAccounts(@Query("access_token") String accessToken, @Query("phone") String phone);

    /**
     * Without a leading slash this path is resolved relative to the base URL's path, while the
     * slash-prefixed paths replace it.
     */
    @GET("api-sms/easemobfriend/updateFriendsMsg")
    Observable<FriendRemark> updateRemark(@Query("friendName") String friendName, @Query("myName") String myName, @Query("friendNewName") String friendNewName);

    @GET("/api-primaryJydc/tplatformuser/getUserHeadPortraitByeasemobId")
    Observable<NickImageBean> getImageNick(@Query("access_token") String accessToken, @Query("easemobId") String easemobId);

    @GET("/api-sms/agora/rtc/token")
    Observable<RtcTokenBean> getRtcToken(@Query("access_token") String accessToken, @Query("channelName") String channelName, @Query("userAccount") String userAccount, @Query("agoraUid") String agoraUid);

    @GET("/api-sms/agora/channel/info")
    Observable<RtcChannelInfoBean> getChannelInfo(@Query("access_token") String accessToken, @Query("channelName") String channelName);
}
