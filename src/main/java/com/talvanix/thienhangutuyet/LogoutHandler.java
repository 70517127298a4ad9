/*
 * On run, it clears the parent's web view cache, disk files included, then reloads the bundled
 * game page and opens YKit's login. Because it touches a WebView, post it to the UI thread.
 */
package com.talvanix.thienhangutuyet;

import com.talvanix.ykit.YKit;

public class LogoutHandler implements Runnable
{
    public final MainActivity parent;
    
    public LogoutHandler(final MainActivity parent) {
        this.parent = parent;
    }
    
    @Override
    public void run() {
        this.parent.webView.clearCache(true);
        this.parent.webView.loadUrl("file:///android_asset/game.html");
        YKit.instance().openLogin();
    }
}
