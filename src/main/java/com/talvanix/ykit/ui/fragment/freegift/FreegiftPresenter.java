/*
 * Drives the free-gift reward screen. loadAdsList fetches the reward catalogue, stores it in the
 * shared Session and asks the view to draw the timelines, then chains into fetchAdsInfo to read
 * the user's progress. fetchAdsInfo and claimReward both copy the server's reward index and
 * received index into the session's AccountDto before telling the view which position to select
 * and to redraw. claimReward signs its request with a hex MD5 digest built from the token, app id,
 * current minute, user id and a salt. loadAlert runs on its own and shows one of three dialog
 * types chosen by the server. Every request goes through applyTransformer(false) and is added to
 * disposables.
 */
package com.talvanix.ykit.ui.fragment.freegift;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;

import com.crashlytics.android.Crashlytics;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.data.Session;
import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.data.remote.dto.AccountDto;
import com.talvanix.ykit.data.remote.dto.Ads.AdsInfoDto;
import com.talvanix.ykit.data.remote.dto.Ads.AdsListDto;
import com.talvanix.ykit.data.remote.dto.Alert.AlertDto;
import com.talvanix.ykit.ui.base.BaseObserver;
import com.talvanix.ykit.ui.base.BasePresenter;
import com.talvanix.ykit.ui.dialog.AlertConfirmDialog;
import com.talvanix.ykit.ui.dialog.AlertImageDialog;
import com.talvanix.ykit.ui.dialog.AlertTextLinkDialog;
import com.talvanix.ykit.util.AppUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import timber.log.Timber;

public class FreegiftPresenter extends BasePresenter<FreegiftMvpView> {

    /**
     * Built through Dagger; FreegiftPresenter_Factory calls this constructor and then runs the
     * members injector on the result.
     */
    @Inject
    public FreegiftPresenter(DataManager dataManager) {
        super(dataManager);
    }

    public void fetchAdsInfo(){
        // With no view attached, no request is made, so a fetch started after the screen is gone
        // does nothing.
        if (!isViewAttached()) return;

        // The same AccountDto object is captured by the observer, updated in onNext and written
        // back, so the local account and the session stay in step.
        final Session session = YKit.instance().getSession();
        final AccountDto accountLocal = session.getAccountDto();

        // %d renders the numeric account id as plain digits, e.g. id 42 becomes "42".
        String userId = String.format("%d", accountLocal.getId());
        String appId = AppUtil.getAppId();
        String accessToken = getAccessToken();
        String lang = YKit.instance().getLanguage();

        System.out.printf(String.format("getUserAdsInfo userId %s ,appId %s ", userId, appId));

        disposables.add(dataManager.getAdsApi().getUserAds(accessToken, appId, userId, lang)
                .compose(applyTransformer(false))
                .subscribeWith(new BaseObserver<AdsInfoDto>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.e(e);
                        System.out.println("getUserAdsInfo onError");
                    }

                    @Override
                    public void onNext(@NonNull AdsInfoDto dto) {
                        System.out.println(String.format("getUserAdsInfo onNext %d %s", dto.getCode(), dto.getAdsMessage()));

                        // Any code other than 1 is treated as failure and leaves both the session
                        // and the view untouched.
                        if (dto.getCode() != 1) return;

                        // ACTIVE shows the reward content; any other status hides it and shows the
                        // server's localized message. Both branches still store the indexes and
                        // redraw the rewards, so the timeline always reflects the server's
                        // position.
                        if (dto.getData().getStatus().equals("ACTIVE")) {

                            // Set new selected Position
                            accountLocal.setAdsRewardIndex(dto.getData().getAdsRewardIndex());
                            accountLocal.setReceivedIdx(dto.getData().getReceivedIndex());
                            // Writing the account back makes the new indexes visible to later
                            // readers of the session, including claimReward.
                            session.setAccountDto(accountLocal);

                            getView().showContent();
                            getView().setSelectedPosition(dto.getData().getAdsRewardIndex());
                            getView().showRewards();
                            getView().refreshAdapters();
                        } else {
                            getView().hideContent();
                            getView().showAlert(dto.getData().getLocalizedMessage());

                            // Set new selected Position
                            accountLocal.setAdsRewardIndex(dto.getData().getAdsRewardIndex());
                            accountLocal.setReceivedIdx(dto.getData().getReceivedIndex());
                            session.setAccountDto(accountLocal);

                            getView().setSelectedPosition(dto.getData().getAdsRewardIndex());
                            getView().showRewards();
                            getView().refreshAdapters();
                        }
                    }
                }));
    }

    /**
     * Unlike the other requests, this one has no attachment check and sends no access token; it
     * passes the fixed category "ADS" together with the language and device id.
     */
    public void loadAlert(){
        String userId = String.format("%d", YKit.instance().getSession().getAccountDto().getId());
        String appId = AppUtil.getAppId();
        String lang = YKit.instance().getLanguage();
        String deviceId = AppUtil.getDeviceId(getContext());
        disposables.add(dataManager.getAdsApi().getAdsNotification(appId, userId, "ADS",lang,deviceId)
                .compose(applyTransformer(false))
                .subscribeWith(new BaseObserver<AlertDto>() {
                    @Override
                    public void onNext(@NonNull final AlertDto dto) {
                        if (dto.getCode() != 1)
                            return;

                        // The server's type string selects the dialog, and an unknown type matches
                        // no case, so nothing is shown. Each dialog receives the server's time
                        // value through dismissAfter before show.
                        switch (dto.getData().getType()) {
                            case "text_custom":
                                AlertConfirmDialog dialog = new AlertConfirmDialog(getContext(),
                                        dto.getData().getMessage(),
                                        dto.getData().getButtonText());
                                // Confirming opens the server-supplied button URL with
                                // ACTION_VIEW; a malformed URL or a missing handler activity is
                                // caught and logged to Crashlytics instead of crashing.
                                dialog.listener = new AlertConfirmDialog.OnButtonClickListener() {
                                    @Override
                                    public void onConfirm() {
                                        try {
                                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                                    Uri.parse(dto.getData().getButtonUrl()));
                                            getContext().startActivity(intent);
                                        } catch (Exception e) {
                                            Crashlytics.logException(e);
                                        }
                                    }
                                };
                                dialog.dismissAfter(dto.getData().getTime());
                                dialog.show();
                                break;
                            case "image":
                                AlertImageDialog image = new AlertImageDialog(getContext(),
                                        dto.getData().getImageUrl(),
                                        dto.getData().getImageLink());
                                image.dismissAfter(dto.getData().getTime());
                                image.show();
                                break;
                            case "text":
                                // Plain text alerts pass the server's data field, with false as
                                // the dialog's third argument.
                                AlertTextLinkDialog text = new AlertTextLinkDialog(getContext(),
                                        dto.getData().getData(),
                                        false);
                                text.dismissAfter(dto.getData().getTime());
                                text.show();
                                break;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.e(e);
                    }
                }));
    }

    public void loadAdsList(){
        // Only the app id is sent, so the catalogue is the same for every user of the app.
        if (!isViewAttached()) return;

        final String appId = AppUtil.getAppId();

        disposables.add(dataManager.getAdsApi().getAdsRewards(appId)
                .compose(applyTransformer(false))
                .subscribeWith(new BaseObserver<AdsListDto>() {
                    @Override
                    public void onNext(@NonNull AdsListDto dto) {
                        if (dto.getCode() != 1) return;

                        // The list is stored in the session before populateTimelines runs.
                        YKit.instance().getSession().setAdsListDto(dto);

                        getView().populateTimelines(); //Show rewards lists

                        // Chaining here fixes the order: progress is requested only after a
                        // successful list load, so a failed or non-1 list response leaves progress
                        // unfetched.
                        fetchAdsInfo();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.e(e);
                    }
                }));
    }

    public void claimReward(){
        if (!isViewAttached()) return;

        // Same capture pattern as fetchAdsInfo: the account read here is updated in onNext and
        // saved back.
        final Session session = YKit.instance().getSession();
        final AccountDto account = session.getAccountDto();

        String userId = String.format("%d", account.getId());
        String appId = AppUtil.getAppId();
        String accessToken = getAccessToken();

        // A single instant feeds both the signature and the timestamp, so the two always describe
        // the same moment.
        Date now = Calendar.getInstance().getTime();
        // The signature time has minute precision; for example, a time of 14:05:59 contributes
        // "1405" after the date digits. The timestamp keeps the seconds. Both formats use the
        // device's default time zone.
        SimpleDateFormat signatureDateFormat = new SimpleDateFormat("yyyyMMddHHmm");
        SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // The parts are joined without separators in the fixed order token, app id, minute, user
        // id, salt; any change in order or content gives a different digest.
        String signatureInput = String.format("%s%s%s%s%s", accessToken, appId,
                signatureDateFormat.format(now), userId, "YOUR_ADS_SIGNATURE_SALT");

        // Stays empty if MD5 is unavailable, and the request is then sent with the empty
        // signature.
        String adsSignature = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset.
            md.update(signatureInput.getBytes());

            byte byteData[] = md.digest();

            //convert the bytes to hex format
            StringBuilder sb = new StringBuilder();
            for (byte aByteData : byteData) {
                // Masking with 0xff maps the signed byte to 0..255; for example, byte -1 becomes
                // 255 and prints as "ff", where it would otherwise print as "ffffffff".
                String hex = Integer.toHexString(0xff & aByteData);
                // Left-pads single-digit values, e.g. 0x0a prints as "a" and becomes "0a", so the
                // 16-byte digest always yields 32 hex characters.
                while (hex.length() < 2) {
                    hex = "0" + hex;
                }
                sb.append(hex);
            }

            adsSignature = sb.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        String timestamp = timestampFormat.format(now);
        String lang = YKit.instance().getLanguage();
        // The Wi-Fi MAC address from the current connection info is sent along with the claim.
        String macAddress = ((WifiManager) getContext().getSystemService(Context.WIFI_SERVICE))
                .getConnectionInfo().getMacAddress();

        disposables.add(dataManager.getAdsApi().updateUserAds(accessToken, appId, userId, adsSignature, timestamp, macAddress, lang)
                .compose(applyTransformer(false))
                .subscribeWith(new BaseObserver<AdsInfoDto>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.e(e);
                    }

                    @Override
                    public void onNext(@NonNull AdsInfoDto dto) {
                        if (dto.getCode() != 1) return;

                        // On DONE the local index is set to the fixed value 10, whatever index the
                        // server returned, and the server message is shown.
                        if (dto.getData().getStatus().equals("DONE")) {
                            account.setAdsRewardIndex(10);
                            getView().showAlert(dto.getData().getLocalizedMessage());
                        } else {
                            // The server's indexes are copied when the index is non-zero, or when
                            // it is zero and there is no message. A zero index that comes with a
                            // message keeps the local indexes; for example, index 0 with a
                            // TOO_FAST message leaves the previous selection in place.
                            if (dto.getData().getAdsRewardIndex() != 0 ||
                                    (dto.getData().getAdsRewardIndex() == 0 &&
                                            dto.getData().getLocalizedMessage() == null)) {
                                account.setAdsRewardIndex(dto.getData().getAdsRewardIndex());
                                account.setReceivedIdx(dto.getData().getReceivedIndex());
                            }

                            // CHEAT_BLOCKED and TOO_FAST show the server message; any other status
                            // updates silently.
                            if (dto.getData().getStatus().equals("CHEAT_BLOCKED")) {
                                getView().showAlert(dto.getData().getLocalizedMessage());
                            }

                            if (dto.getData().getStatus().equals("TOO_FAST")) {
                                getView().showAlert(dto.getData().getLocalizedMessage());
                            }

                        }

                        // Saved on every code-1 response, DONE included, before the view is
                        // redrawn from the stored index.
                        session.setAccountDto(account);

                        getView().refreshAdapters();
                        getView().setSelectedPosition(account.getAdsRewardIndex());
                        getView().showRewards();
                    }
                }));
    }
}
