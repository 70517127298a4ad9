/*
 * One timeline entry of the ads list, holding three image URLs keyed by display state, a unit
 * number and its reward items; getImageForState maps a stateImage constant to the matching URL.
 */
package com.talvanix.ykit.data.remote.dto.Ads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvanix.ykit.data.remote.dto.BaseDto;

import java.util.List;

public class TimelineDto extends BaseDto{

    @Expose
    @SerializedName("imageBlocked")
    public String imageBlocked;
    @Expose
    @SerializedName("imageProcessing")
    public String imageProcessing;
    @Expose
    @SerializedName("imageCompleted")
    public String imageCompleted;
    @Expose
    @SerializedName("unit")
    public int unit;
    @Expose
    @SerializedName("rewardItems")
    public List<RewardItem> rewardItems = null;


    public String getImageForState(stateImage stateImage) {
        switch (stateImage) {
            case PROCESSING:
                return this.imageProcessing;
            case BLOCKED:
                return this.imageBlocked;
            case COMPLETED:
                return this.imageCompleted;
        }

        // Reached only for a constant the switch does not list, and all three current constants
        // return earlier; a null argument throws NullPointerException at the switch before
        // reaching here.
        return this.imageBlocked;
    }

    public List<RewardItem> getRewardItems() {
        return rewardItems;
    }

    public int getUnit() {
        return unit;
    }

    public enum  stateImage {
        BLOCKED,
        COMPLETED,
        PROCESSING
    }
}
