/*
 * Declares the account, language, inbox, payment and configuration calls of a form-encoded HTTP
 * backend as Retrofit methods. Each method returns an RxJava Observable of a Gson-mapped reply
 * type that extends BaseDto. Most calls post form fields, while checkToken, getUserInfo and
 * activeEmail use GET with query parameters. Several methods share one path and differ only in the
 * fields or the fixed query they send. Retrofit resolves paths that start with a slash from the
 * host root, and it appends the others to the base URL's own path.
 */
package com.talvanix.ykit.data.remote;

import com.talvanix.ykit.data.remote.dto.AccountDto;
import com.talvanix.ykit.data.remote.dto.BaseDto;
import com.talvanix.ykit.data.remote.dto.BillDto;
import com.talvanix.ykit.data.remote.dto.ConfigDto;
import com.talvanix.ykit.data.remote.dto.ListNotificationDto;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface YKitApi {
    @FormUrlEncoded
    @POST("v1/user/inbox")
    Observable<ListNotificationDto> getInbox(
            @Field("accessToken") String accessToken,
            @Field("appId") String appId);


    /**
     * Shares its path with updateLanguage and differs only in the action query fixed in the
     * relative URL, so it sends the same three form fields, including language.
     */
    @FormUrlEncoded
    @POST("v1/user/language?action=get")
    Observable<BaseDto> getLanguage(
            @Field("appId") String appId,
            @Field("accessToken") String accessToken,
            @Field("language") String language);

    @FormUrlEncoded
    @POST("v1/user/forgot_password")
    Observable<BaseDto> forgotPassword(
            @Field("email") String email,
            @Field("appId") String appId,
            @Field("deviceInfo") String deviceInfo,
            @Field("deviceOs") String deviceOs);


    /**
     * Posts to the same endpoint as verifyFirebaseUser. This variant sends phone and pass instead
     * of an access token.
     */
    @FormUrlEncoded
    @POST("/v1/user/verify_firebase")
    Observable<BaseDto> verifyFirebase(
            @Field("action") String action,
            @Field("uid") String uid,
            @Field("phone") String phone,
            @Field("country_code") String country_code,
            @Field("pass") String pass);

    /**
     * The three login methods all post to v1/user/login. This one sends no login name, password or
     * open ids, only loginType with the device, provider and language fields.
     */
    @FormUrlEncoded
    @POST("v1/user/login")
    Observable<AccountDto> loginByDevice(
            @Field("appId") String appId,
            @Field("loginType") String loginType,
            @Field("deviceInfo") String deviceInfo,
            @Field("deviceOs") String deviceOs,
            @Field("provider") String provider,
            @Field("language") String language);

    /**
     * Adds loginName and password to the device-login fields, and they are form-encoded into the
     * POST body rather than the URL.
     */
    @FormUrlEncoded
    @POST("v1/user/login")
    Observable<AccountDto> loginByPassword(
            @Field("loginName") String loginName,
            @Field("password") String password,
            @Field("appId") String appId,
            @Field("loginType") String loginType,
            @Field("deviceInfo") String deviceInfo,
            @Field("deviceOs") String deviceOs,
            @Field("provider") String provider,
            @Field("language") String language);

    @FormUrlEncoded
    @POST("v1/user/device_info")
    Observable<BaseDto> updateDeviceInfo(
            @Field("accessToken") String accessToken,
            @Field("appsflyer_id") String appsflyer_id,
            @Field("advertising_id") String advertising_id,
            @Field("campaign") String campaign,
            @Field("media_source") String media_source,
            @Field("deviceInfo") String deviceInfo,
            @Field("deviceOs") String deviceOs,
            @Field("appId") String appId,
            @Field("key_push") String key_push);

    /**
     * Here deviceOs comes before deviceInfo, unlike the other login methods, so callers must watch
     * the argument order, since every argument is a String.
     */
    @FormUrlEncoded
    @POST("v1/user/login")
    Observable<AccountDto> loginBySocial(
            @Field("loginType") String loginType,
            @Field("openId") String openId,
            @Field("openName") String openName,
            @Field("openEmail") String openEmail,
            @Field("openAvatar") String openAvatar,
            @Field("deviceOs") String deviceOs,
            @Field("deviceInfo") String deviceInfo,
            @Field("appId") String appId,
            @Field("provider") String provider,
            @Field("language") String language);

    /**
     * Sends the order id, purchase token and product id together with gameOrder, server_id and
     * char_id. The BillDto reply carries the bill id, amount, currency and type.
     */
    @FormUrlEncoded
    @POST("v1/user/payment_3_ewallet")
    Observable<BillDto> payEwallet(
            @Field("accessToken") String accessToken,
            @Field("googleOrderId") String googleOrderId,
            @Field("packageName") String packageName,
            @Field("purchaseToken") String purchaseToken,
            @Field("productId") String productId,
            @Field("gameOrder") String gameOrder,
            @Field("appId") String appId,
            @Field("server_id") String server_id,
            @Field("char_id") String char_id,
            @Field("payment_id") String payment_id,
            @Field("version") String version,
            @Field("deviceInfo") String deviceInfo

    );


    /**
     * The fourteen String arguments are matched by position, so a swapped pair still compiles. The
     * form key full_name differs from the fullName key that AccountDto reads back.
     */
    @FormUrlEncoded
    @POST("v1/user/register")
    Observable<AccountDto> register(
            @Field("loginName") String loginName,
            @Field("password") String password,
            @Field("deviceOs") String deviceOs,
            @Field("mail") String mail,
            @Field("phone") String phone,
            @Field("appId") String appId,
            @Field("deviceInfo") String deviceInfo,
            @Field("address") String address,
            @Field("birthday") String birthday,
            @Field("cmnd") String cmnd,
            @Field("location_cmnd") String location_cmnd,
            @Field("time_cmnd") String time_cmnd,
            @Field("full_name") String full_name,
            @Field("provider") String provider
    );

    /**
     * Takes the same profile fields as register, plus confirmPass and the session accessToken, and
     * drops provider.
     */
    @FormUrlEncoded
    @POST("v1/user/update_info")
    Observable<AccountDto> updateInfo(
            @Field("loginName") String loginName,
            @Field("password") String password,
            @Field("confirmPass") String confirmPass,
            @Field("accessToken") String accessToken,
            @Field("deviceOs") String deviceOs,
            @Field("mail") String mail,
            @Field("phone") String phone,
            @Field("appId") String appId,
            @Field("deviceInfo") String deviceInfo,
            @Field("address") String address,
            @Field("birthday") String birthday,
            @Field("cmnd") String cmnd,
            @Field("location_cmnd") String location_cmnd,
            @Field("time_cmnd") String time_cmnd,
            @Field("full_name") String full_name
    );

    @FormUrlEncoded
    @POST("/v1/user/check_function")
    Observable<BaseDto> checkFunction(
            @Field("appId") String appId,
            @Field("type") String type
    );

    @GET("/v1/user/check_token")
    Observable<AccountDto> checkToken(
            @Query("accessToken") String accessToken,
            @Query("appId") String appId,
            @Query("provider") String provider);

    /**
     * The session-bound form of verifyFirebase: it sends accessToken, uid and country_code but no
     * phone or pass.
     */
    @FormUrlEncoded
    @POST("/v1/user/verify_firebase")
    Observable<BaseDto> verifyFirebaseUser(
            @Field("accessToken") String accessToken,
            @Field("action") String action,
            @Field("uid") String uid,
            @Field("country_code") String country_code
    );

    @GET("/v1/user/get_user_info")
    Observable<AccountDto> getUserInfo(
            @Query("accessToken") String accessToken,
            @Query("appId") String appId);

    /**
     * The action=update query is fixed in the path, and the new language travels in the form body.
     */
    @FormUrlEncoded
    @POST("v1/user/language?action=update")
    Observable<BaseDto> updateLanguage(
            @Field("appId") String appId,
            @Field("accessToken") String accessToken,
            @Field("language") String language);

    /**
     * The reply is the ConfigDto with the menu, in-app products and feature switches. A null
     * accessToken or server_id is omitted from the form.
     */
    @FormUrlEncoded
    @POST("/v1/user/sdk_info")
    Observable<ConfigDto> getSdkInfo(
            @Field("appId") String appId,
            @Field("version") String version,
            @Field("accessToken") String accessToken,
            @Field("server_id") String server_id);

    @FormUrlEncoded
    @POST("v1/user/logout")
    Observable<BaseDto> logout(
            @Field("accessToken") String accessToken,
            @Field("appId") String appId
    );

    /**
     * Also a GET, so the email address travels in the URL query string.
     */
    @GET("/v1/user/active_email")
    Observable<BaseDto> activeEmail(@Query("accessToken") String accessToken,
                                    @Query("email") String email,
                                    @Query("appId") String appId);
}
