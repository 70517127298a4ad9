package com.talvanix.thienhangutuyet;

import com.talvanix.ykit.YKit;

public class MainActivity$1$1 implements Runnable
{
    public final MainActivity$1 parent;
    
    public MainActivity$1$1(final MainActivity$1 parent) {
        this.parent = parent;
    }
    
    @Override
    public void run() {
        this.parent.this$0.webView.clearCache(true);
        this.parent.this$0.webView.loadUrl("file:///android_asset/game.html");
        YKit.instance().openLogin();
    }
}
