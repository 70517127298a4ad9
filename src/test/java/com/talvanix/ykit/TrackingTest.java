/*
 * Checks what the app reports at start for tracking and attribution: the Play Store install
 * referrer, a deferred Facebook app link, and the AppsFlyer device record, along with how the
 * server config gates them. The Play Store is simulated by installing its package on the shadow
 * package manager, registering the referrer service with its bind action, and binding that service
 * to a stub that counts reads. Results are read from the backend server's tracking and devices
 * lists and from the first_launch preference, which marks a referrer as handled.
 */
package com.talvanix.ykit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.appsflyer.AppsFlyerLib;
import com.facebook.applinks.AppLinkData;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.firebase.iid.FirebaseInstanceId;
import com.talvanix.thienhangutuyet.AppTest;
import com.talvanix.ykit.util.AppUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

public class TrackingTest extends AppTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts the stub's answers, so a test can prove the referrer is read only once across several
     * starts.
     */
    int reads;

    /** Plays the Play Store's referrer service, which answers the given referrer. */
    void installPlayStore(String referrer) throws Exception {
        ComponentName store = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo info = new PackageInfo();
        info.packageName = store.getPackageName();
        info.versionCode = 80837300;
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(store);
        // The bind action on the intent filter lets the referrer client find the service by action
        // before binding to it.
        shadowOf(app.getPackageManager()).addIntentFilterForService(store, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(app).setComponentNameAndServiceForBindService(store, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle a(Bundle request) {
                // Every call counts one read and answers a bundle holding only install_referrer,
                // set to the given string.
                reads++;
                Bundle details = new Bundle();
                details.putString("install_referrer", referrer);
                return details;
            }
        });
    }

    String firstLaunch() {
        // A null result means no referrer has been handled yet.
        return app.getSharedPreferences(AppUtil.getFirstLaunchKey(), Context.MODE_PRIVATE).getString("first_launch", null);
    }

    @Test
    public void installReferrerIsSentOnceAfterASuccessfulRead() throws Exception {
        startApp();
        // With no Play Store installed, the first start leaves first_launch unset, so a later
        // start tries again.
        assertNull(firstLaunch());

        // The utm pairs map to the server's fields: utm_source gives source "google", utm_medium
        // gives campaign "cpc", and utm_campaign gives campaign_name "spring". The trailing "x"
        // has no value and must not break parsing.
        installPlayStore("utm_source=google&utm_medium=cpc&utm_campaign=spring&x");
        startApp();
        waitFor(() -> server.tracking().size() == 1);
        Map<String, String> tracking = server.tracking().get(0);
        assertEquals("google", tracking.get("source"));
        assertEquals("cpc", tracking.get("campaign"));
        // Term and content are absent from the referrer, so they are sent as empty strings.
        assertEquals("", tracking.get("campaign_term"));
        assertEquals("", tracking.get("campaign_content"));
        assertEquals("spring", tracking.get("campaign_name"));
        assertEquals(AppUtil.getDeviceInfo(app), tracking.get("deviceid"));
        // Only a successful read sets the flag to "loaded".
        assertEquals("loaded", firstLaunch());

        startApp();
        waitFor(() -> YKit.instance().getSession().getConfigDto() != null);
        // The third start loads the config without reading the referrer again, so reads stays at
        // 1.
        assertEquals(1, reads);
    }

    @Test
    public void deferredAppLinkSendsSchemeAndHost() {
        // The deferred link's scheme becomes source and its host becomes campaign; campaign_name
        // is sent empty.
        AppLinkData.setTestTargetUri(Uri.parse("promo://facebook.com/spring"));
        startApp();
        waitFor(() -> server.tracking().size() == 1);
        assertEquals("promo", server.tracking().get(0).get("source"));
        assertEquals("facebook.com", server.tracking().get(0).get("campaign"));
        assertEquals("", server.tracking().get(0).get("campaign_name"));
    }

    @Test
    public void keyedConfigStartsAttributionWhoseOrganicInstallIsReported() {
        startApp();
        waitFor(() -> server.devices().size() == 1);
        Map<String, String> device = server.devices().get(0);
        assertNull(device.get("advertising_id"));
        assertEquals(AppsFlyerLib.getInstance().getAppsFlyerUID(app), device.get("appsflyer_id"));
        // With no attribution data, both campaign and media source are reported as "organic".
        assertEquals("organic", device.get("campaign"));
        assertEquals("organic", device.get("media_source"));
        assertEquals(AppUtil.getDeviceInfo(app), device.get("deviceInfo"));
        assertEquals("1", device.get("appId"));
        assertEquals(FirebaseInstanceId.getInstance().getToken(), device.get("key_push"));
    }

    @Test
    public void configWithBadStatusShowsItsMessageAndOneWithoutKeyStartsNoAttribution() {
        // With minVersion 2, the config is refused: its message is shown in the kit's own alert
        // dialog and no config is stored in the session.
        server.config().addProperty("minVersion", 2);
        startApp();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.talvanix.ykit.ui.dialog.AlertDialog);
        assertEquals("Please update the app", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
        assertNull(YKit.instance().getSession().getConfigDto());

        server.config().remove("minVersion");
        server.config().remove("appsflyer_key");
        // Events are counted before the keyless start; an unchanged count afterwards shows
        // attribution was not started.
        int events = AppsFlyerLib.getInstance().getTrackedEvents().size();
        startApp();
        waitFor(() -> YKit.instance().getSession().getConfigDto() != null);
        assertEquals(events, AppsFlyerLib.getInstance().getTrackedEvents().size());
    }
}
