/*
 * Presenter for the account info screen. It sends email activation, phone activation and logout
 * requests through the DataManager's API and passes each successful response to the attached view.
 * It also fetches an account alert and shows it as a dialog. Each subscription is added to
 * disposables so the base presenter can dispose of it, and the three request methods do nothing
 * when no view is attached.
 */
package com.talvanix.ykit.ui.fragment.info;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.crashlytics.android.Crashlytics;
import com.firebase.ui.auth.data.model.PhoneNumber;
import com.firebase.ui.auth.util.data.PhoneNumberUtils;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.data.remote.dto.Alert.AlertDto;
import com.talvanix.ykit.data.remote.dto.BaseDto;
import com.talvanix.ykit.ui.base.BaseObserver;
import com.talvanix.ykit.ui.base.BasePresenter;
import com.talvanix.ykit.ui.dialog.AlertConfirmDialog;
import com.talvanix.ykit.ui.dialog.AlertImageDialog;
import com.talvanix.ykit.ui.dialog.AlertTextLinkDialog;
import com.talvanix.ykit.util.AppUtil;

import javax.inject.Inject;

import timber.log.Timber;

public class AccountInfoPresenter extends BasePresenter<AccountInfoMvpView> {

  @Inject
  public AccountInfoPresenter(DataManager dataManager) {
    super(dataManager);
  }

  /**
   * Sends the access token, email and app id; only onNext is overridden, so any other outcome is
   * left to BaseObserver.
   */
  public void activateEmail(String email) {
    if (!isViewAttached()) {
      return;
    }
    disposables.add(dataManager.getApi().activeEmail(getAccessToken(), email, getAppId())
        .compose(applyDefaultTransformer())
        .subscribeWith(new BaseObserver<BaseDto>() {
          @Override
          public void onNext(@NonNull BaseDto response) {
            getView().onActiveEmailSuccess(response);
          }
        }));
  }

  /**
   * Requests the alert for the "ACCOUNT" placement using the session's account id, the app id, the
   * current language and the device id. Unlike the other requests, it does not check for an
   * attached view and uses applyTransformer(false) instead of the default transformer.
   */
  public void loadAlert() {
    // Formats the account id as a decimal string, e.g. 42 becomes "42".
    String accountId =
        String.format("%d", YKit.instance().getSession().getAccountDto().getId());
    String appId = AppUtil.getAppId();
    String language = YKit.instance().getLanguage();
    String deviceId = AppUtil.getDeviceId(getContext());
    disposables.add(dataManager.getAdsApi()
        .getAdsNotification(appId, accountId, "ACCOUNT", language, deviceId)
        .compose(applyTransformer(false))
        .subscribeWith(new BaseObserver<AlertDto>() {
          @Override
          public void onNext(@NonNull AlertDto alert) {
            // Only a response code of 1 leads to a dialog; any other code is ignored.
            if (alert.getCode() != 1) return;

            // The alert type picks the dialog, and a type matching none of the three cases shows
            // nothing.
            switch (alert.getData().getType()) {
              case "image": {
                AlertImageDialog dialog = new AlertImageDialog(getContext(), alert.getData().getImageUrl(), alert.getData().getImageLink());
                // Every dialog dismisses itself after the time given in the alert.
                dialog.dismissAfter(alert.getData().getTime());
                dialog.show();
                break;
              }
              case "text_custom": {
                AlertConfirmDialog dialog =
                    new AlertConfirmDialog(getContext(), alert.getData().getMessage(), alert.getData().getButtonText());
                dialog.listener = new AlertConfirmDialog.OnButtonClickListener() {
                  @Override
                  public void onConfirm() {
                    // Any exception from parsing the button URL or starting the activity is logged
                    // to Crashlytics instead of crashing the screen.
                    try {
                      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(alert.getData().getButtonUrl()));
                      getContext().startActivity(intent);
                    } catch (Exception ex) {
                      Crashlytics.logException(ex);
                    }
                  }
                };
                dialog.dismissAfter(alert.getData().getTime());
                dialog.show();
                break;
              }
              case "text": {
                // A text alert with a null or empty item list returns without showing a dialog.
                if (alert.getData().getData() == null || alert.getData().getData().size() == 0) {
                  return;
                }
                AlertTextLinkDialog dialog =
                        new AlertTextLinkDialog(getContext(), alert.getData().getData(), false);
                dialog.dismissAfter(alert.getData().getTime());
                dialog.show();
                break;
              }
            }
          }

          @Override
          public void onError(@NonNull Throwable e) {
            // A failed alert fetch is only logged, so the user sees nothing.
            Timber.e(e);
          }
        }));
  }

  public void logout() {
    if (!isViewAttached()) {
      return;
    }
    disposables.add(dataManager.getApi().logout(getAccessToken(), getAppId())
            .compose(applyDefaultTransformer())
            .subscribeWith(new BaseObserver<BaseDto>() {
              @Override
              public void onNext(@NonNull BaseDto response) {
                // The view is notified first, and then the app language is set to the one in the
                // logout response.
                getView().onLogoutSuccess(response);
                YKit.instance().setLanguage(response.getLanguage());
              }
            }));
  }

  @SuppressLint("RestrictedApi")
  public void activatePhone(String uid, String phone) {
    if (!isViewAttached()) {
      return;
    }
    // The phone string is parsed so that only its country code is sent, along with the uid and the
    // "active" action.
    PhoneNumber phoneNumber = PhoneNumberUtils.getPhoneNumber(phone);

    disposables.add(dataManager.getApi()
            .verifyFirebaseUser(getAccessToken(), "active", uid, phoneNumber.getCountryCode())
            .compose(applyDefaultTransformer())
            .subscribeWith(new BaseObserver<BaseDto>() {
              @Override
              public void onNext(@NonNull BaseDto response) {
                getView().onActivePhoneSuccess(response);
              }
            }));
  }
}
