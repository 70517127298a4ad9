// Stand-in for the Facebook SDK's AccessToken: the token a login returns. It carries the
// account's "me" fields, which the GraphRequest stand-in answers with.
package com.facebook;

import org.json.JSONObject;

public class AccessToken {
    private final String token;
    final JSONObject me;

    public AccessToken(String token, JSONObject me) {
        this.token = token;
        this.me = me;
    }

    public String getToken() {
        return token;
    }
}
