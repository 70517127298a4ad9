/*
 * One entry of ConfigDto.menu, with a type, an icon and separate vi_name and en_name strings. No
 * getter chooses between the two names by locale.
 */
package com.talvanix.ykit.data.remote.dto;

import com.google.gson.annotations.SerializedName;

public class MenuDto {

    @SerializedName("type")
    public String type;

    @SerializedName("vi_name")
    public String viName;

    @SerializedName("en_name")
    public String enName;

    @SerializedName("icon")
    public String icon;

    public String getEnName(){
        return enName;
    }

    public String getIcon(){
        return icon;
    }

    public String getType(){
        return type;
    }

    public String getViName(){
        return viName;
    }
}
