/*
 * Alert payload mapped from snake_case JSON keys such as button_url and image_link onto camelCase
 * fields: a message, button text and URL, image link and URL, a type string, an integer time and a
 * nested list of AlertListData.
 */
package com.talvanix.ykit.data.remote.dto.Alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlertInfo {
    /**
     * Stays null when the JSON has no "data" key, so getData can return null rather than an empty
     * list.
     */
    @Expose
    @SerializedName("data")
    public List<AlertListData> data = null;
    @Expose
    @SerializedName("button_url")
    public String buttonUrl;
    @Expose
    @SerializedName("button_text")
    public String buttonText;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("image_link")
    public String imageLink;
    @Expose
    @SerializedName("image_url")
    public String imageUrl;
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("time")
    public int time;

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public List<AlertListData> getData() {
        return data;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMessage() {
        return message;
    }

    public int getTime() {
        return time;
    }

    public String getType() {
        return type;
    }
}
