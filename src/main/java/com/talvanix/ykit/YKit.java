/*
 * Serves as the SDK's single entry point, reached through a lazily created static instance. init
 * wires in injected dependencies, registers on the event bus, fetches the remote SDK config and
 * starts install attribution: deferred app links, the Play install referrer until it has been read
 * once, and AppsFlyer once the config arrives. Each network call goes through dataManager and is
 * added to one CompositeDisposable, which release disposes. The event-bus handlers for login,
 * logout and purchase drive the launcher service, the login ads, language sync and a retry of a
 * saved payment request, and pass results on to the YKitListener. init must run first, because
 * context, listener, disposables and dataManager are only set there.
 */
package com.talvanix.ykit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.crashlytics.android.Crashlytics;
import com.facebook.applinks.AppLinkData;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.mindorks.nybus.NYBus;
import com.mindorks.nybus.annotation.Subscribe;
import com.talvanix.ykit.data.Session;
import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.data.model.PaymentInfo;
import com.talvanix.ykit.data.remote.PaymentRequestInfo;
import com.talvanix.ykit.data.remote.dto.AccountDto;
import com.talvanix.ykit.data.remote.dto.Alert.AlertDto;
import com.talvanix.ykit.data.remote.dto.BaseDto;
import com.talvanix.ykit.data.remote.dto.BillDto;
import com.talvanix.ykit.data.remote.dto.ConfigDto;
import com.talvanix.ykit.receiver.AlarmReceiver;
import com.talvanix.ykit.service.LauncherService;
import com.talvanix.ykit.service.LauncherService_;
import com.talvanix.ykit.ui.base.BaseObserver;
import com.talvanix.ykit.ui.base.BasePresenter;
import com.talvanix.ykit.ui.dialog.AlertConfirmDialog;
import com.talvanix.ykit.ui.dialog.AlertDialog;
import com.talvanix.ykit.ui.dialog.AlertImageDialog;
import com.talvanix.ykit.ui.dialog.AlertTextLinkDialog;
import com.talvanix.ykit.ui.event.InAppPurchaseEvent;
import com.talvanix.ykit.ui.event.LoginEvent;
import com.talvanix.ykit.ui.event.LogoutEvent;
import com.talvanix.ykit.ui.listener.YKitListener;
import com.talvanix.ykit.util.ActivityUtil;
import com.talvanix.ykit.util.AppFlyerUtil;
import com.talvanix.ykit.util.AppUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements InstallReferrerStateListener so the referrer connection started in init reports back
 * to this object through onInstallReferrerSetupFinished.
 */
public final class YKit implements InstallReferrerStateListener {
  /**
   * Holds the shared object that instance() creates. Because the object keeps the Activity from
   * init, the static-field leak lint warning is suppressed here.
   */
  @SuppressLint("StaticFieldLeak")
  public static YKit instance = null;

  /**
   * Set only by init, always to the Activity passed there. getActivity depends on this when it
   * casts the value back, and it stays null before init.
   */
  public Context context;
  public YKitListener listener;
  @Inject public NYBus eventBus;
  @Inject public DataManager dataManager;
  /**
   * Cache that getPaymentInfo fills on first use and never rebuilds afterwards.
   */
  public PaymentInfo paymentInfo;
  /**
   * Replaced with a new container on every init. After release disposes it, anything added to it
   * is disposed at once until init runs again.
   */
  public CompositeDisposable disposables;
  public InstallReferrerClient referrerClient;
  public String referrer;
  public boolean testMode;
  /**
   * Recorded by onLauncherStopped and read by onResume to decide whether to restart the launcher
   * service.
   */
  public boolean launcherRunning;

  /**
   * Creates the object on the first call and returns that same object until the static field is
   * reassigned.
   */
  public static YKit instance() {
    if (instance == null) {
      instance = new YKit();
    }
    return instance;
  }

  public Activity getActivity() {
    return (Activity) context;
  }

  public Context getContext() {
    return context;
  }

  public Session getSession() {
    return Session.getInstance();
  }

  /**
   * Returns ".TEST" while test mode is on and an empty string otherwise, so callers can append it
   * to names without checking the mode.
   */
  public String getTestSuffix() {
    return testMode ? ".TEST" : "";
  }

  public void stopLauncherService() {
    LauncherService.stop();
  }

  public void startLauncherService() {
    LauncherService.start(context);
  }

  public boolean isTestMode() {
    return testMode;
  }

  /**
   * The order of steps matters: injection must come before eventBus and dataManager are used, and
   * disposables must exist before any call is added to it.
   */
  public void init(Activity activity, YKitListener listener) {
    this.context = activity;
    this.listener = listener;
    disposables = new CompositeDisposable();
    YKitApplication.getAppComponent(context).inject(this);
    eventBus.register(this);
    // Requests the SDK config using the "AppID" remote-config value and the app's version code,
    // passing two empty arguments.
    Observable<ConfigDto> call = dataManager.getApi()
        .getSdkInfo(
            dataManager.getRemoteConfig().getString("AppID"),
            String.valueOf(AppUtils.getAppVersionCode()),
            "",
            ""
        );
    // ConfigObserver handles the reply. It stores the config in the session and, when the config
    // carries a key, starts AppsFlyer.
    disposables.add(
        BasePresenter.applySchedulers(call)
            .subscribeWith(new YKit.ConfigObserver(this))
    );

    // Cancelling and then setting the same PendingIntent (request code 133) moves the one-shot
    // alarm to 36 hours after the latest init. cancelAlarm also removes notification 343.
    PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 133,
        new Intent(context, AlarmReceiver.class), 0);
    cancelAlarm(context, alarmIntent);
    scheduleAlarm(context, alarmIntent);

    // For a deferred app link, the target URI's scheme and host are sent in the utm_source and
    // utm_medium positions of sendReferral, and the other three values are empty.
    AppLinkData.fetchDeferredAppLinkData(
        activity,
        new AppLinkData.CompletionHandler() {
          @Override
          public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
            if (appLinkData != null && dataManager != null) {
              sendReferral(
                  appLinkData.getTargetUri().getScheme(),
                  appLinkData.getTargetUri().getHost(),
                  "",
                  "",
                  ""
              );
            }
          }
        }
    );

    // Get Referral URL
    // This also includes any UTMs as well.
    SharedPreferences prefs =
        activity
            .getSharedPreferences(AppUtil.getFirstLaunchKey(), Context.MODE_PRIVATE);
    // An empty value means the install referrer has not yet been read successfully.
    // onInstallReferrerSetupFinished writes "loaded" only in its OK path, so every init reconnects
    // until that happens.
    String firstLaunch = prefs.getString("first_launch", "");
    if (firstLaunch == null || firstLaunch.length() <= 0) {
      //code for the first launch of the application
      referrerClient = InstallReferrerClient.newBuilder(activity)
          .build();
      referrerClient.startConnection(this);
    }
    // Notification channels exist only from API 26. Creating a channel again with the same id does
    // not add a second channel.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      String channelId = activity.getString(R.string.default_notification_channel_id);
      String channelName = activity.getString(R.string.default_notification_channel_name);
      NotificationManager notificationManager = activity.getSystemService(NotificationManager.class);
      if (notificationManager != null) {
        notificationManager
            .createNotificationChannel(
                new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT));
      }
    }
  }

  /**
   * After dispose, pending calls are cancelled and the container rejects new ones, so the SDK
   * needs another init before it can make further network calls.
   */
  public void release() {
    disposables.dispose();
    NYBus.get().unregister(this);
    getSession().clear();
    LauncherService.stop();
  }

  /**
   * The session stores the language as an index: "en" becomes 1 and "vi" becomes 0; any other code
   * leaves the stored value unchanged.
   */
  public void setLanguage(String language) {
    // language.equals is called on the argument, so a null language throws a NullPointerException.
    Session session = instance().getSession();
    if (language.equals("en"))
      session.setLanguageIndex(1);
    else if (language.equals("vi"))
      session.setLanguageIndex(0);
  }

  public void setTestMode(boolean testMode) {
    this.testMode = testMode;
  }

  public void openLogin() {
    ActivityUtil.openAction("ACTION_OPEN_LOGIN");
  }

  public void openInApp() {
    ActivityUtil.openAction("ACTION_OPEN_IN_APP");
  }

  public void openAccount() {
    ActivityUtil.openAction("ACTION_OPEN_ACCOUNT");
  }

  /**
   * Checks whether the service is running before stopping it, so the flag reflects its state
   * beforehand and onResume can start it again.
   */
  public void onLauncherStopped() {
    launcherRunning = LauncherService.isRunning();
    ServiceUtils.stopService(LauncherService_.class);
    if (listener != null)
      listener.onLauncherStopped();
  }
  public void onResume(Activity activity) {
    registerActionReceiver();
    if (launcherRunning)
      LauncherService.start(activity);
    if (listener != null)
      listener.onResumed();
  }

  /**
   * The first three actions match the ones sent by openLogin, openInApp and openAccount.
   */
  public final void registerActionReceiver() {
    IntentFilter filter = new IntentFilter();
    filter.addAction("ACTION_OPEN_LOGIN");
    filter.addAction("ACTION_OPEN_IN_APP");
    filter.addAction("ACTION_OPEN_ACCOUNT");
    filter.addAction("ACTION_OPEN_NOTIFICATION");
    filter.addAction("ACTION_OPEN_SUPPORT");
    filter.addAction("ACTION_OPEN_EXCHANGE");
  }

  /**
   * Reverses setLanguage: index 0 gives "vi" and any other index gives "en".
   */
  public String getLanguage() {
    int languageIndex = getSession().getLanguageIndex();
    System.out.println("language get Language: " + String.format("%d", languageIndex));
    if (languageIndex == 0)
      return "vi";
    return "en";
  }
  /**
   * Sends the device locale's language code to the server. If the reply has status 1 and the
   * language "vi" or "en", it is stored as index 0 or 1; any other reply leaves the session
   * unchanged.
   */
  public void loadLanguage() {

    System.out.println("LoadLanguage");
    final Session session = YKit.instance().getSession();
    AccountDto accountDto = session.getAccountDto();
    // A missing account or token becomes an empty string, so the call is still made when nobody is
    // logged in.
    String tokenStr =
        accountDto == null || accountDto.getAccessToken() == null
            ? ""
            : accountDto.getAccessToken();
    String appID = AppUtil.getAppId();
    String deviceLanguage = Locale.getDefault().getLanguage();
    Observable<BaseDto> call = dataManager.getApi().updateLanguage(appID, tokenStr,deviceLanguage);
    disposables.add(
        BasePresenter.applySchedulers(call)
            .subscribeWith(new BaseObserver<BaseDto>() {
              @Override public void onNext(@NonNull BaseDto baseDto) {
                if (baseDto.getStatus() != 1 || baseDto.getLanguage() == null) return;
                int languageIndex = -1;
                if (baseDto.getLanguage().equals("vi"))
                  languageIndex = 0;
                else if (baseDto.getLanguage().equals("en"))
                  languageIndex = 1;
                if (languageIndex != -1) {
                  System.out.println("language Receive Language: " + String.format("%d", languageIndex));
                  session.setLanguageIndex(languageIndex);
                }
              }

              @Override public void onError(@NonNull Throwable e) {
                Timber.e(e);
              }
            })
    );
  }

  /**
   * Pushes a caller-chosen language for the current account. The reply is ignored and errors are
   * only logged.
   */
  public void sendAccountData(String language) {
    AccountDto accountDto = instance().getSession().getAccountDto();
    String tokenStr =
        accountDto == null || accountDto.getAccessToken() == null
            ? ""
            : accountDto.getAccessToken();
    String appID = AppUtil.getAppId();
    Observable<BaseDto> call = dataManager.getApi().updateLanguage(appID, tokenStr, language);
    disposables.add(
        BasePresenter.applySchedulers(call)
            .subscribeWith(new BaseObserver<BaseDto>() {
              @Override public void onNext(@NonNull BaseDto baseDto) {
              }

              @Override public void onError(@NonNull Throwable e) {
                Timber.e(e);
              }
            })
    );
  }

  /**
   * Expects a logged-in account: the id comes from getAccountDto() with no null check, which is
   * why onLoginEvent is the caller.
   */
  public void loadLoginAds() {
    String accountID = String.format("%d", YKit.instance().getSession().getAccountDto().getId());
    String applicationID = AppUtil.getAppId();
    String language = getLanguage();
    String deviceID = AppUtil.getDeviceId(getContext());
    Context activityContext = getContext();
    Observable<AlertDto> call =
        this.dataManager
            .getAdsApi()
            .getAdsNotification(applicationID, accountID, "LOGIN_SUCCESS", language, deviceID);
    disposables.add(
        BasePresenter.applySchedulers(call).subscribeWith(new BaseObserver<AlertDto>() {
          @Override public void onNext(@NonNull AlertDto alert) {
            // Only code 1 shows an ad. Any other code ends here with no dialog.
            if (alert.getCode() != 1) return;
            System.out.println("getUserLoginSuccessAds done");
            // onFinish fires after 2000 ms and then posts the dialog a further 2000 ms later, so
            // the ad appears about 4 seconds after the reply. The one-second ticks do nothing.
            CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {
              @Override public void onTick(long millisUntilFinished) {

              }

              @Override public void onFinish() {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                new Handler().postDelayed(() -> {
                  // Only the types "text", "image" and "text_custom" produce a dialog; any other
                  // type shows nothing. A "text" ad whose list is null or empty also returns
                  // without a dialog.
                  switch (alert.getData().getType()) {
                    case "text":
                      if (alert.getData().getData() == null || alert.getData().getData().size() == 0)
                        return;
                      AlertTextLinkDialog textDialog = new AlertTextLinkDialog(activityContext, alert.getData().getData(), false);
                      // Each dialog closes itself after the time value from the server.
                      textDialog.dismissAfter(alert.getData().getTime());
                      getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                      textDialog.show();
                      break;
                    case "image":
                      AlertImageDialog imageDialog =
                          new AlertImageDialog(activityContext, alert.getData().getImageUrl(), alert.getData().getImageLink());
                      imageDialog.dismissAfter(alert.getData().getTime());
                      getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                      imageDialog.show();
                      break;
                    case "text_custom":
                      final AlertConfirmDialog confirmDialog =
                          new AlertConfirmDialog(getActivity(), alert.getData().getMessage(), alert.getData().getButtonText());
                      confirmDialog.listener = new AlertConfirmDialog.OnButtonClickListener() {

                        // Opens the button URL in a viewer activity. A malformed URL or the lack
                        // of any app to handle it is caught and logged to Crashlytics instead of
                        // crashing.
                        @Override public void onConfirm() {
                          try {
                            Intent openURL = new Intent(Intent.ACTION_VIEW, Uri.parse(alert.getData().getButtonUrl()));
                            YKit.this.getContext().startActivity(openURL);
                          } catch (Exception e) {
                            Crashlytics.logException(e);
                          }
                        }
                      };
                      confirmDialog.dismissAfter(alert.getData().getTime());
                      getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                      confirmDialog.show();
                      break;
                  }
                }, 2000);
              }
            };

            countDownTimer.start();
          }

          @Override public void onError(@NonNull Throwable e) {
            Timber.e(e);
          }
        })
    );
  }

  public void setReferrer(String referrer) {
    this.referrer = referrer;
  }

  public String getReferrer() {
    return referrer;
  }

  @Override
  public void onInstallReferrerServiceDisconnected() {

  }

  @Override
  public void onInstallReferrerSetupFinished(int responseCode) {
    // Only the three codes handled below close the connection.
    switch (responseCode) {
      case InstallReferrerClient.InstallReferrerResponse.OK:
        try {
          ReferrerDetails response = referrerClient.getInstallReferrer();
          if (response != null) {
            String referrerUrl = response.getInstallReferrer();

            if (referrerUrl != null) {
              Map<String, String> map = new HashMap<>();
              // Example: "utm_source=abc&utm_medium=cpc&x=" gives {utm_source=abc,
              // utm_medium=cpc}. The "x=" pair splits to one part, because split drops trailing
              // empty strings, so it is skipped. For "a=b=c" only "b" is kept.
              for (String pair: referrerUrl.split("&")) {
                pair = pair.trim();
                String keyValue[] = pair.split("=");
                if (keyValue.length < 2) continue;
                map.put(keyValue[0].trim(), keyValue[1].trim());
              }
              // Keys missing from the referrer are sent as empty strings.
              String utm_source = map.containsKey("utm_source") ? map.get("utm_source") : "";
              String utm_medium = map.containsKey("utm_medium") ? map.get("utm_medium") : "";
              String utm_term = map.containsKey("utm_term") ? map.get("utm_term") : "";
              String utm_content = map.containsKey("utm_content") ? map.get("utm_content") : "";
              String utm_campaign = map.containsKey("utm_campaign") ? map.get("utm_campaign") : "";
              sendReferral(utm_source, utm_medium, utm_term, utm_content, utm_campaign);
            }
          }

          // The flag is written only after a successful read, and commit writes it synchronously,
          // so the referrer is not requested again on later launches.
          referrerClient.endConnection();
          SharedPreferences prefs =
              context.getSharedPreferences(AppUtil.getFirstLaunchKey(), Context.MODE_PRIVATE);
          prefs.edit().putString("first_launch", "loaded").commit();
        } catch (RemoteException e) {
          e.printStackTrace();
          referrerClient.endConnection();
        }
        break;
      // Neither this case nor the next writes the flag, so both lead to another attempt on the
      // next init.
      case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
        // API not available on the current Play Store app.
        referrerClient.endConnection();
        break;
      case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
        // Connection couldn't be established.
        referrerClient.endConnection();
        break;
    }
  }

  /**
   * Sends the device info with the five attribution values to the tracking API. The reply is
   * ignored and errors are only logged.
   */
  public final void sendReferral(String utm_source, String utm_medium, String utm_term, String utm_content, String utm_campaign) {
    Observable<BaseDto> call = dataManager.getTrackingApi().sendTracking(
        AppUtil.getDeviceInfo(context),
        utm_source, utm_medium, utm_term, utm_content, utm_campaign
    );
    disposables.add(
        BasePresenter.applySchedulers(call)
            .subscribeWith(new BaseObserver<BaseDto>() {

              @Override
              public void onNext(@NonNull BaseDto dto) {
              }

              @Override
              public void onError(Throwable e) {
                Timber.e(e);
              }

              @Override
              public void onComplete() {
              }
            })
    );
  }
  /**
   * Static nested class that reaches the SDK through the owner it is given, instead of holding an
   * implicit outer reference.
   */
  public static class ConfigObserver extends BaseObserver<ConfigDto> {
    private final YKit owner;
    ConfigObserver(YKit kit) {
      owner = kit;
    }

    @Override
    public void onError(Throwable e) {
      Timber.e(e);
    }

    @Override
    public void onNext(@NonNull ConfigDto dto) {
      // Status 1 accepts the config. Any other status shows the server's message in an AlertDialog
      // and skips AppsFlyer entirely.
      if (dto.getStatus() == 1) {
        owner.getSession().setConfigDto(dto);
        String key = dto.getAppsflyerKey();
        // A null or empty key skips AppsFlyer setup completely.
        if (!TextUtils.isEmpty(key)) {
          AppsFlyerLib.getInstance().setAndroidIdData(DeviceUtils.getAndroidID());
          AppsFlyerLib.getInstance().init(key, new AppsFlyerConversionListener() {
            @Override
            public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
              String advertisingIDStr = null;
              // AdvertisingIdClient.getAdvertisingIdInfo blocks and is not allowed on the main
              // thread. If it fails with one of the caught exceptions, the id is sent as null.
              try {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(owner.context);
                advertisingIDStr = adInfo.getId();
              } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                Timber.e(e);
              }
              Context context = owner.context;
              String appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(context);
              String campaign = conversionData.get("campaign");
              String mediaSource = conversionData.get("media_source");
              // Installs with no campaign or media source are reported as "organic".
              campaign = (campaign == null) ? "organic" : campaign;
              mediaSource = (mediaSource == null) ? "organic" : mediaSource;
              AccountDto accountDto = YKit.instance().getSession().getAccountDto();
              // Unlike the other calls, a missing account gives a null token here, not an empty
              // string.
              String tokenStr = accountDto == null
                  ? null
                  : accountDto.getAccessToken();
              FirebaseInstanceId firebaseInstanceID = FirebaseInstanceId.getInstance();
              String fcmTokenStr = null;
              if (firebaseInstanceID != null) {
                fcmTokenStr = firebaseInstanceID.getToken();
              }
              Observable<BaseDto> installCall = owner.dataManager.getApi().updateDeviceInfo(
                  tokenStr,
                  appsFlyerUID,
                  advertisingIDStr,
                  campaign,
                  mediaSource,
                  AppUtil.getDeviceInfo(context),
                  "0",
                  AppUtil.getAppId(),
                  fcmTokenStr
                  );
              // The reply is ignored. The call is still added to disposables, so release cancels
              // it.
              owner.disposables.add(
                  BasePresenter.applySchedulers(installCall)
                      .subscribeOn(Schedulers.io())
                      .subscribeWith(new BaseObserver<BaseDto>() {

                        @Override
                        public void onNext(@NonNull BaseDto baseDto) {
                        }
                      })
              );
            }
            @Override
            public void onInstallConversionFailure(String errorMessage) {
            }
            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
            }
            @Override
            public void onAttributionFailure(String errorMessage) {
            }
          });
          AppsFlyerLib.getInstance().enableUninstallTracking("Your-Sender-ID");
          // Tracking starts with the application context, and an "af_login" event with no values
          // is logged each time a config with a key is accepted.
          AppsFlyerLib.getInstance().startTracking((Application) owner.context.getApplicationContext());
          AppsFlyerLib.getInstance().trackEvent(owner.context, "af_login", new HashMap<String, Object>());
        }
      } else { new AlertDialog(owner.context, dto.getMessage()).show(); }
    }
  }

  /**
   * 1 * 36 * 3600 = 129600 seconds. RTC_WAKEUP uses wall-clock time and wakes the device, and the
   * alarm fires once.
   */
  public void scheduleAlarm(Context context, PendingIntent alarmIntent) {
    Calendar calendar = Calendar.getInstance();

    calendar.add(Calendar.SECOND, 1 * 36 * 3600);    // shift calendar 36 hours ahead

    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    if (alarmManager != null)
      alarmManager.set(AlarmManager.RTC_WAKEUP,
          calendar.getTimeInMillis(), alarmIntent);
  }

  /**
   * Matches the alarm by PendingIntent equality, so the caller must pass the same intent and
   * request code that scheduleAlarm used.
   */
  public void cancelAlarm(Context context, PendingIntent alarmIntent) {
    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    if (alarmManager != null)
      alarmManager.cancel(alarmIntent);

    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    if (notificationManager != null)
      notificationManager.cancel(343);
  }

  /**
   * Receives the event that retryPaymentRequest posts after a successful payment and passes the
   * bill to the listener.
   */
  @Subscribe
  public void onInAppPurchaseEvent(InAppPurchaseEvent event) {
    listener.onPaymentSuccess(event.bill);
  }

  /**
   * Starts the launcher service, shows the login ads, notifies the listener and then retries any
   * saved payment request for the new account, in that order.
   */
  @Subscribe
  public void onLoginEvent(LoginEvent event) {
    instance().startLauncherService();
    loadLoginAds();
    listener.onLoginSuccess();
    retryPaymentRequest();
  }

  /**
   * After logout the language is synced again with an empty token, and the listener is told about
   * the logout later.
   */
  @Subscribe
  public void onLogout(LogoutEvent event) {
    instance().stopLauncherService();
    loadLanguage();

    // notify the listener one second after logout
    disposables.add(
        Observable
            .just(true)
            .delay(1000, TimeUnit.MILLISECONDS)
            .subscribe(ignored -> listener.onLogout())
    );
  }

  /**
   * True only when both paymentMethod and transactionId are non-empty.
   */
  public boolean hasPaymentInfo() {
    PaymentInfo paymentInfo = getPaymentInfo();
    return paymentInfo != null
        && !TextUtils.isEmpty(paymentInfo.paymentMethod)
        && !TextUtils.isEmpty(paymentInfo.transactionId);
  }

  /**
   * Built once from shared preferences. Changes to those preferences afterwards are not seen while
   * the cached object exists.
   */
  public PaymentInfo getPaymentInfo() {
    if (paymentInfo == null) {
      String serverId = SPUtils.getInstance().getString("SHARED_PREFERENCES_SERVER_ID", "");
      String charId = SPUtils.getInstance().getString("SHARED_PREFERENCES_CHAR_ID", "");
      String paymentMethod = SPUtils.getInstance().getString("SHARED_PREFERENCES_PAYMENT_ID", "");
      paymentInfo = new PaymentInfo(serverId, charId, paymentMethod);
    }
    return paymentInfo;
  }

  /**
   * Replays a payment request saved as JSON. When nothing is stored, parsing yields null and the
   * method returns without a call.
   */
  public void retryPaymentRequest() {
    try {
      Gson gson = new Gson();
      PaymentRequestInfo paymentRequestInfo = gson.fromJson(
          SPUtils.getInstance().getString("SHARED_PREFERENCES_PAYMENT_REQUEST_INFO"),
          PaymentRequestInfo.class
      );
      if (paymentRequestInfo == null) return;
      // Retries only for the account that made the request. If no account is logged in, this line
      // throws, and the exception is logged by the catch below.
      if (paymentRequestInfo.accountId != Session.getInstance().getAccountDto().getId()) return;
      Observable<BillDto> call = dataManager.getApi().payEwallet(
          paymentRequestInfo.accessToken,
          paymentRequestInfo.serverId,
          paymentRequestInfo.charId,
          paymentRequestInfo.paymentId,
          paymentRequestInfo.productId,
          paymentRequestInfo.orderId,
          paymentRequestInfo.purchaseToken,
          paymentRequestInfo.signature,
          paymentRequestInfo.price,
          paymentRequestInfo.currency,
          paymentRequestInfo.developerPayload,
          AppUtil.getDeviceInfo(context)
      ).cache().onTerminateDetach();

      disposables.add(
          BasePresenter.applySchedulers(call)
              .subscribeWith(new BaseObserver<BillDto>() {

                @Override
                public void onNext(@NonNull BillDto dto) {
                  // Status 1 posts an InAppPurchaseEvent, which onInAppPurchaseEvent passes to the
                  // listener. The purchase is tracked with AppsFlyer only when the stored config
                  // has a key.
                  if (dto.getStatus() == 1) {
                    eventBus.post(new InAppPurchaseEvent(dto));
                    String appsflyerKey = instance().getSession().getConfigDto().getAppsflyerKey();
                    if (!TextUtils.isEmpty(appsflyerKey)) {
                      AppFlyerUtil.trackPurchase(getContext(), dto);
                    }
                  } else {
                    new AlertDialog(getContext(), dto.getMessage()).show();
                  }
                  // The saved request is cleared after any reply, whether accepted or not. If the
                  // call errors, onNext never runs and the request stays saved for the next login.
                  SPUtils.getInstance().put("SHARED_PREFERENCES_PAYMENT_REQUEST_INFO", "");
                }
              })
      );
    } catch (Exception e) {
      Crashlytics.logException(e);
    }
  }

  public void onOverlayPermissionResult(int requestCode, Activity activity) {
    // 111 is the overlay permission request
    if (requestCode == 111) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // canDrawOverlays exists only from API 23, hence the version check. The service is started
        // with the context stored by init, not with the activity passed in.
        if (Settings.canDrawOverlays(activity)) {
          LauncherService.start(context);
        }
      }
    }
  }
}
