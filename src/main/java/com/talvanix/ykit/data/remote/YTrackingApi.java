/*
 * Declares one Retrofit call that posts a device id with campaign source, term, content and name
 * as form fields to a relative tracking path, and returns an Observable of the plain status reply.
 */
package com.talvanix.ykit.data.remote;

import com.talvanix.ykit.data.remote.dto.BaseDto;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface YTrackingApi {
    @FormUrlEncoded
    @POST("tracking")
    Observable<BaseDto> sendTracking(
            @Field("deviceid") String deviceid,
            @Field("source") String source,
            @Field("campaign") String campaign,
            @Field("campaign_term") String campaign_term,
            @Field("campaign_content") String campaign_content,
            @Field("campaign_name") String campaign_name

    );
}
