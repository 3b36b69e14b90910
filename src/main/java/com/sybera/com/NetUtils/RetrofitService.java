/*
 * Declares the app's HTTP API as a Retrofit interface, one method per endpoint. Retrofit builds
 * each request from the annotations and hands the parsed body back through an rx Observable typed
 * as the declared model. No state is kept: every credential is passed in on each call. Most calls
 * send an access_token query parameter, some send an authorization header, and the token endpoints
 * add client_id and client_secret headers. Paths that start with a slash replace the base URL's
 * path, while the few without one are appended to it, so the base URL given to the Retrofit
 * builder decides where those go.
 */
package com.sybera.com.NetUtils;

import com.sybera.com.Modle.AccessTokenResponse;
import com.sybera.com.Modle.AwardDate;
import com.sybera.com.Modle.AwardHealthBean;
import com.sybera.com.Modle.AwardResponse;
import com.sybera.com.Modle.BaoGaoModel;
import com.sybera.com.Modle.BaseResponse;
import com.sybera.com.Modle.Bchaodetail;
import com.sybera.com.Modle.ChecModel;
import com.sybera.com.Modle.Changepass;
import com.sybera.com.Modle.ChuFangBean;
import com.sybera.com.Modle.ClcCtdorcardeal;
import com.sybera.com.Modle.ClcLabtestTemp;
import com.sybera.com.Modle.ClcRadiation;
import com.sybera.com.Modle.ClcRadiationDetail;
import com.sybera.com.Modle.CreateHealthDto;
import com.sybera.com.Modle.DateRequest;
import com.sybera.com.Modle.DateResponse;
import com.sybera.com.Modle.DateTimeResponse;
import com.sybera.com.Modle.DetailRespnse;
import com.sybera.com.Modle.DoctorBanBean;
import com.sybera.com.Modle.DoctorFanModle;
import com.sybera.com.Modle.DoctorListResponse;
import com.sybera.com.Modle.EditionResponseDto;
import com.sybera.com.Modle.ElectricBean;
import com.sybera.com.Modle.ElectricListBean;
import com.sybera.com.Modle.EquipResponse;
import com.sybera.com.Modle.EqumipRequest;
import com.sybera.com.Modle.EvaluateRequest;
import com.sybera.com.Modle.GuaHaoKeShiSearchData;
import com.sybera.com.Modle.HealthCePingRespnse;
import com.sybera.com.Modle.HealthCurry;
import com.sybera.com.Modle.HealthData;
import com.sybera.com.Modle.HealthDetailResponse;
import com.sybera.com.Modle.HealthResponse;
import com.sybera.com.Modle.HeartDetail;
import com.sybera.com.Modle.HoleCountResponse;
import com.sybera.com.Modle.HoleResponse;
import com.sybera.com.Modle.HoleResponses;
import com.sybera.com.Modle.HomeBannerInfo;
import com.sybera.com.Modle.HomeDoctorResponse;
import com.sybera.com.Modle.InstitutionalInfo;
import com.sybera.com.Modle.JiGouGaiKuangData;
import com.sybera.com.Modle.LoginUser;
import com.sybera.com.Modle.Maariage;
import com.sybera.com.Modle.MedicineDetail;
import com.sybera.com.Modle.MedicinevModle;
import com.sybera.com.Modle.NewsInfo;
import com.sybera.com.Modle.NewsTypeBean;
import com.sybera.com.Modle.NoticeBean;
import com.sybera.com.Modle.OrgianData;
import com.sybera.com.Modle.OtherEquipResponse;
import com.sybera.com.Modle.PdfModle;
import com.sybera.com.Modle.PerResponse;
import com.sybera.com.Modle.PrivacyPolicyCodeResponse;
import com.sybera.com.Modle.Problem;
import com.sybera.com.Modle.PrportResponse;
import com.sybera.com.Modle.RegisterResponse;
import com.sybera.com.Modle.RelationDetail;
import com.sybera.com.Modle.RelationModel;
import com.sybera.com.Modle.ReportDetail;
import com.sybera.com.Modle.RequestB;
import com.sybera.com.Modle.Sah1Be;
import com.sybera.com.Modle.SatifyRequest;
import com.sybera.com.Modle.SaveSugarRequest;
import com.sybera.com.Modle.ServicePackBean;
import com.sybera.com.Modle.SignNewMolde;
import com.sybera.com.Modle.SignRecordResponse;
import com.sybera.com.Modle.SignRequest;
import com.sybera.com.Modle.SignResponse;
import com.sybera.com.Modle.SignStatusResponse;
import com.sybera.com.Modle.SignSuccessRespon;
import com.sybera.com.Modle.SigningTypeForCurrentUserBean;
import com.sybera.com.Modle.SignlistResponse;
import com.sybera.com.Modle.SinosoftArea;
import com.sybera.com.Modle.SinosoftOrganization;
import com.sybera.com.Modle.SinosoftRequest;
import com.sybera.com.Modle.SinosoftResponse;
import com.sybera.com.Modle.SmallProgramTokenBean;
import com.sybera.com.Modle.SmartEquipResponse;
import com.sybera.com.Modle.SugarHisResponse;
import com.sybera.com.Modle.SugarLoginResponse;
import com.sybera.com.Modle.SugarMessageRequest;
import com.sybera.com.Modle.TAreaDictionary;
import com.sybera.com.Modle.THealthEhrDTO;
import com.sybera.com.Modle.TeamModle;
import com.sybera.com.Modle.TuanDuiFatherData;
import com.sybera.com.Modle.TuanDuiSearchData;
import com.sybera.com.Modle.UitraB;
import com.sybera.com.Modle.UpdateHealthMolde;
import com.sybera.com.Modle.UploadBean;
import com.sybera.com.Modle.VideoBean;
import com.sybera.com.Modle.WenTiFanKuiData;
import com.sybera.com.Modle.WenTiFanKuiXiangQingData;
import com.sybera.com.Modle.WxBindBean;
import com.sybera.com.Modle.WxPayResponse;
import com.sybera.com.Modle.guahao.AppHisResponse;
import com.sybera.com.Modle.guahao.DateHisResponse;
import com.sybera.com.Modle.guahao.OtherDateResponse;
import com.sybera.com.Modle.guahao.TimeCountBean;
import com.sybera.com.Modle.header.FileResponse;
import com.sybera.com.Modle.header.HeaderRequest;
import com.sybera.com.Modle.header.PersonalBean;
import com.sybera.com.Modle.health.CrHealth;
import com.sybera.com.Modle.hy.FriendRemark;
import com.sybera.com.Modle.hy.NickImageBean;
import com.sybera.com.Modle.hy.UpdateNickname;
import com.sybera.com.Modle.person.AddPersonBean;
import com.sybera.com.Modle.person.AddPersonResponse;
import com.sybera.com.Modle.sign.isSignResponse;
import com.sybera.com.Modle.station.Station;
import com.sybera.com.Modle.station.StationDetail;
import com.sybera.com.Modle.team.SignTeamResponse;
import com.sybera.com.Modle.team.TeamResponse;
import com.sybera.com.Modle.team.TuanDuiListTwoData;
import com.sybera.com.Modle.textxtxt;
import com.sybera.com.Modle.wxpay.OrderResponse;
import com.sybera.com.Modle.wxpay.WxpayPost;
import com.sybera.com.Modle.zhongyi.SavePatientRequest;
import com.sybera.com.Modle.zhongyi.SavePatientResponse;
import com.sybera.com.Utils.AppUseTimeData;
import com.sybera.com.Utils.Sha1Request;
import com.sybera.com.wx.WxToken;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit generates the implementation at runtime from these signatures. Several methods share a
 * path and differ only in their parameters or in the model the body is parsed into, because the
 * declared return type alone picks the model the converter fills.
 */
public interface RetrofitService {
    // 密码登录
    @FormUrlEncoded
    @POST("/api-auth/oauth/app/phoneOrAccount/token")
    Observable<AccessTokenResponse>  getToken(@Field("accountType") String accountType, @Field("phoneOrAccount") String phoneOrAccount, @Field("password") String password, @Header("client_id") String client_id, @Header("client_secret")String client_secret,@Field("deviceCode")String deviceCode,@Field("code")String code);

    // 短信登录
    @FormUrlEncoded
    @POST("/api-auth/oauth/app/verifyCode/token")
    Observable<AccessTokenResponse>  getTokenSms(@Field("accountType") String accountType, @Field("phoneOrAccount") String phoneOrAccount, @Field("verifyCode") String verifyCode, @Header("client_id") String client_id, @Header("client_secret")String client_secret,@Field("deviceCode")String deviceCode,@Field("code")String code);

    // 绑定微信
    @GET("/api-primaryJydc/app/bindUnionIdToWeChat")
    Observable<WxBindBean> wxBind(@Query("access_token")String token,@Query("unionId")String unionId);

    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's own path instead of
     * resetting to the host root. All four values travel in the query string, as
     * ?appid=A&secret=S&code=C&grant_type=G, and the reply is parsed into WxToken.
     */
    @GET("access_token")
    Observable<WxToken> getWxtoken(@Query("appid")String appid,@Query("secret")String secret,@Query("code")String code,@Query("grant_type")String grant_type);

    /**
     * The phone, its verifyCode and accountType all go in the query string next to access_token.
     * The reply parses into LoginUser, the same model GetUserInfo returns.
     */
    @GET(" /api-primaryJydc/app/bindAccountToPhone")
    Observable<LoginUser>  BindPhone(@Query("phone") String phone,@Query("access_token") String access_token,
                                     @Query("verifyCode")String verifyCode,@Query("accountType")String accountType);

    //    获取用户信息
    @GET("/api-primaryJydc/getLoginUser")
    Observable<LoginUser> GetUserInfo(@Query("access_token")String access_token, @Query("accountType") String accountType);

    //    注册
    @FormUrlEncoded
    @POST("/api-primaryJydc/app/registe")
    Observable<RegisterResponse>  BodyRequest(@FieldMap Map<String, String> args);

    //    重置密码
    @FormUrlEncoded
    @POST("/api-primaryJydc/app/resetPwd")
    Observable<Changepass> ChangePassword(@Field("password") String password, @Query("access_token")String access_token);

    //    忘记密码
    @FormUrlEncoded
    @POST("/api-primaryJydc/app/forgetPwd")
    Observable<DateResponse> ForgetPassword(@Field("phone") String phone, @Field("password") String password, @Field("verifyCode") String verifyCode);

    //    发送短信
    @POST("/api-sms/sms-internal/tencent/verificationCode")
    Observable<DateResponse> SmsCode(@Query("phone") String phone, @Query("RandomCode") String  RandomCode);

    /**
     * Only access_token is sent, and the reply lists the service packages as a ServicePackBean.
     */
    @GET(" /api-sinosoft-foreign/sinosoftfamilysigninfo/getAllServiceFun")
    Observable<ServicePackBean> ServicesPack(@Query("access_token")String access_token);

    /**
     * The configured converter serializes SignRequest into the request body, while the token stays
     * in the query string. The reply type is shared with Pdf.
     */
    @POST("/api-sinosoft-foreign/sinosoftfamilysigninfo/ensureSignInfoTemp")
    Observable<SignSuccessRespon> Sign(@Query("access_token")String access_token,@Body SignRequest signRequest);

    /**
     * Unlike the access_token calls, this service reads credentials from an authorization header.
     * Retrofit sends the header value exactly as passed, so any scheme prefix must already be in
     * the string.
     */
    @GET("/jydc/health_points/resident/points/isSign")
    Observable<SignStatusResponse>  checkSignStatus(@Header("authorization")String authorization);

    /**
     * A GET performs the daily sign-in. It parses into the same SignStatusResponse as
     * checkSignStatus, so the same fields can be read after checking or after signing.
     */
    @GET("/jydc/health_points/resident/points/sign")
    Observable<SignStatusResponse>  doSign(@Header("authorization")String authorization);

    /**
     * Credentials travel in the authorization header. No query parameters are sent.
     */
    @GET("/public_account/getSigningTypeForCurrentUser")
    Observable<SigningTypeForCurrentUserBean>  getSigningTypeForCurrentUser(@Header("authorization")String authorization);

    /**
     * The only input is enc_phone. The caller must pass the phone already in its encoded form,
     * since Retrofit adds nothing beyond URL escaping.
     */
    @GET("/public_account/get_app_token")
    Observable<SmallProgramTokenBean>  getSmallProgramToken(@Query("enc_phone")String enc_phone);

    /**
     * Sent without any token or parameters.
     */
    @GET("/api-primaryJydc/newsinfo/slideshow")
    Observable<HomeBannerInfo>  getHomeBanner();

    //  上传身份证
    @Multipart
    @POST("api-sinosoft-foreign/sinosoftfamilysigninfo/saveIdentityPicture")
    Observable<UploadBean> UploadFile1(@Query("access_token")String access_tonken,@Query("tag")int type, @Part MultipartBody.Part file);

    /**
     * PdfModle becomes the body and the token goes in the query. The reply reuses
     * SignSuccessRespon from Sign.
     */
    @POST("/api-sinosoft-foreign/sinosoftfamilysigninfo/previewPdf")
    Observable<SignSuccessRespon> Pdf(@Query("access_token")String access_tonken, @Body PdfModle pdfModle);

    /**
     * Same path as getSinosoftArea. The two differ only in the model the body is parsed into:
     * SinosoftOrganization here, SinosoftArea there.
     */
    @GET("/api-primaryJydc/sinosoftregistration/getSinosoftArea")
    Observable<SinosoftOrganization> getOriganizationList();

    /**
     * Coordinates are passed as strings and sent verbatim, so their format is whatever the caller
     * produced. orgName filters the nearby stations and no token is sent.
     */
    @GET("/api-sinosoft-foreign/organization/searchLocationNearbyStationsByName")
    Observable<InstitutionalInfo> getSearchInstution(@Query("latitude")String latitude, @Query("longitude")String longitude,@Query("orgName") String orgName);

    /**
     * A different endpoint from isSign, despite the name differing only in case. This one queries
     * the sign-in status and returns SignResponse.
     */
    @GET("/api-primaryJydc/tsignin/getMySignStatus")
    Observable<SignResponse> IsSign(@Query("access_token")String access_token);

    //    获取健康档案
    @GET("/api-primaryJydc/tplatformhealthrecord/findByUserId")
    Observable<HealthResponse> GetHealthRecord(@Query("access_token")String access_token);

    /**
     * A POST to save adds a family member. updatePerson sends the same AddPersonBean with PUT to
     * update, so the HTTP verb and path alone decide create versus edit.
     */
    @POST("/api-primaryJydc/tplatformfamily/save")
    Observable<AddPersonResponse> addPerson(@Body AddPersonBean addPersonBean, @Query("access_token") String Access_token);

    @PUT("/api-primaryJydc/tplatformfamily/update")
    Observable<AddPersonResponse> updatePerson(@Body AddPersonBean addPersonBean, @Query("access_token") String Access_token);

    /**
     * The configured converter serializes SinosoftRequest into the body. getITEM posts the same
     * request type to a different service and gets an OtherDateResponse instead.
     */
    @POST("/api-primaryJydc/sinosoftregistration/mobileAppointment")
    Observable<SinosoftResponse> GetDate(@Body SinosoftRequest sinosoftRequest, @Query("access_token") String Access_token);

    /**
     * Lists the family members for the user behind access_token.
     */
    @GET("/api-primaryJydc/tplatformfamily/getFamilyMemberByUserId")
    Observable<RelationModel> GetRelist(@Query("access_token") String access_token);

    //   自己的问题反馈列表
    @POST("/api-primaryJydc/problemfeedbook/residentList")
    Observable<WenTiFanKuiData> getWenTiFanKuiList(@Query("access_token") String access_token);

    //   问题反馈详情
    @POST("/api-primaryJydc/problemfeedbook/details")
    Observable<WenTiFanKuiXiangQingData> getWenTiFanKuiXiangQingById(@Query("access_token") String access_token, @Query("id") String id);

    /**
     * PingJia posts to the same save path with an EvaluateRequest body. Here the body is a
     * SatifyRequest, and both replies parse into OrderResponse.
     */
    @POST(" /api-primaryJydc/satisfactionsurveyrecord/save")
    Observable<OrderResponse> PostJudge(@Query("access_token") String access_token, @Body SatifyRequest satifyRequest);

    /**
     * Paging uses a start offset instead of a page/limit pair. For example, start 20 is sent as
     * start=20.
     */
    @GET("/api-primaryJydc/nfc/tblooodbsinfo/findList")
    Observable<SugarHisResponse> QuerySugar(@Query("start") int start, @Query("access_token") String access_token);

    /**
     * Same endpoint as PostJudge. Only the body type differs.
     */
    @POST(" /api-primaryJydc/satisfactionsurveyrecord/save")
    Observable<OrderResponse> PingJia(@Query("access_token") String access_token, @Body EvaluateRequest evaluateRequest);

    /**
     * Retrofit passes the full generic type to the converter, so the payload inside HoleResponse
     * is parsed as SignlistResponse. The request is a POST with no body and only the token in the
     * query.
     */
    @POST("/api-sinosoft-foreign/sinosoftfamilysigninfo/checkSign")
    Observable<HoleResponse<SignlistResponse>>  CanSign(@Query("access_token") String access_token);

    /**
     * HeaderRequest is sent as the body to update the person's profile, and the reply parses into
     * PersonalBean.
     */
    @POST("/api-primaryJydc/tplatformperson/update")
    Observable<PersonalBean> PostUrl(@Query("access_token") String access_token, @Body HeaderRequest requestBody);

    //    获取历史预约单
    @GET("/api-primaryJydc/sinosoftregistration/findUserIdByMobileAppointment")
    Observable<AppHisResponse> getApp(@Query("access_token") String access_token, @Query("page") String page, @Query("limit") String limit);

    //取消预约
    @GET("/api-primaryJydc/sinosoftregistration/cancelMobileAppointment")
    Observable<SinosoftResponse> cancleAPP(@Query("access_token") String access_token, @Query("id") String id);

    /**
     * Only access_token is sent.
     */
    @GET("/api-primaryJydc/award/getByType")
    Observable<AwardResponse> getAward(@Query("access_token") String access_token);

    //抽奖
    @GET("/api-primaryJydc/drawRecord/drawLottery")
    Observable<AwardDate> getAwardS(@Query("access_token") String access_token);

    /**
     * getrecord takes the same page and limit ints and returns the same AwardHealthBean, but reads
     * a different list. page 1 with limit 10 is sent as page=1&limit=10.
     */
    @GET("/api-primaryJydc/drawRecord/list")
    Observable<AwardHealthBean> getChou(@Query("access_token") String access_token, @Query("page") int page, @Query("limit") int limit);

    /**
     * Shares the response model and paging parameters with getChou.
     */
    @GET("/api-primaryJydc/thcbill/getList")
    Observable<AwardHealthBean> getrecord(@Query("access_token") String access_token, @Query("page") int page, @Query("limit") int limit);

    /**
     * Typing the result as Object leaves the body's shape entirely to the converter, so callers
     * get an untyped structure rather than a model.
     */
    @GET("/api-sinosoft-foreign/pay/getOrderStstus")
    Observable<Object> SendSatus(@Query("access_token") String access_token, @Query("status") String status);

    /**
     * Same order-status path as SendSatus but under a different service prefix, and no
     * access_token is sent.
     */
    @GET("/api-sms/pay/getOrderStstus")
    Observable<Object> Status(@Query("status") String status);

    /**
     * WxpayPost becomes the body, and the reply carries the WxPayResponse data.
     */
    @POST("/api-sinosoft-foreign/orderpaymentrecords/save")
    Observable<WxPayResponse> getWxPay(@Query("access_token") String access_token, @Body WxpayPost wxpayPost);

    /**
     * The order is selected by both id and orderType.
     */
    @GET("/api-sinosoft-foreign/orderdetailsrecords/getOrderById")
    Observable<OrderResponse> GetOrder(@Query("access_token") String access_token, @Query("id") String id, @Query("orderType") String orderType);


    /**
     * No parameters and no credentials are sent.
     */
    @GET("/api-auth/policy/privacyPolicy")
    Observable<PrivacyPolicyCodeResponse> getPrivacyPolicyIsUpdate();

    /**
     * This and the following dictionary lists page with page and limit. All except getTsite and
     * getNation take two ints and parse into HealthData or TAreaDictionary.
     */
    @GET("/api-primaryJydc/dictionary/tareadictionary/list")
    Observable<TAreaDictionary> getTra(@Query("page") int page, @Query("limit") int limit);

    @GET("/api-primaryJydc/dictionary/streetdictionary/list")
    Observable<HealthData> getStreet(@Query("page") int page, @Query("limit") int limit);

    @GET("/api-primaryJydc/dictionary/sex/list")
    Observable<HealthData> getSex(@Query("page") int page, @Query("limit") int limit);

    @GET("/api-primaryJydc/dictionary/education/list")
    Observable<HealthData> getEdu(@Query("page") int page, @Query("limit") int limit);

    @GET("/api-primaryJydc/dictionary/maariage/list")
    Observable<HealthData> getMaar(@Query("page") int page, @Query("limit") int limit);

    /**
     * areaId narrows the site list to one area. This is the only dictionary here that parses into
     * Maariage.
     */
    @GET("/api-primaryJydc/dictionary/tsitedictionary/list")
    Observable<Maariage> getTsite(@Query("page") int page, @Query("limit") int limit, @Query("areaId") String areaId);

    @GET("/api-primaryJydc/dictionary/bloodtype/list")
    Observable<HealthData> getBlood(@Query("page") int page, @Query("limit") int limit);

    /**
     * limit is a String here but an int in the sibling dictionaries. Both render the same text in
     * the query string, e.g. limit=50.
     */
    @GET(" /api-primaryJydc/dictionary/nation/list")
    Observable<HealthData> getNation(@Query("page") int page, @Query("limit") String limit);

    /**
     * The path has no leading slash, so it resolves under the base URL's path. This and the
     * following lookups are paged by nothing, and access_token is their only parameter.
     */
    @GET("api-sinosoft-foreign/ehrdddisease/list")
    Observable<HealthData> getJiwang(@Query("access_token") String access_token);

    @GET("/api-sinosoft-foreign/pubddsitu/list")
    Observable<HealthData> getHuji(@Query("access_token") String access_token);

    @GET(" /api-sinosoft-foreign/ehrddoccupation/list")
    Observable<HealthData> getZhiye(@Query("access_token") String access_token);

    @GET("/api-sinosoft-foreign/ehrddfeesource/list")
    Observable<HealthData> getzhifu(@Query("access_token") String access_token);

    /**
     * Uses POST while the neighbouring lookups use GET. The token is still sent in the query and
     * the request has no body.
     */
    @POST("/api-sinosoft-foreign/ehrddkinship/list")
    Observable<HealthData> getRelation(@Query("access_token") String access_token);

    @GET(" /api-sinosoft-foreign/ehrdddeformhis/list")
    Observable<HealthData> getCanji(@Query("access_token") String access_token);

    @GET("/api-sinosoft-foreign/ehrddgenetic/list")
    Observable<HealthData> getJiazu(@Query("access_token") String access_token);

    @GET("/api-sinosoft-foreign/ehrddmedsens/list")
    Observable<HealthData> getGuomin(@Query("access_token") String access_token);

    @GET("/api-sinosoft-foreign/ehrddexpose/list")
    Observable<HealthData> getBaolu(@Query("access_token") String access_token);

    /**
     * zonecode picks which district's children to list.
     */
    @GET("/api-sinosoft-foreign/pubdddistrict/list")
    Observable<HealthData> getPudd(@Query("access_token") String access_token, @Query("zonecode") String zonecode);


    /**
     * SaveSugarRequest becomes the body, with the token in the query.
     */
    @POST("/api-primaryJydc/nfc/tblooodbsinfo/save")
    Observable<BaseResponse> saveSugar(@Body SaveSugarRequest saveSugarRequest, @Query("access_token") String access_token);

    /**
     * Returns the blood sugar user record for the current token.
     */
    @GET("/api-primaryJydc/nfc/tblooduserinfo/findBloodUserInfo")
    Observable<SugarLoginResponse> Sugar_active(@Query("access_token") String access_token);

    /**
     * departUpCode is the parent code whose departments are listed.
     */
    @GET("/api-sinosoft-foreign/organization/getDepart")
    Observable<OrgianData> GetZhandian(@Query("departUpCode") String departUpCode, @Query("access_token") String access_token);

    /**
     * weeks is a boxed Integer, and Retrofit omits a null query value. Calling Getban("D01",
     * token, null) sends only departCode and access_token, with no weeks parameter.
     */
    @GET("/api-sinosoft-foreign/doctorschedule/getListByDeptCode")
    Observable<DoctorBanBean> Getban(@Query("departCode") String departCode, @Query("access_token") String access_token,@Query("weeks")Integer weeks);

    /**
     * page is an int while limit is a String. type and status filter the visit services.
     */
    @GET("/api-sinosoft-foreign/serviceRecords/getVisitService")
    Observable<PerResponse> GetService(@Query("access_token") String access_token, @Query("page") int page, @Query("limit") String limit, @Query("type") String type, @Query("status") String status);

    /**
     * Shares HealthCurry with getHealthCurry, but reads the sign-in record instead of the health
     * bill.
     */
    @GET("/api-primaryJydc/tsignin/getMySign")
    Observable<HealthCurry> sign(@Query("access_token") String access_token);

    /**
     * No parameters and no token are sent. The reply parses into RequestB.
     */
    @GET("/api-primaryJydc/userTest/checkLocal")
    Observable<RequestB> getBoolean();

    @GET("/api-primaryJydc/tsignin/getMyHealthBill")
    Observable<HealthCurry> getHealthCurry(@Query("access_token") String access_token);

    //    科室筛选
    @GET("/api-primaryJydc/sinosoftregistration/findByDepartName")
    Observable<GuaHaoKeShiSearchData> getSearchGuaHaoKeShi(@Query("departName") String departName);

    /**
     * No token is sent. departUpCode selects the parent whose stations are returned.
     */
    @GET("/api-primaryJydc/sinosoftregistration/findDepartUpCodeByStation")
    Observable<Station> getStationList(@Query("departUpCode") String departUpCode);

    /**
     * Looks up a single organization by id without a token.
     */
    @GET("/api-sinosoft-foreign/organization/findById")
    Observable<StationDetail> getStationDetail(@Query("id") String id);

    /**
     * Same path and parameters as getJkList. getTop also reads this list with hotspot instead of
     * postauditState and newsType.
     */
    @GET("/api-primaryJydc/newsinfo/list")
    Observable<NewsInfo> getList(@Query("postauditState") int postauditState, @Query("page") String page, @Query("limit") String limit, @Query("newsType") String newsType, @Query("headline") String headline);

    /**
     * A POST that carries no body: type, id and dataSource all go in the query. The payload is
     * unwrapped as DetailRespnse through the generic HoleResponses.
     */
    @POST("/api-equipment-foreign/measureDataInfo/getMeasureDataInfoResultDetail")
    Observable<HoleResponses<DetailRespnse>> getEquipDetail(@Query("access_token") String token, @Query("type") String type, @Query("id") String id, @Query("dataSource") String dataSource);

    /**
     * Paged with String page and limit values.
     */
    @GET("/api-sinosoft-foreign/clc/ultrab/list")
    Observable<UitraB> getBList(@Query("access_token") String access_token, @Query("page") String page, @Query("limit") String limit);


    /**
     * Own lab test list. OtherCheck reads the family-member version of the same list.
     */
    @GET("/api-sinosoft-foreign/clc/clclabtesttemp/list")
    Observable<ClcLabtestTemp> getReportList(@Query("access_token") String access_token, @Query("page") String page, @Query("limit") String limit);


    /**
     * id selects one lab test, and the reply parses into ReportDetail.
     */
    @GET("/api-sinosoft-foreign/clc/clclabtesttemp/getLabTestInfo")
    Observable<ReportDetail> getReportDetail(@Query("access_token") String token, @Query("id")String id);

    /**
     * AppUseTimeData is serialized as the body. postSha1 shares the Sah1Be reply type.
     */
    @POST("/api-sinosoft-foreign/appusedurationstatistics/save")
    Observable<Sah1Be> postTime(@Query("access_token") String access_token, @Body AppUseTimeData appUseTimeData);

    /**
     * Sent without access_token, so it can run before any login.
     */
    @POST("/api-auth/oauth/app/secrets")
    Observable<Sah1Be> postSha1(@Body Sha1Request appUseTimeData);

    /**
     * The rooted path has no service prefix, so it goes straight under the host root. It sends
     * only the DateRequest body and no token.
     */
    @POST("/sinosoftregistration/mobileAppointment")
    Observable<DateResponse> Date(@Body DateRequest dateRequest);

    /**
     * Takes no parameters.
     */
    @GET("/api-sinosoft-foreign/organization/getOrgPublicFirstCenter")
    Observable<InstitutionalInfo> getOneInstution();

    /**
     * Takes no parameters and returns the team centers as TuanDuiFatherData.
     */
    @GET("/api-sinosoft-foreign/team/getTeamCenters")
    Observable<TuanDuiFatherData> getOneTuanDuiInstution();

    /**
     * Relative path with no leading slash, resolved under the base URL's path. No token is sent.
     */
    @POST("openapi-center/open/patient/savePatient")
    Observable<SavePatientResponse> savePatient(@Body SavePatientRequest saveSugarRequest);

    /**
     * groupName filters the teams. page and limit are ints.
     */
    @GET("/api-sinosoft-foreign/team/getTeamByOrgCode")
    Observable<TeamModle> AllTeam(@Query("page") int page, @Query("limit") int limit, @Query("groupName") String groupName, @Query("access_token") String access_token);

    /**
     * JhHealth sends the same idCard and clientName but to a different service. Both parse into
     * CrHealth.
     */
    @GET("/api-sinosoft-foreign/healthrecord/match")
    Observable<CrHealth> CREAHealth(@Query("access_token") String access_token, @Query("idCard") String idCard, @Query("clientName") String clientName);

    /**
     * Chehui calls the same recall path but parses the reply into ClcCtdorcardeal instead of
     * HealthDetailResponse.
     */
    @GET("/api-sinosoft-foreign/healthrecord/recallRecord")
    Observable<HealthDetailResponse> CancleTemp(@Query("access_token") String access_token);

    //    对比健康档案
    @GET("/api-sinosoft-foreign/sinosoftfamilysigninfo/checkEHR")
    Observable<ChecModel> CheckHr(@Query("access_token") String access_token);

    /**
     * Same endpoint as CancleTemp with a different response model.
     */
    @GET("/api-sinosoft-foreign/healthrecord/recallRecord")
    Observable<ClcCtdorcardeal> Chehui(@Query("access_token") String access_token);

    //    暂无档案创建
    @POST("/api-sinosoft-foreign/healthrecord/createTemporaryHealthRecord")
    Observable<CreateHealthDto> CreateHealth(@Header("Authorization") String authorization, @Body THealthEhrDTO tHealthEhrDTO);

    /**
     * getTypeArea hits the same path without departUpCode and parses into SinosoftArea. Here the
     * reply parses into InstitutionalInfo.
     */
    @GET("/api-sinosoft-foreign/organization/getHealthCareByType")
    Observable<InstitutionalInfo> GetBzhan(@Query("access_token") String access_token, @Query("type") String type, @Query("departUpCode") String departUpCode);

    //    已有档案数据
    @GET("/api-sinosoft-foreign/healthrecord/findByHealthRecord")
    Observable<HealthDetailResponse> GetHealth(@Query("access_token") String access_token);

    /**
     * seqid selects one medicine record.
     */
    @GET("/api-sinosoft-foreign/meddetail/getMedInfo")
    Observable<MedicineDetail> GetMedicineDetail(@Query("access_token") String access_token, @Query("seqid") String seqid);

    /**
     * accountType is the only int among String paging and filter values.
     */
    @GET("/api-sinosoft-foreign/meddetail/list")
    Observable<MedicinevModle> GetMedicineList(@Query("access_token") String access_token, @Query("page") String page, @Query("limit") String limit, @Query("name") String name, @Query("accountType") int accountType);

    /**
     * All four values go in the query string. The per-slot counts arrive wrapped as
     * HoleResponse<TimeCountBean>.
     */
    @GET("/api-primaryJydc/sinosoftregistration/findNumsByDepartCode")
    Observable<HoleResponse<TimeCountBean>> GetTimeDuan(@Query("departCode") String departCode, @Query("doctorId") String doctorId, @Query("registrationDate") String registrationDate, @Query("access_token") String access_token);

    /**
     * Paged video list fetched without a token.
     */
    @GET("/api-primaryJydc/minvideo/list")
    Observable<VideoBean> GetVideoList(@Query("page") String page, @Query("limit") String limit);

    /**
     * A POST that carries no body: accountType and unionId go in the query, with client_id and
     * client_secret as headers. It returns the same AccessTokenResponse as the password and SMS
     * logins.
     */
    @POST("/api-auth/oauth/app/wechat/token")
    Observable<AccessTokenResponse> GetWxToken(@Query("accountType") String accountType, @Query("unionId") String unionId, @Header("client_id") String client_id, @Header("client_secret") String client_secret);

    /**
     * Takes no parameters.
     */
    @GET("/api-sinosoft-foreign/organization/findFirstOrganization")
    Observable<OrgianData> GetZhongxin();

    /**
     * Matches a health record by idCard and clientName on a different service from CREAHealth.
     */
    @GET("/api-primaryJydc/tplatformhealthrecord/match")
    Observable<CrHealth> JhHealth(@Query("access_token") String access_token, @Query("idCard") String idCard, @Query("clientName") String clientName);

    /**
     * id is a boxed Long, so a null id is left out of the query entirely.
     */
    @POST("/api-primaryJydc/noticemessage/getNoticeMessageById")
    Observable<NoticeBean> NoticeDetail(@Query("id") Long id);

    /**
     * Selects the notice list by tel and appType, without a token.
     */
    @POST("/api-primaryJydc/noticemessage/getNoticeMessageList")
    Observable<NoticeBean> NoticeList(@Query("tel") String tel, @Query("appType") String appType);

    /**
     * This family-member variant and the four after it add idCard and clientName to the paged
     * own-record calls to pick whose records are returned. Here the list is the ultrasound records
     * that getBList returns for the user.
     */
    @GET("/api-sinosoft-foreign/clc/ultrab/getFamilyMemberUltrabList")
    Observable<UitraB> OtherB(@Query("access_token") String access_token, @Query("page") String page, @Query("limit") String limit, @Query("idCard") String idCard, @Query("clientName") String clientName);

    @GET("/api-sinosoft-foreign/clc/clclabtesttemp/getFamilyMemberLabtestList")
    Observable<ClcLabtestTemp> OtherCheck(@Query("access_token") String access_token, @Query("page") String page, @Query("limit") String limit, @Query("idCard") String idCard, @Query("clientName") String clientName);

    /**
     * Family-member counterpart of getElectricList, sharing ElectricListBean.
     */
    @GET("/api-sinosoft-foreign/casemain/getFamilyMemberList")
    Observable<ElectricListBean> OtherElec(@Query("access_token") String access_token, @Query("page") String page, @Query("limit") String limit, @Query("idCard") String idCard, @Query("clientName") String clientName);

    /**
     * Family-member counterpart of getHeartList.
     */
    @GET("/api-sinosoft-foreign/clc/clcctdorcardeal/getFamilyMemberECGList")
    Observable<ClcCtdorcardeal> OtherHeart(@Query("access_token") String access_token, @Query("page") String page, @Query("limit") String limit, @Query("idCard") String idCard, @Query("clientName") String clientName);

    /**
     * Family-member counterpart of getXList.
     */
    @GET("/api-sinosoft-foreign/clc/clcradiation/getFamilyMemberRadiationList")
    Observable<ClcRadiation> OtherX(@Query("access_token") String access_token, @Query("page") String page, @Query("limit") String limit, @Query("idCard") String idCard, @Query("clientName") String clientName);

    /**
     * handleState is the target state for the sign record identified by signId. Both travel in the
     * query of a bodiless POST.
     */
    @POST("/api-sinosoft-foreign/sinosoftfamilysigninfo/tranlateSignInforState")
    Observable<SignNewMolde> PayCancle(@Query("access_token") String access_token, @Query("handleState") String handleState, @Query("signId") String signId);

    /**
     * SugarMessageRequest is serialized as the body.
     */
    @POST("/api-primaryJydc/nfc/tbloodpatient/add")
    Observable<BaseResponse> Posthhuan(@Body SugarMessageRequest sugarMessageRequest, @Query("access_token") String access_token);

    /**
     * The current access_token goes in the query while the client credentials ride in headers. The
     * new token arrives in the same AccessTokenResponse shape as a login.
     */
    @POST("/api-auth/oauth/refreshAPP/token")
    Observable<AccessTokenResponse> RefreshToken(@Query("access_token") String access_token, @Header("client_id") String client_id, @Header("client_secret") String client_secret);

    /**
     * A DELETE with no body: the member id and token are query parameters, and a null id would be
     * dropped.
     */
    @DELETE("/api-primaryJydc/tplatformfamily/delete")
    Observable<UpdateNickname> Remove(@Query("id") Long id, @Query("access_token") String access_token);

    //    新增咨询问题提交
    @POST("/api-user/problem/save")
    Observable<PrportResponse> Report(@Query("access_token") String access_token, @Body Problem problem);

    /**
     * Posts to a different path from Report and authenticates with an Authorization header instead
     * of the query token. Both take a Problem body.
     */
    @POST("/api-primaryJydc/problemfeedbook/save")
    Observable<PrportResponse> ReportQ(@Header("Authorization") String authorization, @Body Problem problem);

    /**
     * Lists the members of the team given by teamId.
     */
    @GET("/api-sinosoft-foreign/team/getListByTeamID")
    Observable<SignTeamResponse> SignTeam(@Query("access_token") String access_token, @Query("teamId") String teamId);

    //    暂无档案数据
    @GET("/api-sinosoft-foreign/healthrecord/findTemporaryHealthRecordById")
    Observable<HealthDetailResponse> TempFile(@Query("access_token") String access_token);

    //    更新档案
    @POST("/api-sinosoft-foreign/healthrecord/updateMatchHealthRecord")
    Observable<HealthDetailResponse> UpdateHealth(@Query("access_token") String access_token, @Body UpdateHealthMolde updateHealthMolde);

    /**
     * Same PUT path as updatePerson, but the body is the nested RelationModel.DatasBean and the
     * reply parses into RelationDetail.
     */
    @PUT("/api-primaryJydc/tplatformfamily/update")
    Observable<RelationDetail> UpdateRela(@Body RelationModel.DatasBean datasBean, @Query("access_token") String access_token);

    /**
     * actionCode names the action being rewarded and platformType the client. Both go in the query
     * beside the authorization header.
     */
    @GET("/jydc/health_points/resident/points/points_add")
    Observable<BaseResponse> addHealthPoints(@Header("authorization") String authorization, @Query("actionCode") String actionCode, @Query("platformType") String platformType);

    //    已有档案数据取消
    @GET("/api-sinosoft-foreign/healthrecord/recallUpdateRecord")
    Observable<RequestB> cancleHealth(@Query("access_token") String access_token);

    /**
     * Same cancel action as cancleAPP under a different service prefix.
     */
    @GET("/api-sinosoft-foreign/registration/cancelMobileAppointment")
    Observable<SinosoftResponse> cancleOther(@Query("access_token") String access_token, @Query("id") String id);

    /**
     * Paged with String page and limit values.
     */
    @GET("/api-sinosoft-foreign/clc/report/getReport")
    Observable<BaoGaoModel> getBaoGaoList(@Query("access_token") String access_token, @Query("page") String page, @Query("limit") String limit);

    /**
     * bId selects one ultrasound record.
     */
    @GET("/api-sinosoft-foreign/clc/ultrab/getUltraBInfo")
    Observable<Bchaodetail> getBdetail(@Query("access_token") String access_token, @Query("bId") String bId);

    /**
     * Takes the same inputs as getToken, but sends them all as query parameters of a GET.
     */
    @GET("/api-auth/validata/code")
    Observable<AccessTokenResponse> getCode(@Query("accountType") String accountType, @Query("phoneOrAccount") String phoneOrAccount, @Query("password") String password, @Header("client_id") String client_id, @Header("client_secret") String client_secret);

    //    获取医生
    @GET("/api-primaryJydc/tmedicaldoctor/list")
    Observable<DoctorListResponse> getDoctor(@Query("access_token") String access_token, @Query("page") String page, @Query("limit") String limit, @Query("fullName") String fullName);

    /**
     * soapSeqid selects the record.
     */
    @GET("/api-sinosoft-foreign/casemain/getCaseMainById/")
    Observable<ElectricBean> getElectricDetail(@Query("access_token") String access_token, @Query("soapSeqid") String soapSeqid);

    /**
     * Own records list. OtherElec is the family-member version.
     */
    @GET("/api-sinosoft-foreign/casemain/list")
    Observable<ElectricListBean> getElectricList(@Query("access_token") String access_token, @Query("page") String page, @Query("limit") String limit);

    /**
     * Its paged reply uses HoleCountResponse and parses each entry as OtherEquipResponse. getZice
     * uses EquipResponse for the item type.
     */
    @GET(" /equipment-center/measureDataInfo/getMyInfoResultForEight")
    Observable<HoleCountResponse<OtherEquipResponse>> getEquip(@Query("access_token") String access_token, @Query("page") int page, @Query("limit") int limit, @Query("type") String type);

    /**
     * Different path from GetBzhan, but takes the same token, type and departUpCode values and
     * also parses into InstitutionalInfo.
     */
    @GET("/api-sinosoft-foreign/organization/getDepartByType")
    Observable<InstitutionalInfo> getErJ(@Query("access_token") String access_token, @Query("type") String type, @Query("departUpCode") String departUpCode);

    /**
     * Paged with String page and limit values.
     */
    @GET("/api-sinosoft-foreign/clc/clcctdorcardeal/list")
    Observable<ClcCtdorcardeal> getHeartList(@Query("access_token") String access_token, @Query("page") String page, @Query("limit") String limit);

    /**
     * ctId selects one record.
     */
    @GET("/api-sinosoft-foreign/clc/clcctdorcardeal/getDetails")
    Observable<HeartDetail> getHeratDetail(@Query("access_token") String access_token, @Query("ctId") String ctId);

    /**
     * getMemberData takes the same paging and type plus memberId, and both parse into
     * SmartEquipResponse.
     */
    @GET("/equipment-center/measureDataInfo/getMyInfo")
    Observable<SmartEquipResponse> getHis(@Query("access_token") String access_token, @Query("page") int page, @Query("limit") int limit, @Query("type") String type);

    /**
     * Only access_token is sent.
     */
    @GET("/api-sinosoft-foreign/family/doctor/getFamilyDoctor")
    Observable<HomeDoctorResponse> getHomeDoctor(@Query("access_token") String access_token);

    /**
     * Takes the token in the query and the SinosoftRequest as the body. GetDate places the token
     * after the body.
     */
    @POST("/api-sinosoft-foreign/registration/mobileAppointment")
    Observable<OtherDateResponse> getITEM(@Query("access_token") String access_token, @Body SinosoftRequest sinosoftRequest);

    /**
     * Looks up the head portrait and nickname for one messaging account id.
     */
    @GET("/api-primaryJydc/tplatformuser/getUserHeadPortraitByeasemobId")
    Observable<NickImageBean> getImageNick(@Query("access_token") String access_token, @Query("easemobId") String easemobId);

    /**
     * Nearby sites for the given coordinates, sent without a token.
     */
    @GET("/api-sinosoft-foreign/organization/getNearbySites")
    Observable<InstitutionalInfo> getInstution(@Query("latitude") String latitude, @Query("longitude") String longitude);

    /**
     * Lists the sub-sites under departUpCode.
     */
    @GET("/api-sinosoft-foreign/organization/getSubSites")
    Observable<JiGouGaiKuangData> getJiGouGaiKuangList(@Query("departUpCode") String departUpCode);

    //    获取宣教文章列表
    @GET("/api-primaryJydc/newsinfo/list")
    Observable<NewsInfo> getJkList(@Query("postauditState") int postauditState, @Query("page") String page, @Query("limit") String limit, @Query("newsType") String newsType, @Query("headline") String headline);

    /**
     * The params map is serialized as the body, so its keys become the body's field names exactly
     * as the caller sets them.
     */
    @POST("/api-healthknowledge/intellConsultation/getQSInfo")
    Observable<textxtxt> getMan(@Query("access_token") String access_token, @Body Map<String, Object> params);

    /**
     * memberId switches the query from the user's own data to a family member's.
     */
    @GET("/equipment-center/measureDataInfo/getMemberMeasureDataInfo")
    Observable<SmartEquipResponse> getMemberData(@Query("access_token") String access_token, @Query("page") int page, @Query("limit") int limit, @Query("type") String type, @Query("memberId") String memberId);

    /**
     * The top-level body is parsed straight into an ArrayList rather than a wrapper model.
     */
    @GET("/api-primaryJydc/dictionary/tnewstype/selectAll")
    Observable<ArrayList<NewsTypeBean>> getNewsType();

    /**
     * Searches doctors by name with String paging.
     */
    @GET("/api-sinosoft-foreign/sinosoftdoctor/getByDoctorName")
    Observable<DoctorFanModle> getNus(@Query("access_token") String access_token, @Query("doctorName") String doctorName, @Query("page") String page, @Query("limit") String limit);

    /**
     * getOtherS hits the same path with the same parameters but parses items as
     * OtherEquipResponse.
     */
    @GET("/equipment-center/measureDataInfo/getMemberInfoResult")
    Observable<HoleCountResponse<EquipResponse>> getOther(@Query("access_token") String access_token, @Query("page") int page, @Query("limit") int limit, @Query("type") String type, @Query("memberId") String memberId);

    /**
     * Overloads getOther with String paging and a type filter. Java picks the overload from the
     * argument types, so passing an int page calls the other endpoint.
     */
    @GET("/api-sinosoft-foreign/registration/findUserIdByMobileAppointment")
    Observable<AppHisResponse> getOther(@Query("access_token") String access_token, @Query("page") String page, @Query("limit") String limit, @Query("type") String type);

    /**
     * Same endpoint as the int-paged getOther with a different item model.
     */
    @GET("/equipment-center/measureDataInfo/getMemberInfoResult")
    Observable<HoleCountResponse<OtherEquipResponse>> getOtherS(@Query("access_token") String access_token, @Query("page") int page, @Query("limit") int limit, @Query("type") String type, @Query("memberId") String memberId);

    /**
     * The reply is declared as a plain String, so the converter must be able to produce one from
     * the body. The path is relative to the base URL.
     */
    @GET("api-sinosoft-foreign/signinfocreatepdfforapp/exportPdf")
    Observable<String> getPdf(@Query("access_token") String access_token);

    /**
     * Sent without a token. friendName and myName identify the pair whose remark is read.
     */
    @GET("/api-sms/easemob/user/findFriendRemark")
    Observable<FriendRemark> getRemark(@Query("friendName") String friendName, @Query("myName") String myName);

    //    查看健康宣教文章
    @GET("/api-primaryJydc/newsinfo/search")
    Observable<NewsInfo> getSearch(@Query("page") int page, @Query("limit") String limit, @Query("headline") String headline);

    /**
     * Paged team search by teamName without credentials.
     */
    @GET("/api-sinosoft-foreign/team/teamPublicSearch")
    Observable<TuanDuiSearchData> getSearchTuanDuiInstution(@Query("page") int page, @Query("limit") int limit, @Query("teamName") String teamName);

    /**
     * Returns the sign or renew-sign state as SignNewMolde, the type PayCancle also returns.
     */
    @GET("/api-sinosoft-foreign/sinosoftfamilysigninfo/getSignOrRenewSign")
    Observable<SignNewMolde> getSign(@Query("access_token") String access_token);

    //    获取签约记录
    @GET("/api-sinosoft-foreign/sinosoftfamilysigninfo/getSignInfo")
    Observable<SignRecordResponse> getSignRecord(@Query("access_token") String access_token);

    /**
     * Same path as getOriganizationList. This version parses the body into SinosoftArea.
     */
    @GET("/api-primaryJydc/sinosoftregistration/getSinosoftArea")
    Observable<SinosoftArea> getSinosoftArea();

    //    获取所有团队列表
    @GET("/api-sinosoft-foreign/team/list")
    Observable<TeamResponse> getTeam(@Query("page") int page, @Query("limit") int limit, @Query("groupName") String groupName);

    /**
     * Returns an untyped Object body for regcode.
     */
    @GET("/api-basis/appoint/getdoctor")
    Observable<Object> getTest(@Query("regcode") String regcode);

    /**
     * departCode and appointServiceTypeId select which bookable dates come back.
     */
    @GET("/api-sinosoft-foreign/reserveinfo/getRegisteDate")
    Observable<DateTimeResponse> getTime(@Query("access_token") String access_token, @Query("departCode") String departCode, @Query("appointServiceTypeId") String appointServiceTypeId);

    /**
     * Unlike the other token calls, the form body carries both verifyCode and password. The client
     * credentials go in headers.
     */
    @FormUrlEncoded
    @POST("/api-auth/oauth/app/mobileAuth/token")
    Observable<AccessTokenResponse> getTokenSmsAndPwd(@Field("accountType") String accountType, @Field("phoneOrAccount") String phoneOrAccount, @Field("verifyCode") String verifyCode, @Header("client_id") String client_id, @Header("client_secret") String client_secret, @Field("deviceCode") String deviceCode, @Field("password") String password);

    //    获取头条
    @GET("/api-primaryJydc/newsinfo/list")
    Observable<NewsInfo> getTop(@Query("page") String page, @Query("limit") String limit, @Query("hotspot") String hotspot);

    /**
     * departUpCode narrows the nearby sites to one parent organization.
     */
    @GET("/api-sinosoft-foreign/organization/getNearSitesAndPositionByOrgId")
    Observable<InstitutionalInfo> getTwoInstution(@Query("latitude") String latitude, @Query("longitude") String longitude, @Query("departUpCode") String departUpCode);

    /**
     * Lists the teams under departUpCode.
     */
    @GET("/api-sinosoft-foreign/team/lists")
    Observable<TuanDuiListTwoData> getTwoTuanDuiInfoList(@Query("departUpCode") String departUpCode);

    /**
     * Returns the same TuanDuiFatherData model as getOneTuanDuiInstution, scoped by departUpCode.
     */
    @GET("/api-sinosoft-foreign/team/getCenterSite")
    Observable<TuanDuiFatherData> getTwoTuanDuiInstution(@Query("departUpCode") String departUpCode);

    /**
     * Same path as GetBzhan without departUpCode, parsed into SinosoftArea.
     */
    @GET("/api-sinosoft-foreign/organization/getHealthCareByType")
    Observable<SinosoftArea> getTypeArea(@Query("access_token") String access_token, @Query("type") String type);

    /**
     * id selects one family member. The reply uses the RelationDetail model that UpdateRela also
     * returns.
     */
    @GET("/api-primaryJydc/tplatformfamily/getFamilyMemberInfoById")
    Observable<RelationDetail> getUpdate(@Query("id") String id, @Query("access_token") String access_token);

    /**
     * Looks up the messaging account for phone and parses the reply into InstitutionalInfo.
     */
    @GET("/api-sms/easemob/user/searchUserIMAccount")
    Observable<InstitutionalInfo> getUserlMAccounts(@Query("access_token") String access_token, @Query("phone") String phone);

    /**
     * Own list. OtherX is the family-member version.
     */
    @GET("/api-sinosoft-foreign/clc/clcradiation/list")
    Observable<ClcRadiation> getXList(@Query("access_token") String access_token, @Query("page") String page, @Query("limit") String limit);

    /**
     * radId selects one record.
     */
    @GET(" /api-sinosoft-foreign/clc/clcradiation/getRadiationInfo")
    Observable<ClcRadiationDetail> getXdetail(@Query("access_token") String access_token, @Query("radId") String radId);

    /**
     * page is an int and limit a String. registrationDate filters the appointments and is omitted
     * when null.
     */
    @GET("/api-primaryJydc/sinosoftregistration/findUserIdByHisMobileAppointment")
    Observable<DateHisResponse> getYyHis(@Query("access_token") String access_token, @Query("page") int page, @Query("limit") String limit, @Query("registrationDate") String registrationDate);

    //    退出登录
    @GET("/api-primaryJydc/signOut")
    Observable<SignResponse> getZhuXiao(@Query("access_token") String access_token, @Query("phone") String phone);

    /**
     * Same paging and type as getEquip, but items parse as EquipResponse.
     */
    @GET("/equipment-center/measureDataInfo/getMyInfoResult")
    Observable<HoleCountResponse<EquipResponse>> getZice(@Query("access_token") String access_token, @Query("page") int page, @Query("limit") int limit, @Query("type") String type);

    /**
     * limit is a String while page is an int. The reply is wrapped as
     * HoleResponse<HealthCePingRespnse>.
     */
    @GET("/equipment-center/measureDataInfo/getSurveyResultList")
    Observable<HoleResponse<HealthCePingRespnse>> gettizhi(@Query("access_token") String access_token, @Query("page") int page, @Query("limit") String limit);

    /**
     * Family-member form of gettizhi, selected by memberId.
     */
    @GET("/equipment-center/measureDataInfo/getMemberSurveyResultList")
    Observable<HoleResponse<HealthCePingRespnse>> gettizhis(@Query("access_token") String access_token, @Query("page") int page, @Query("limit") String limit, @Query("memberId") String memberId);

    /**
     * Both selectors are ints and render as plain numbers in the query.
     */
    @GET("/api-sms/appversion/getRecentAppVersion")
    Observable<EditionResponseDto> getversioncode(@Query("appType") int appType, @Query("clientSide") int clientSide);

    /**
     * Distinct from IsSign. It reads the renew state and returns isSignResponse.
     */
    @GET("/api-sinosoft-foreign/tellappsigninforenewforapp/isRenew")
    Observable<isSignResponse> isSign(@Query("access_token") String access_token);

    /**
     * A POST that carries no body and only the token in the query.
     */
    @POST("/api-sinosoft-foreign/smartPrescription/findByUserEhrNo")
    Observable<ChuFangBean> postChuFang(@Query("access_token") String access_token);

    /**
     * The Part annotation has no name, so the MultipartBody.Part passed in must carry its own
     * form-data name. Retrofit requires this for parts of that type.
     */
    @Multipart
    @POST("/api-file/files-anon")
    Observable<FileResponse> postFile(@Header("Authorization") String authorization, @Part MultipartBody.Part file);

    /**
     * Same multipart rules as postFile. The path has no leading slash, so it resolves under the
     * base URL's path.
     */
    @Multipart
    @POST("api-file/files-anon/handSignPicture")
    Observable<FileResponse> postHandPictureFile(@Header("Authorization") String authorization, @Part MultipartBody.Part file);

    /**
     * A GET that stores a signature by sending imagepath in the query.
     */
    @GET("/api-sinosoft-foreign/savesignofsigninfoforapp/saveSign")
    Observable<isSignResponse> postImage(@Query("access_token") String access_token, @Query("imagepath") String imagepath);

    /**
     * A POST to a different service that sends imagepath and signStatus in the query, with no
     * body.
     */
    @POST("/api-sinosoft-foreign/sinosoftfamilysigninfo/saveSignPicture")
    Observable<isSignResponse> postUrl(@Query("access_token") String access_token, @Query("imagepath") String imagepath, @Query("signStatus") String signStatus);

    /**
     * EqumipRequest becomes the body, and the reply is parsed into PrportResponse, as Report's is.
     */
    @POST("/equipment-center/measureDataInfo/save")
    Observable<PrportResponse> saveDate(@Query("access_token") String access_token, @Body EqumipRequest equmipRequest);

    /**
     * userName picks the account and nickName is its new value. Both go in the query.
     */
    @GET("/api-sms/easemob/token/update")
    Observable<UpdateNickname> updateNick(@Query("access_token") String access_token, @Query("userName") String userName, @Query("nickName") String nickName);

    /**
     * Sent without a token. friendNewName replaces the remark read by getRemark, and the path is
     * relative to the base URL.
     */
    @GET("api-sms/easemobfriend/updateFriendsMsg")
    Observable<FriendRemark> updateRemark(@Query("friendName") String friendName, @Query("myName") String myName, @Query("friendNewName") String friendNewName);
}
