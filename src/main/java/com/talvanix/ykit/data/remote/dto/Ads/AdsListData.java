/*
 * Holds the deserialized "items" array of TimelineDto entries; getItems returns null when the
 * response omits that key.
 */
package com.talvanix.ykit.data.remote.dto.Ads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdsListData {
    @Expose
    @SerializedName("items")
    public List<TimelineDto> items = null;



    public List<TimelineDto> getItems() {
        return items;
    }

}
