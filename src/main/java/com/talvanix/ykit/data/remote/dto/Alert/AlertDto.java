/*
 * Gson target for an alert response: a numeric code plus an AlertInfo, so the alert's nested list
 * is reached through getData().getData().
 */
package com.talvanix.ykit.data.remote.dto.Alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvanix.ykit.data.remote.dto.BaseDto;

public class AlertDto extends BaseDto{
    @Expose
    @SerializedName("code")
    public int code;
    @Expose
    @SerializedName("data")
    public AlertInfo data;

    public int getCode() {
        return code;
    }

    public AlertInfo  getData() {
        return data;
    }

}
