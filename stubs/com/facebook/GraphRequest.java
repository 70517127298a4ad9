// Stand-in for the Facebook SDK's GraphRequest: only the "me" request, answered (on the main
// thread) with the id, name and email of the account the token was issued for.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    /**
     * The parameters are ignored here, so the answer is always the token's stored fields, whatever
     * fields were asked for.
     */
    public void setParameters(Bundle parameters) {
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onCompleted(accessToken.me, new GraphResponse()));
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
