/*
 * One reward entry from a TimelineDto's rewardItems list, giving an image URL and an integer value
 * read from JSON.
 */
package com.talvanix.ykit.data.remote.dto.Ads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardItem {
    @Expose
    @SerializedName("imageUrl")
    public String imageUrl;
    @Expose
    @SerializedName("value")
    public int value;

    public String getImageUrl() {
        return imageUrl;
    }

    public int getValue() {
        return value;
    }

}
