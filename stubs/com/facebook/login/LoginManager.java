// Stand-in for the Facebook SDK's LoginManager: the login stand-in keeps no session, so logging
// out has nothing to clear.
package com.facebook.login;

public class LoginManager {
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void logOut() {
    }
}
