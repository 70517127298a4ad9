package com.talvanix.ykit.ui.event;

/**
 * Event carrying a login status code and error text, stored unchanged.
 */
public class LoginEvent {


    public int loginStatus;
    public String error;

    public LoginEvent(int loginStatus, String error) {
        this.loginStatus = loginStatus;
        this.error = error;
    }


}
