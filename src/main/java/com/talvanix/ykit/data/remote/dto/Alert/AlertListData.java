/*
 * Gson model of one alert line; each field is read from the JSON key named in its SerializedName.
 */
package com.talvanix.ykit.data.remote.dto.Alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of a text alert; type "url" makes the text a link to url.
 */
public class AlertListData {
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("text")
    public String text;
    @Expose
    @SerializedName("url")
    public String url;
}
