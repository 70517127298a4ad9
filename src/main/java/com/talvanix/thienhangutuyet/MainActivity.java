/*
 * Hosts the game in a WebView. It loads a local placeholder page, configures the WebView and
 * starts the YKit session, and once a user is logged in it fetches the game URL on a worker thread
 * and loads it. Login success from YKit also triggers loadGame, and logout runs LogoutHandler on
 * the UI thread. Page scripts reach back through a JavaScript bridge named devices to open payment
 * or login. Lifecycle events are forwarded to YKit, and the screen registers itself in
 * GameAPI.activity for failure dialogs, clearing that entry on destroy.
 */
package com.talvanix.thienhangutuyet;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.talvanix.ykit.YKit;
import com.talvanix.ykit.data.remote.dto.BillDto;
import com.talvanix.ykit.ui.listener.YKitListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MainActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate before configureWebView, which dereferences it.
     */
    public WebView webView;

    public void configureWebView() {
        WebView.setWebContentsDebuggingEnabled(true);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        // File URLs may not read other files or cross-origin content, while general file and
        // content access stay on for the local asset page.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDomStorageEnabled(true);
        // A fixed desktop user agent replaces the device default, so servers see a desktop
        // browser.
        settings.setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/77.0.3865.90 Safari/537.36");
        //cache
        settings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        settings.setAppCacheEnabled(true);

        // Every JavaScript dialog is answered at once. Alerts show a native dialog, and confirm,
        // prompt and beforeunload are accepted without showing anything, so script never waits on
        // the user.
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                new AlertDialog.Builder(MainActivity.this)
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                        .create()
                        .show();
                // Confirming right away lets script continue while the native dialog is still
                // open; its OK button only dismisses it.
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                result.confirm();
                return true;
            }
        };
        webView.setWebChromeClient(chromeClient);
        // The same settings are applied again by reflection; if one lookup or call fails, the rest
        // of the block is skipped and the error is ignored.
        try {
            Method dom = WebSettings.class.getMethod("setDomStorageEnabled", boolean.class);
            dom.invoke(settings, true);

            Method database = WebSettings.class.getMethod("setDatabaseEnabled", boolean.class);
            database.invoke(settings, true);

            Method databasePath = WebSettings.class.getMethod("setDatabasePath", String.class);
            // The path is built from the package name, e.g. /data/data/<package>/databases/.
            databasePath.invoke(settings, "/data/data/" + getPackageName() + "/databases/");

            Method appCacheMax = WebSettings.class.getMethod("setAppCacheMaxSize", long.class);
            // 8 * 1024 * 1024 is 8,388,608 bytes; the boxed int is widened to long by reflection.
            appCacheMax.invoke(settings, 8 * 1024 * 1024);

            Method appCachePath = WebSettings.class.getMethod("setAppCachePath", String.class);
            appCachePath.invoke(settings, "/data/data/" + getPackageName() + "/cache/");

            Method appCache = WebSettings.class.getMethod("setAppCacheEnabled", boolean.class);
            appCache.invoke(settings, true);

        } catch (NoSuchMethodException e) {
        } catch (InvocationTargetException e) {
        } catch (IllegalAccessException e) {
        }
        // Every navigation stays in this WebView instead of being handed to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // Exposed to page scripts as devices; only methods marked @JavascriptInterface are
        // callable.
        webView.addJavascriptInterface(new WebAppInterface(this), "devices");
    }

    /**
     * Each call starts its own worker thread and request; nothing here prevents overlapping calls.
     */
    public final void loadGame() {
        StringBuilder url = new StringBuilder();
        if (GameAPI.instance == null) {
            GameAPI.instance = new GameAPI();
        }
        // The token is read on the calling thread before the worker starts, so the session and its
        // account must already exist.
        String token = YKit.instance().getSession().getAccountDto().getAccessToken();
        // The network call runs on the worker, and only the result is handed back through
        // runOnUiThread, because the WebView must be used on the UI thread.
        new Thread(() -> {
            boolean isSuccess = GameAPI.instance.requestGameUrl(token, getString(R.string.game_id_game), getString(R.string.game_key_game), url);
            runOnUiThread(() -> {
                if (isSuccess) {
                    try {
                        // e.g. a returned x?a=1 becomes x?a=1&Mobile=1.
                        String endUrl = url.toString() + "&Mobile=1";
                        String language = YKit.instance().getLanguage();
                        System.out.println("language " + language);
                        // Rewrites the area-selection page into a language-specific game page: vi
                        // goes to the vn page and en to the sea page. Any other language leaves
                        // the URL as returned.
                        switch (language) {
                            case "vi":
                                endUrl = endUrl.replace("cdn.studio.example/ngutuyet/area.html?", "cdn.studio.example/ngutuyet/vn/game.html?&area=vn&");
                                endUrl = endUrl.replace("cdn.studio.example/ngutuyet/area.html?", "cdn.studio.example/ngutuyet/sea/game.html?&area=sea&");
                                break;
                            case "en":
                                endUrl = endUrl.replace("cdn.studio.example/ngutuyet/area.html?", "cdn.studio.example/ngutuyet/sea/game.html?&area=sea&");
                                break;
                        }
                        Log.d("MainGame", endUrl);
                        if (!endUrl.isEmpty()) {
                            if (endUrl.indexOf("http") == 0) {
                                webView.loadUrl(endUrl);
                            } else {
                                webView.loadUrl("https:" + endUrl);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and this screen are forwarded; the result code and data are not.
        YKit.instance().onOverlayPermissionResult(requestCode, this);


    }

    @Override
    public void onBackPressed() {
        // Back never navigates the WebView history; it only offers to quit. Confirming finishes
        // the task's activities and then ends the process.
        new AlertDialog.Builder(this)
                .setTitle("Bạn chắc chắn?")
                .setMessage("Bạn chắc chắn muốn thoát game ?")
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        MainActivity.this.finish();
                        MainActivity.this.finishAffinity();
                        System.exit(0);
                    }
                }).create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Below Android O (API 26), portrait orientation is forced in code.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        webView = findViewById(R.id.web_view);
        // Loading starts before configureWebView installs the clients and the devices bridge, so
        // this first page begins with default settings.
        webView.loadUrl("file:///android_asset/game.html");
        // Registered before any request is started, so GameAPI's failure dialog has a screen to
        // attach to.
        GameAPI.activity = this;
        configureWebView();
        YKit.instance().setTestMode(false);
        YKit.instance().init(this, new YKitListener() {
            @Override
            public void onLoginSuccess() {
                // loadGame is posted to the UI thread because the listener may be called from
                // another thread.
                runOnUiThread(MainActivity.this::loadGame);
            }

            @Override
            public void onPaymentSuccess(BillDto billDto) {
            }

            @Override
            public void onLogout() {
                // Logout handling is delegated to LogoutHandler, which runs on the UI thread.
                runOnUiThread(new LogoutHandler(MainActivity.this));
            }
        });
        // An existing session loads the game at once; otherwise login opens, and loading waits for
        // onLoginSuccess.
        if (YKit.instance().getSession().isLoggedIn()) {
            loadGame();
        } else {
            YKit.instance().openLogin();
        }
        YKit.instance().setReferrer(this.getResources().getString(R.string.referrer));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static reference is cleared only if it still points here, so a newer screen created
        // before this one is destroyed keeps its registration.
        if (GameAPI.activity == this) {
            GameAPI.activity = null;
        }
        YKit.instance().release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing is reported to YKit as the launcher stopping, and resuming hands the screen
        // back.
        YKit.instance().onLauncherStopped();
    }

    @Override
    public void onResume() {
        super.onResume();
        YKit.instance().onResume(this);
    }

    /**
     * Its methods run on a WebView background thread, not the UI thread, when the page calls
     * devices.showPaymentSDK() or devices.onLoginCallBack().
     */
    public class WebAppInterface {

        /**
         * The context argument is neither stored nor used.
         */
        public WebAppInterface(Context context) {
        }

        @JavascriptInterface
        public void showPaymentSDK() {
            YKit.instance().openInApp();
        }

        @JavascriptInterface
        public void onLoginCallBack() {
            YKit.instance().openLogin();
        }
    }
}
