package com.talvanix.ykit.data.remote.dto.Ads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvanix.ykit.data.remote.dto.BaseDto;

/**
 * Response wrapper for ad info. getAdsMessage returns the top-level message, while data carries its
 * own localized one.
 */
public class AdsInfoDto extends BaseDto{
    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public DataAdsInfoDto data;

    public int getCode() {
        return code;
    }

    public DataAdsInfoDto getData(){
        return data;
    }

    public String getAdsMessage() {
        return message;
    }
}
