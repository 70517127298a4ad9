/*
 * A single inbox entry holding a title and a content string, read by Gson from the mails array,
 * and carrying no status fields.
 */
package com.talvanix.ykit.data.remote.dto;

import com.google.gson.annotations.SerializedName;

public class NotificationDto {
    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
