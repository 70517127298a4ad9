/*
 * Holds the account returned by the login, register, profile and token calls. Gson fills each
 * public field from the JSON key in its annotation, and BaseDto supplies the status and message. A
 * key that is missing from the reply leaves its field at 0, false or null. The getters read the
 * fields directly, and three setters let the app change activePhone, receivedIdx and
 * adsRewardIndex after parsing.
 */
package com.talvanix.ykit.data.remote.dto;

import com.google.gson.annotations.SerializedName;

public class AccountDto extends BaseDto{
    @SerializedName("accessToken")
    public String accessToken;

    @SerializedName("id")
    public int id;

    @SerializedName("username")
    public String username;

    @SerializedName("password")
    public String password;

    @SerializedName("email")
    public String email;

    @SerializedName("activeEmail")
    public boolean activeEmail;

    @SerializedName("phone")
    public String phone;

    @SerializedName("activePhone")
    public boolean activePhone;

    /**
     * Read as a long. A JSON number outside the long range makes Gson fail the whole parse.
     */
    @SerializedName("coin")
    public long coin;

    @SerializedName("levelUpdate")
    public int levelUpdate;

    @SerializedName("birthday")
    public String birthday;

    @SerializedName("address")
    public String address;

    @SerializedName("cmnd")
    public String cmnd;

    /**
     * The response keys mix styles: time_cmnd and location_cmnd are snake_case, while fullName is
     * camelCase.
     */
    @SerializedName("time_cmnd")
    public String timeCmnd;

    @SerializedName("location_cmnd")
    public String locationCmnd;

    @SerializedName("fullName")
    public String fullName;

    @SerializedName("show_info")
    public int showInfo;

    /**
     * adsRewardIndex and receivedIdx have setters, so local code can change them without fetching
     * the account again.
     */
    @SerializedName("adsRewardIndex")
    public int adsRewardIndex;

    @SerializedName("receivedIdx")
    public int receivedIdx;

    public void setActivePhone(boolean activePhone) {
        this.activePhone = activePhone;
    }

    public void setReceivedIdx(int receivedIdx) {
        this.receivedIdx = receivedIdx;
    }

    public String getAccessToken(){
        return accessToken;
    }

    public String getAddress(){
        return address;
    }

    public int getAdsRewardIndex(){
        return adsRewardIndex;
    }

    public String getBirthday(){
        return birthday;
    }

    public String getCmnd(){
        return cmnd;
    }

    public String getLocationCmnd(){
        return locationCmnd;
    }

    public String getTimeCmnd(){
        return timeCmnd;
    }

    public long getCoin(){
        return coin;
    }

    public String getEmail(){
        return email;
    }

    public String getFullName(){
        return fullName;
    }

    public int getLevelUpdate(){
        return levelUpdate;
    }

    public String getPassword(){
        return password;
    }

    public String getPhone(){
        return phone;
    }

    public int getReceivedIdx(){
        return receivedIdx;
    }

    public int getShowInfo(){
        return showInfo;
    }

    public int getId(){
        return id;
    }

    public String getUsername(){
        return username;
    }

    public boolean isActiveEmail() {
        return activeEmail;
    }

    public boolean isActivePhone() {
        return activePhone;
    }

    public void setAdsRewardIndex(int adsRewardIndex) {
        this.adsRewardIndex = adsRewardIndex;
    }
}
