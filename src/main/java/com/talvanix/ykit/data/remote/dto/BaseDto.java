/*
 * Base of the reply types here, except MenuDto and NotificationDto, carrying a status code, a
 * message in two languages and a language tag.
 */
package com.talvanix.ykit.data.remote.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class BaseDto {
    @SerializedName("status")
    public int status;

    @SerializedName("msg")
    public String msg;

    @SerializedName("msgEng")
    public String msgEng;

    @SerializedName("language")
    public String language;

    public String getLanguage() {
        return language;
    }

    /**
     * Example: with a default locale of en_US and an empty msgEng, this returns msg. With any
     * non-English locale it returns msg even when msgEng is set.
     */
    public String getMessage() {
        if (Locale.getDefault().getLanguage().startsWith("en")) {
            if (msgEng == null || msgEng.isEmpty())
                return msg;
            return msgEng;
        } else {
            return msg;
        }
    }

    public int getStatus() {
        return status;
    }
}
