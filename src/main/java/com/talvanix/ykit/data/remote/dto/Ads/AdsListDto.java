/*
 * Gson target for an ads list response, pairing a numeric code with AdsListData whose items hold
 * TimelineDto entries; absent keys leave 0 or null.
 */
package com.talvanix.ykit.data.remote.dto.Ads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvanix.ykit.data.remote.dto.BaseDto;

public class AdsListDto extends BaseDto{
    @Expose
    @SerializedName("code")
    public int code;
    @Expose
    @SerializedName("data")
    public AdsListData data;


    public int getCode() {
        return code;
    }

    public AdsListData getData() {
        return data;
    }

}
