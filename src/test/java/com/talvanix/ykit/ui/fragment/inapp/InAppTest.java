/*
 * Covers purchasing from the account centre's in-app tab against the fake server and the test
 * billing client: a successful purchase, the conditions that stop one, the pay-page route when
 * billing is off, and the retry of a bill request kept in preferences. Each test records two
 * streams. The proxy installed in login() captures the BillDto values the YKit listener receives,
 * and the change listener registered in preferences() captures every value written under the
 * kept-request key. openTab() chains startApp, login and navigation to the tab, and tap() lets a
 * reloaded list settle before clicking an item.
 */
package com.talvanix.ykit.ui.fragment.inapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.android.billingclient.api.BillingClient;
import com.appsflyer.AppsFlyerLib;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mindorks.nybus.NYBus;
import com.talvanix.thienhangutuyet.AppTest;
import com.talvanix.ykit.R;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.data.Session;
import com.talvanix.ykit.data.remote.dto.BillDto;
import com.talvanix.ykit.ui.activity.account.AccountActivity_;
import com.talvanix.ykit.ui.activity.login.LoginActivity_;
import com.talvanix.ykit.ui.dialog.AlertActionDialog;
import com.talvanix.ykit.ui.fragment.login.LoginFragment_;
import com.talvanix.ykit.ui.listener.YKitListener;
import com.talvanix.ykit.util.MessageUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The account centre's in-app tab: pay page, purchase, and the kept bill request's retry at login. */
public class InAppTest extends AppTest {
    /**
     * Preference key holding the pending bill request as JSON; the tests expect it to be emptied
     * once the server accepts or refuses the request.
     */
    static final String KEPT = "SHARED_PREFERENCES_PAYMENT_REQUEST_INFO";
    final Application app = RuntimeEnvironment.getApplication();
    final List<BillDto> bills = new ArrayList<>();
    final List<String> kept = new ArrayList<>();
    /**
     * Records each write to the kept key in order, so a test sees both the stored request and its
     * later clearing.
     */
    final SharedPreferences.OnSharedPreferenceChangeListener keep = (s, k) -> {
        if (KEPT.equals(k)) kept.add(s.getString(k, null));
    };
    SharedPreferences sp;

    /** The preferences SPUtils writes to (it keeps the first test's object). */
    @Before
    public void preferences() throws ReflectiveOperationException {
        // Reads the private sp field of SPUtils by reflection, so the listener attaches to the
        // very object SPUtils writes through.
        Field field = SPUtils.class.getDeclaredField("sp");
        field.setAccessible(true);
        sp = (SharedPreferences) field.get(SPUtils.getInstance());
        sp.registerOnSharedPreferenceChangeListener(keep);
    }

    /** Starts the app and logs in (quick, or by the stored token); records the bills the listener gets. */
    void login() {
        startApp();
        YKitListener host = YKit.instance().listener;
        // Wraps the current listener in a dynamic proxy that notes each onPaymentSuccess bill and
        // then forwards every call to the original, so the app still gets its callbacks; a newly
        // built YKit is wrapped only if login() runs again.
        YKit.instance().listener = (YKitListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{YKitListener.class}, (p, m, a) -> {
                    if (m.getName().equals("onPaymentSuccess")) bills.add((BillDto) a[0]);
                    return m.invoke(host, a);
                });
        LoginActivity_ login = next(LoginActivity_.class);
        waitFor(() -> login.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof LoginFragment_);
        // With a stored access token the app logs in by itself, so quick login is tapped only when
        // the stored token is empty.
        if (SPUtils.getInstance().getString("SHARED_PREFERENCES_ACCESS_TOKEN").isEmpty()) {
            login.findViewById(R.id.iv_login_quick).performClick();
        }
        waitFor(() -> YKit.instance().getSession().isLoggedIn());
    }

    InAppFragment_ openTab() {
        login();
        YKit.instance().openInApp();
        AccountActivity_ account = next(AccountActivity_.class);
        // The tab is looked up among all fragments rather than by container id, and is returned
        // only once its list shows three items.
        waitFor(() -> account.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof InAppFragment_));
        InAppFragment_ tab = (InAppFragment_) account.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InAppFragment_).findFirst().get();
        waitFor(() -> tab.recyclerView.getChildCount() == 3);
        return tab;
    }

    /** Taps an item once the list is laid out (a reloaded list drops clicks until then). */
    void tap(InAppFragment_ tab, int item) {
        // Lets 100 ms pass before clicking, for the reason given above.
        advance(100);
        tab.recyclerView.getChildAt(item).performClick();
    }

    void installPlayServices() {
        // Registering a package named com.google.android.gms with the shadow package manager is
        // what makes the Play services check pass.
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        shadowOf(app.getPackageManager()).installPackage(gms);
    }

    String msg(String key) {
        // First entry of the seed's msg array for the key, the text the server sends for that
        // case.
        return server.seed().getAsJsonObject("msg").getAsJsonArray(key).get(0).getAsString();
    }

    @Test
    public void purchaseIsConsumedCreditedOnceAndReported() {
        InAppFragment_ tab = openTab();
        installPlayServices();
        // Queues a test purchase of pack2 and taps the second item, whose payment the server
        // records with payment_id 2.
        BillingClient.addTestPurchase("ngutuyet.pack2");
        tap(tab, 1);
        // The account activity finishing marks the end of the purchase flow.
        waitFor(() -> tab.getActivity().isFinishing());
        Map<String, String> paid = server.payments().get(0);
        assertEquals(1, server.payments().size());
        assertEquals("ngutuyet.pack2", paid.get("productId"));
        assertEquals("2", paid.get("payment_id"));
        // The account is credited 50000 once, and the listener's single bill carries the same
        // amount.
        assertEquals(50000, server.accounts().get(1).coin);
        assertEquals(1, bills.size());
        assertEquals(50000, bills.get(0).getAmount(), 0);
        // The purchase was consumed: a new client's INAPP query no longer lists it.
        assertTrue(BillingClient.newBuilder(app).build().queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList().isEmpty());
        // Exactly two writes under the kept key: the request holding the purchase token as
        // paymentId, then the empty string after the server accepted it.
        assertEquals(2, kept.size());
        assertEquals(paid.get("purchaseToken"), new JsonParser().parse(kept.get(0)).getAsJsonObject().get("paymentId").getAsString());
        assertEquals("", kept.get(1));
        List<Map.Entry<String, Map<String, Object>>> events = AppsFlyerLib.getInstance().getTrackedEvents();
        assertEquals("af_purchase", events.get(events.size() - 1).getKey());
    }

    @Test
    public void purchaseNeedsPlayServicesPaymentAndALiveSession() throws Exception {
        InAppFragment_ tab = openTab();
        // Without Play services the tap shows the play-service toast and opens the store page for
        // Play services.
        tap(tab, 0);
        waitFor(() -> app.getString(R.string.general_notify_play_service).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("market://details?id=com.google.android.gms", shadowOf(app).getNextStartedActivity().getDataString());

        installPlayServices();
        tap(tab, 0);
        // With Play services but no queued purchase, the flow ends when the progress dialog
        // closes, and nothing is paid or kept.
        waitFor(() -> !MessageUtil.progressDialog.isShowing());
        assertTrue(server.payments().isEmpty());
        assertTrue(kept.isEmpty());

        // Logs the token out directly on the server, so the app still holds a session whose token
        // the server no longer accepts.
        new URL("http://127.0.0.1:" + server.port() + "/v1/user/logout?accessToken="
                + YKit.instance().getSession().getAccountDto().getAccessToken()).openStream().close();
        BillingClient.addTestPurchase("ngutuyet.pack1");
        tap(tab, 0);
        // The purchase attempt then ends the local session and toasts the server's token message;
        // no payment is made and the coin stays 0.
        waitFor(() -> !YKit.instance().getSession().isLoggedIn());
        assertEquals(msg("token"), ShadowToast.getTextOfLatestToast());
        assertTrue(server.payments().isEmpty());
        assertEquals(0, server.accounts().get(1).coin);
    }

    @Test
    public void billingOffOffersThePayPage() {
        // Billing off in the config, plus stored server and character ids that the pay page
        // address must carry.
        server.config().addProperty("enableIAP", false);
        SPUtils.getInstance().put("SHARED_PREFERENCES_SERVER_ID", "7");
        SPUtils.getInstance().put("SHARED_PREFERENCES_CHAR_ID", "42");
        InAppFragment_ tab = openTab();
        installPlayServices();
        tap(tab, 0);
        // the in-app alert may show over it
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertActionDialog));
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertActionDialog).findFirst().get();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(server.config().get("msg_notice").getAsString()));
        // Confirming opens ACTION_VIEW on the pay page with the session's access token,
        // server_id=7 and char_id=42 as query parameters.
        dialog.findViewById(R.id.btn_confirm).performClick();
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://pay.publisher.example/?accessToken=" + YKit.instance().getSession().getAccountDto().getAccessToken()
                + "&server_id=7&char_id=42", browser.getDataString());
        assertTrue(server.payments().isEmpty());
    }

    @Test
    public void keptRequestIsSentAgainAtNextLoginOfTheSameAccountOnly() {
        InAppFragment_ tab = openTab();
        installPlayServices();
        // the bill request's reply never comes: the server is out of reach once the request is kept
        String live = System.getProperty("ykit.server");
        int toasts = ShadowToast.shownToastCount();
        // On any preference change this points the ykit.server property at an unreachable port, so
        // once the request is stored the send that follows cannot reach the server.
        SharedPreferences.OnSharedPreferenceChangeListener cut = (s, k) -> System.setProperty("ykit.server", "http://127.0.0.1:1");
        sp.registerOnSharedPreferenceChangeListener(cut);
        BillingClient.addTestPurchase("ngutuyet.pack3");
        tap(tab, 2);
        waitFor(() -> ShadowToast.shownToastCount() == toasts + 2); // the bill and the config request failed
        // Restores the real server address once both failures have shown.
        sp.unregisterOnSharedPreferenceChangeListener(cut);
        System.setProperty("ykit.server", live);
        // The stored request is the first value written, and the server has recorded no payment.
        String request = SPUtils.getInstance().getString(KEPT);
        assertEquals(kept.get(0), request);
        assertTrue(server.payments().isEmpty());

        JsonObject other = new JsonParser().parse(request).getAsJsonObject();
        // A kept request for account 2 must not be sent while account 1 is logged in:
        // retryPaymentRequest leaves the stored value unchanged.
        other.addProperty("accountId", 2);
        other.addProperty("paymentId", "another-purchase"); // the purchase token's place: sent, it would be credited
        SPUtils.getInstance().put(KEPT, other.toString());
        YKit.instance().retryPaymentRequest();
        assertEquals(other.toString(), SPUtils.getInstance().getString(KEPT));

        // the app starts again and logs in by the stored token
        SPUtils.getInstance().put(KEPT, request);
        // Unregisters the old instance from NYBus before dropping the static references, so only
        // the YKit rebuilt by login() gets bus events.
        NYBus.get().unregister(YKit.instance);
        YKit.instance = null;
        Session.instance = null;
        login();
        // Logging in again sends the kept request: one bill and one payment, 100000 credited to
        // account 1 (coin was 0), and the key emptied.
        waitFor(() -> bills.size() == 1);
        assertEquals(1, server.payments().size());
        assertEquals(100000, server.accounts().get(1).coin);
        assertEquals("", SPUtils.getInstance().getString(KEPT));

        // sent again after the server credited it: refused with its message
        SPUtils.getInstance().put(KEPT, request);
        // Resending a request the server already credited clears the key and shows the billUsed
        // message, adding neither a payment nor a bill.
        YKit.instance().retryPaymentRequest();
        waitFor(() -> SPUtils.getInstance().getString(KEPT).isEmpty());
        assertEquals(msg("billUsed"), texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0));
        assertEquals(1, server.payments().size());
        assertEquals(1, bills.size());
    }
}
