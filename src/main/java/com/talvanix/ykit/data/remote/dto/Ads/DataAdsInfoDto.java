/*
 * Carries the ad reward data from the server: received and reward indexes, a status string, and a
 * message in two languages, with getLocalizedMessage choosing between them by the device's default
 * locale.
 */
package com.talvanix.ykit.data.remote.dto.Ads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class DataAdsInfoDto {
    @Expose
    @SerializedName("receivedIdx")
    public int receivedIndex;
    @Expose
    @SerializedName("adsRewardIndex")
    public int adsRewardIndex;
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("msg")
    public String message;
    @Expose
    @SerializedName("msgEng")
    public String messageEng;

    public int getAdsRewardIndex() {
        return adsRewardIndex;
    }

    public int getReceivedIndex() {
        return receivedIndex;
    }

    public String getLocalizedMessage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();

        // Any language code starting with "en" prefers messageEng but falls back to message when
        // it is null or empty, so "en" with messageEng "" returns message, while "fr" always
        // returns message.
        if (language.startsWith("en")) {
            return messageEng != null && !messageEng.isEmpty() ? messageEng : message;
        }
        else {
            return message;
        }
    }

    public String getStatus() {
        return status;
    }
}
