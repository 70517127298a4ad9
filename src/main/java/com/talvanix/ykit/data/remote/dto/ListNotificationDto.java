/*
 * The getInbox reply, whose mails array Gson maps to NotificationDto entries, or null if the array
 * is absent.
 */
package com.talvanix.ykit.data.remote.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListNotificationDto extends BaseDto{
    @SerializedName("mails")
    public List<NotificationDto> mails;

    public List<NotificationDto> getMails(){
        return mails;
    }
}
