// Stand-in for the Facebook SDK's LoginButton: a click plays the login screen. It returns the
// account set by setTestAccount to the registered callback, or cancels when none is set.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginButton extends Button {
    private static JSONObject account;
    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (callback == null) return;
            if (account == null) callback.onCancel();
            else callback.onSuccess(new LoginResult(
                    new AccessToken("token-" + account.optString("id"), account)));
        });
    }

    /** Test hook: the account (id, name, email) the login screen returns; a null id cancels. */
    public static void setTestAccount(String id, String name, String email) {
        try {
            account = id == null ? null
                    : new JSONObject().put("id", id).put("name", name).put("email", email);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void setFragment(Fragment fragment) {
    }

    public void setReadPermissions(String... permissions) {
    }

    /**
     * The CallbackManager is ignored and a click answers the callback directly; in the Facebook
     * SDK the result reaches it only through CallbackManager.onActivityResult.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }
}
