/*
 * Carries the per-app configuration returned by getSdkInfo: feature switches, an app status code,
 * support contacts, document URLs, the menu entries and the in-app product list, all filled by
 * Gson. Both lists are null when the reply omits them, so check them before iterating.
 * getMsgNotice chooses between the two notices with the same locale rule that BaseDto uses for
 * messages.
 */
package com.talvanix.ykit.data.remote.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Locale;

public class ConfigDto extends BaseDto{

    @SerializedName("appsflyer_key")
    public String appsflyerKey;

    @SerializedName("avatarUrl")
    public String avatarUrl;

    @SerializedName("menu")
    public List<MenuDto> menu;

    @SerializedName("inAppConf")
    public List<InAppDto> inAppConf;

    @SerializedName("enablePhone")
    public boolean enablePhone;

    @SerializedName("enableAllContent")
    public boolean enableAllContent;

    @SerializedName("enableIAP")
    public boolean enableIAP;

    /**
     * Parsed like the other switches but has no getter, so code reads it through the public field.
     */
    @SerializedName("enableLauncher")
    public boolean enableLauncher;

    @SerializedName("appStatus")
    public int appStatus;

    @SerializedName("dieukhoan_url")
    public String dieukhoanUrl;

    @SerializedName("mailSupport")
    public String mailSupport;

    @SerializedName("hotline")
    public String hotline;

    @SerializedName("msg_notice")
    public String msgNotice;

    @SerializedName("msg_notice_eng")
    public String msgNoticeEng;

    @SerializedName("pm_url")
    public String pmUrl;

    public int getAppStatus(){
        return appStatus;
    }

    public String getAppsflyerKey(){
        return appsflyerKey;
    }

    public String getMailSupport(){
        return mailSupport;
    }

    public String getHotline(){
        return hotline;
    }

    public String getAvatarUrl(){
        return avatarUrl;
    }

    public List<InAppDto> getInAppConf(){
        return inAppConf;
    }

    public List<MenuDto> getMenu(){
        return menu;
    }

    /**
     * Example: when the default language is en, an empty or missing msg_notice_eng falls back to
     * msg_notice. For any other language, msg_notice is returned regardless of the English text.
     */
    public String getMsgNotice(){
        if(Locale.getDefault().getLanguage().startsWith("en")){
            if(msgNoticeEng==null || msgNoticeEng.isEmpty())
                return msgNotice;
            return msgNoticeEng;
        }
        else{
            return msgNotice;
        }
    }

    public String getPmUrl(){
        return pmUrl;
    }

    public String getDieukhoanUrl(){
        return dieukhoanUrl;
    }

    public boolean isEnableAllContent(){
        return  enableAllContent;
    }

    public boolean isEnableIAP(){
        return  enableIAP;
    }

    public boolean isEnablePhone(){
        return enablePhone;
    }
}
