/*
 * Holds the signed-in account, remote config, ads list, rewarded ad and language choice for the
 * whole process in one lazily created instance. Setters for account, config and ads list write
 * JSON to shared preferences. The matching getters read that JSON back only while the in-memory
 * field is null, so those values survive a restart. logout undoes the account, and clear undoes
 * both account and config, in memory and on disk together.
 */
package com.talvanix.ykit.data;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.gson.Gson;
import com.talvanix.ykit.data.remote.dto.AccountDto;
import com.talvanix.ykit.data.remote.dto.Ads.AdsListDto;
import com.talvanix.ykit.data.remote.dto.ConfigDto;

/**
 * Process-wide state behind one static instance. Account, config and ads list are mirrored to
 * shared preferences; the rewarded ad and language index live only in memory.
 */
public class Session {
    public static Session instance;

    public static Session getInstance() {
        if (null == instance) instance = new Session();
        return instance;
    }

    /**
     * Only setAccountDto sets this to true, and it is not restored from preferences. After a
     * restart, getAccountDto can return a saved account while isLoggedIn is still false.
     */
    public boolean loggedIn;
    public AccountDto accountDto;
    public ConfigDto configDto;
    public AdsListDto adsListDto;
    public RewardedAd rewardedAd;
    /** Language index: 0 = "vi", 1 = "en". */
    public int languageIndex;

    public void setAccountDto(AccountDto dto) {
        this.accountDto = dto;
        this.loggedIn = true;
        SPUtils.getInstance().put("SHARED_PREFERENCES_ACCOUNT_DTO", new Gson().toJson(this.accountDto));
    }

    public AccountDto getAccountDto() {
        // If parsing yields null, the field stays null and the preferences are read again on the
        // next call.
        if (this.accountDto == null)
            this.accountDto = new Gson().fromJson(SPUtils.getInstance().getString("SHARED_PREFERENCES_ACCOUNT_DTO"), AccountDto.class);
        return accountDto;
    }

    public ConfigDto getConfigDto() {
        if (this.configDto == null)
            this.configDto = new Gson().fromJson(SPUtils.getInstance().getString("SHARED_PREFERENCES_CONFIG_DTO"), ConfigDto.class);
        return configDto;
    }

    /**
     * The floating launcher is shown only when the config turns it on.
     */
    public boolean isLauncherEnabled() {
        return getConfigDto().enableLauncher;
    }

    public int getLanguageIndex() {
        return languageIndex;
    }

    public RewardedAd getRewardedAd() {
        return rewardedAd;
    }

    public AdsListDto getAdsListDto() {
        if (null == this.adsListDto) {
            this.adsListDto =
                    new Gson().fromJson(
                            SPUtils.getInstance().getString("SHARED_PREFERENCES_TIMELINE_DTO"),
                            AdsListDto.class
                    );
            // Falls back to an empty list, so callers get a non-null object even when nothing was
            // ever saved.
            if (null == this.adsListDto) this.adsListDto = new AdsListDto();
        }
        return this.adsListDto;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void logout() {
        this.loggedIn = false;
        this.accountDto = null;
        // Config and ads list are left untouched; clear also drops the config.
        SPUtils.getInstance().remove("SHARED_PREFERENCES_ACCOUNT_DTO");
    }

    public void setConfigDto(ConfigDto configDto) {
        this.configDto = configDto;
        SPUtils.getInstance().put("SHARED_PREFERENCES_CONFIG_DTO", new Gson().toJson(this.configDto));
    }

    public void setAdsListDto(AdsListDto adsListDto) {
        try {
            this.adsListDto = adsListDto;
        } catch (NullPointerException npe) {
            // ignored
        } finally {
            // Passing null empties the field but keeps the stored JSON, so the next getAdsListDto
            // reloads the previously saved list.
            if (null != adsListDto) {
                SPUtils.getInstance().put("SHARED_PREFERENCES_TIMELINE_DTO", new Gson().toJson(this.adsListDto));
            }
        }
    }

    public void setRewardedAd(RewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    public void setLanguageIndex(int languageIndex) {
        this.languageIndex = languageIndex;
    }

    /**
     * Drops account and config in memory and on disk. Ads list, rewarded ad and language index are
     * kept.
     */
    public void clear() {
        this.loggedIn = false;
        this.accountDto = null;
        this.configDto = null;
        SPUtils.getInstance().remove("SHARED_PREFERENCES_ACCOUNT_DTO");
        SPUtils.getInstance().remove("SHARED_PREFERENCES_CONFIG_DTO");
    }
}
