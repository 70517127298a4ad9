/*
 * Declares the ad-reward calls as Retrofit methods under an api/v1 path, each returning an RxJava
 * Observable of a Gson-mapped type. Unlike YKitApi, these calls carry the access token in an
 * accessToken HTTP header, and they send all other parameters as query strings, including on the
 * PUT.
 */
package com.talvanix.ykit.data.remote;

import com.talvanix.ykit.data.remote.dto.Ads.AdsInfoDto;
import com.talvanix.ykit.data.remote.dto.Ads.AdsListDto;
import com.talvanix.ykit.data.remote.dto.Alert.AlertDto;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface YkitApiAds {
    @GET("api/v1/common/ads-rewards")
    Observable<AdsListDto> getAdsRewards(@Query("appId") String appId);

    @GET("api/v1/user-ads")
    Observable<AdsInfoDto> getUserAds(
            @Header("accessToken") String token,
            @Query("appId") String appId,
            @Query("userID") String userID,
            @Query("language") String language
    );

    @GET("api/v1/ads-notification")
    Observable<AlertDto> getAdsNotification(
            @Query("appId") String appId,
            @Query("userID") String userID,
            @Query("position") String position,
            @Query("language") String language,
            @Query("deviceId") String deviceId
    );

    /**
     * Sends the update through query parameters alone, with no request body. sign and requestTime
     * go out exactly as given, so any signing has to happen before this call.
     */
    @PUT("api/v1/user-ads")
    Observable<AdsInfoDto> updateUserAds(
            @Header("accessToken") String token,
            @Query("appId") String appId,
            @Query("userID") String userID,
            @Query("sign") String sign,
            @Query("requestTime") String requestTime,
            @Query("deviceId") String deviceId,
            @Query("language") String language
    );
}
