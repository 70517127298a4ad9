/*
 * Holds shared helpers used across screens: the launcher intent chosen by login state, MD5 hex
 * hashing, the balance check, logout, locale switching, and Base64 encoding with a random prefix.
 * logout and getLauncherIntent both read the same session from YKit. logout clears that session
 * along with the default SPUtils preferences.
 */
package com.talvanix.ykit.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.blankj.utilcode.util.SPUtils;
import com.facebook.login.LoginManager;
import com.franmontiel.localechanger.LocaleChanger;
import com.franmontiel.localechanger.utils.ActivityRecreationHelper;
import com.mindorks.nybus.NYBus;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.ui.activity.account.AccountActivity;
import com.talvanix.ykit.ui.activity.account.AccountActivity_;
import com.talvanix.ykit.ui.activity.login.LoginActivity_;
import com.talvanix.ykit.ui.event.LogoutEvent;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Random;

public class CommonUtil {

    /**
     * Logged-in users land on the account screen with the notification action, and everyone else
     * lands on login. The intent is returned unstarted.
     */
    public static Intent getLauncherIntent(Context context) {
        Intent intent;

        if (YKit.instance().getSession().isLoggedIn()) {
            intent = AccountActivity_.intent(context).withAction("ACTION_OPEN_NOTIFICATION").get();
        } else {
            intent = LoginActivity_.intentBuilder(context).get();
        }

        // The builder's action travels as an extra, so ACTION_MAIN here leaves it in place.
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        return intent;
    }

    /**
     * Returns 32 lowercase hex characters, or null when the input is null or MD5 is unavailable.
     * getBytes() uses the platform default charset, so non-ASCII input hashes differently if that
     * charset differs.
     */
    public static String md5(final String text) {
        if (text != null) {
            try {
                //Create MessageDigest object for MD5
                MessageDigest digest = MessageDigest.getInstance("MD5");

                //Update input string in message digest
                digest.update(text.getBytes());

                //Converts message digest value in base 16 (hex)
                byte[] md5sum = digest.digest();

                StringBuilder sb = new StringBuilder();
                // Masking with 0xFF turns the signed byte into 0..255, and single digits get a
                // leading zero. For example, byte -1 becomes "ff" and byte 10 becomes "0a".
                for (byte b : md5sum) {
                    String hex = Integer.toHexString(0xFF & b);
                    if (hex.length() == 1) {
                        sb.append('0');
                    }
                    sb.append(hex);
                }
                return sb.toString();
            } catch (NoSuchAlgorithmException e) {
                // If MD5 is not available.
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * A balance of exactly zero counts as no balance, and any positive coin count counts as a
     * balance.
     */
    public static boolean hasBalance() {
        return YKit.instance().getSession().getAccountDto().getCoin() > 0;
    }

    /**
     * Clears the session, the Facebook login and every value in the default SPUtils store, then
     * posts LogoutEvent so listeners can react. Clearing SPUtils also resets the
     * "SHARED_PREFERENCES_SHOW_INFO" flag that MessageUtil's masking reads.
     */
    public static void logout(Activity activity) {
        YKit.instance().getSession().clear();
        LoginManager.getInstance().logOut();
        SPUtils.getInstance().clear();
        NYBus.get().post(new LogoutEvent());

        // Only the account screen is closed here, and any other activity stays open.
        if (activity instanceof AccountActivity) {
            activity.finish();
        }
    }

    public static void changeLocale(Activity activity, Locale locale) {
        // The new locale is stored first, so the recreated activity picks it up.
        LocaleChanger.setLocale(locale);
        ActivityRecreationHelper.recreate(activity, false);
    }

    /**
     * Prepends 5 random characters drawn from the 36 digits and uppercase letters to the UTF-8
     * Base64 text. Base64.DEFAULT wraps lines and ends with a newline. For example, "abc" encodes
     * to "YWJj\n", giving something like "Q7K2ZYWJj\n". A reader must drop the first 5 characters
     * before decoding.
     */
    public static String encodeWithRandomPrefix(String text) {
        try {
            String encoded = Base64.encodeToString(text.getBytes("UTF-8"), Base64.DEFAULT);

            StringBuilder sb = new StringBuilder();

            String CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            int TOKEN_LENGTH = 5;

            // A new Random is created on each call, so the prefix differs from call to call.
            Random random = new Random();
            StringBuilder token = new StringBuilder(TOKEN_LENGTH);
            for (int i = 0; i < TOKEN_LENGTH; i++)
                token.append(CHARS.charAt(random.nextInt(CHARS.length())));

            sb.append(token.toString());
            sb.append(encoded);

            return sb.toString();

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }
}
