package com.talvanix.ykit.ui.event;

/**
 * Event carrying the logged-in account's id and access token, stored unchanged.
 */
public class LoginEvent {


    public int accountId;
    public String accessToken;

    public LoginEvent(int accountId, String accessToken) {
        this.accountId = accountId;
        this.accessToken = accessToken;
    }


}
