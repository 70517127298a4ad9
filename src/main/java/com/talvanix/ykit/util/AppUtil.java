/*
 * Builds device identifiers and reads app-level configuration. Both device methods pick a raw
 * identifier by API level, then return its MD5 hex. getDeviceInfo formats that id into a cached
 * descriptor string. The remaining methods return a first-launch preference key and two Firebase
 * Remote Config values.
 */
package com.talvanix.ykit.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talvanix.ykit.R;

public class AppUtil {

    /**
     * Cache for getDeviceInfo. Once it is non-empty it is returned as-is for the rest of the
     * process, including when it holds the "no-id-devices" fallback.
     */
    public static String deviceInfo;

    public static String getDeviceInfo(Context context) {
        // Builds the string only while the cache is empty, so context is read just on the first
        // successful call.
        if (TextUtils.isEmpty(deviceInfo)) {
            try {
                String deviceId = "";

                // From API 23 the id comes from ANDROID_ID. Below that it is the telephony device
                // id when READ_PHONE_STATE is granted, otherwise the Wi-Fi MAC address. Every
                // branch hashes the raw value with md5.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    deviceId = Settings.Secure.getString(context.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                    deviceId = CommonUtil.md5(deviceId);
                } else {
                    TelephonyManager telephonyManager = (TelephonyManager)
                            context.getSystemService(Context.TELEPHONY_SERVICE);
                    if (ContextCompat.checkSelfPermission(context,
                            Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        deviceId = telephonyManager.getDeviceId();
                    }
                    // use device mac address if IMEI is not available
                    if (TextUtils.isEmpty(deviceId)) {
                        WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                        String mac = manager.getConnectionInfo().getMacAddress();
                        deviceId = CommonUtil.md5(mac);
                    } else {
                        deviceId = CommonUtil.md5(deviceId);
                    }
                }

                // Fills the R.string.device_info format with the hashed id, SDK level, package
                // name and version code, in that order.
                deviceInfo = context.getString(
                        R.string.device_info,
                        deviceId,
                        Build.VERSION.SDK_INT,
                        AppUtils.getAppPackageName(),
                        String.valueOf(AppUtils.getAppVersionCode()));

            } catch (Exception e) {
                e.printStackTrace();

                // Any exception during id lookup still yields a cached descriptor, with
                // "no-id-devices" in the id slot.
                deviceInfo = context.getString(
                        R.string.device_info,
                        "no-id-devices",
                        Build.VERSION.SDK_INT,
                        AppUtils.getAppPackageName(),
                        String.valueOf(AppUtils.getAppVersionCode()));
            }
        }
        return deviceInfo;
    }

    /**
     * Repeats getDeviceInfo's id lookup without caching. Any exception is swallowed and returns
     * "", and a null raw id returns null because md5(null) is null.
     */
    public static String getDeviceId(Context context){
        String deviceId = "";

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                deviceId = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                deviceId = CommonUtil.md5(deviceId);
            } else {
                TelephonyManager telephonyManager = (TelephonyManager)
                        context.getSystemService(Context.TELEPHONY_SERVICE);
                if (ContextCompat.checkSelfPermission(context,
                        Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    deviceId = telephonyManager.getDeviceId();
                }
                // use device mac address if IMEI is not available
                if (TextUtils.isEmpty(deviceId)) {
                    WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    String mac = manager.getConnectionInfo().getMacAddress();
                    deviceId = CommonUtil.md5(mac);
                } else {
                    deviceId = CommonUtil.md5(deviceId);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        return deviceId;
    }

    public static String getFirstLaunchKey(){
        // The key includes the version code, so each new version gets a fresh key. For example,
        // package "a.b" at version 12 gives "a.b12_firstLaunch".
        return AppUtils.getAppPackageName() + AppUtils.getAppVersionCode() +"_firstLaunch";
    }


    /**
     * Returns whatever Remote Config holds for "provider", as last fetched and activated, or its
     * default when none is set.
     */
    public static String getProvider() {
        return FirebaseRemoteConfig.getInstance()
                .getString("provider");
    }

    public static String getAppId() {
        return FirebaseRemoteConfig.getInstance()
                .getString("AppID");
    }
}
