/*
 * Asks a remote game API for a logged-in user's play URL. requestGameUrl builds a query carrying
 * the access token and signs it with the hex MD5 of the string TextBuilder.signData makes from the
 * token, app id and secret. It then fetches the query synchronously through Webbot and, on
 * success, appends the returned url to the caller's builder. The static activity is set by the
 * game screen while it lives and is read only by the failure dialog, so callers must run this off
 * the UI thread.
 */
package com.talvanix.thienhangutuyet;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import common.text.util.helper.TextBuilder;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

public class GameAPI {
    /**
     * Created lazily by the game screen; nothing in this class assigns it.
     */
    public static GameAPI instance = null;
    /**
     * Held statically, so the screen clears it in onDestroy to avoid keeping a destroyed screen
     * reachable.
     */
    public static Context activity;

    /**
     * Returns true only when the response is JSON with success true and a message that itself
     * parses as JSON with code 1; url then receives its url field. Every other outcome returns
     * false and leaves url untouched.
     */
    public boolean requestGameUrl(String token, String appId, String secretKey, StringBuilder url) {
        Webbot webbot = new Webbot();
        StringBuilder query = TextBuilder.newBuilder("plat=1&Mobile=1&MType=Android&accessToken=" + token, "&sign=");
        String signData = TextBuilder.signData(token, appId, secretKey);
        String sign = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            try {
                byte[] digest = messageDigest.digest(signData.getBytes("UTF-8"));
                StringBuffer hexString = new StringBuffer();
                for (int i = 0; i < digest.length; i++)
                    hexString.append(Integer.toHexString(0xFF & digest[i] | 0x100).substring(1, 3));
                sign = hexString.toString();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // The digest is appended last, after the query built above.
        query.append(sign);
        String response = webbot.fetch("https://api.example/api/play?" + query);
        try {
            // An empty response returns false without any dialog.
            if (!response.isEmpty()) {
                boolean success = false;
                StringBuilder message = new StringBuilder();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The message field carries a second JSON document as a string, which is
                    // parsed again below.
                    if (jsonObject.has("success") && jsonObject.getBoolean("success")) {
                        if (jsonObject.has("message")) {
                            message.append(jsonObject.getString("message"));
                            success = true;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The dialog appears when the outer check fails: unparseable response, success
                // false or absent, or no message.
                if (success) {
                    // This parse is covered only by the outer catch, so a malformed inner message
                    // returns false with no dialog.
                    JSONObject jsonObject = new JSONObject(message.toString());
                    if (jsonObject.has("code")) {
                        // A missing code or any value other than 1 returns false silently; a
                        // missing url throws and is caught below.
                        if (jsonObject.getInt("code") == 1) {
                            url.append(jsonObject.getString("url"));
                            return true;
                        }
                    }
                } else {
                    // requestGameUrl runs off the UI thread, so the dialog is posted to it, and shows only while a game screen is set
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        public void run() {
                            if (activity == null) {
                                return;
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setTitle("Thiên Hạ Ngũ Tuyệt");
                            builder.setMessage("Máy chủ đang bảo trì hoặc chưa Public");
                            builder.setCancelable(true);
                            builder.setPositiveButton("OK",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dialog.dismiss();
                                        }
                                    });

                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        }
                    });
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }
}
