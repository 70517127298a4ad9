/*
 * Account screen: it injects a presenter, starts config and account loads once the layout is set,
 * then fills the header, avatar, menu tabs and language label from results stored in the session.
 * Menu and header radio buttons open fragments through the inherited fragment stack, and every
 * push here clears earlier entries. The language is chosen in a dialog and kept as an index in the
 * session; onCreate compares it with the default locale and recreates the activity when they
 * differ. Alerts from the presenter appear as one of three dialog kinds, chosen by their type
 * string.
 */
package com.talvanix.ykit.ui.activity.account;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.mindorks.nybus.annotation.Subscribe;
import com.mindorks.nybus.thread.NYThread;
import com.talvanix.ykit.GlideApp;
import com.talvanix.ykit.GlideRequest;
import com.talvanix.ykit.R;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.YKitApplication;
import com.talvanix.ykit.data.Session;
import com.talvanix.ykit.data.remote.dto.AccountDto;
import com.talvanix.ykit.data.remote.dto.Alert.AlertDto;
import com.talvanix.ykit.data.remote.dto.ConfigDto;
import com.talvanix.ykit.data.remote.dto.MenuDto;
import com.talvanix.ykit.injection.component.DaggerActivityComponent;
import com.talvanix.ykit.ui.activity.YBaseActivity;
import com.talvanix.ykit.ui.dialog.AlertConfirmDialog;
import com.talvanix.ykit.ui.dialog.AlertDialog;
import com.talvanix.ykit.ui.dialog.AlertImageDialog;
import com.talvanix.ykit.ui.dialog.AlertTextLinkDialog;
import com.talvanix.ykit.ui.event.NotificationEvent;
import com.talvanix.ykit.ui.fragment.freegift.FreegiftFragment_;
import com.talvanix.ykit.ui.fragment.inapp.InAppFragment_;
import com.talvanix.ykit.ui.fragment.info.AccountInfoFragment_;
import com.talvanix.ykit.ui.fragment.notification.NotificationFragment_;
import com.talvanix.ykit.ui.fragment.password.update.AccountPasswordUpdateFragment_;
import com.talvanix.ykit.ui.view.AccountHeaderTabGroup;
import com.talvanix.ykit.ui.view.AccountTabGroup;
import com.talvanix.ykit.util.AppUtil;
import com.talvanix.ykit.util.CommonUtil;
import com.talvanix.ykit.util.MessageUtil;
import com.talvanix.ykit.util.transformations.RoundedCornersTransformation;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class AccountActivity extends YBaseActivity implements AccountMvpView {

    @Inject
    public AccountPresenter presenter;

    /**
     * Set from the launch intent by the generated subclass; showConfig switches on it, so it must
     * be non-null by then, as a switch on a null String throws.
     */
    public String action;

    @BindView(R.id.tab_container)
    public FrameLayout tabContainer;

    @BindView(R.id.account_header_tab_group)
    public AccountHeaderTabGroup accountHeaderTabGroup;

    @BindView(R.id.account_tab_group)
    public AccountTabGroup accountTabGroup;

    @BindView(R.id.iv_avatar)
    public ImageView ivAvatar;

    @BindView(R.id.tv_id)
    public TextView tvId;

    @BindView(R.id.tv_name)
    public TextView tvName;

    @BindView(R.id.iv_coin)
    public View ivCoin;

    @BindView(R.id.tv_coin)
    public TextView tvCoin;

    @BindView(R.id.layout_language)
    public View layoutLanguage;

    @BindView(R.id.tv_language)
    public TextView tvLanguage;

    @BindView(R.id.iv_share)
    public ImageView ivShare;

    @BindView(R.id.rd_account)
    public RadioButton rdAccount;

    @BindView(R.id.rd_in_app)
    public RadioButton rdInApp;

    @BindView(R.id.rd_exchange)
    public RadioButton rdExchange;

    @BindView(R.id.rd_notification)
    public RadioButton rdNotification;

    @BindView(R.id.rd_support)
    public RadioButton rdSupport;

    @BindView(R.id.radio_header_left)
    public RadioButton rdHeaderLeft;

    @BindView(R.id.radio_header_right)
    public RadioButton rdHeaderRight;

    @BindView(R.id.view_notification)
    public View viewNotification;

    @BindArray(R.array.languages)
    public String[] languages;

    /**
     * Menu entries from the last successful config; null until showConfig stores one.
     */
    public List<MenuDto> menus;

    /**
     * Only ever incremented, so it counts every avatar tap since this instance was created.
     */
    public int avatarClickCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((DaggerActivityComponent) getActivityComponent()).accountActivityMembersInjector.injectMembers(this);
        presenter.attachView(this);
        // If the stored language and default locale disagree, the locale is applied and the
        // activity rebuilt; the presenter is detached before recreate, and onDestroy detaches it
        // again.
        if (isLocaleChangeNeeded()) {
            applyLocale();

            //Clear
            presenter.detachView();

            recreate();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * The session's stored language index is written by the language dialog. True for an English
     * default with index 0, or a Vietnamese default with index 1.
     * As index 0 is "vi" and 1 is "en", true means the default locale differs from the stored
     * language.
     */
    public static boolean isLocaleChangeNeeded() {
        Session session = YKit.instance().getSession();
        // Example: a default of en-US gives "en", so a stored index 0 returns true; a default of
        // fr returns false for either index.
        String language = Locale.getDefault().getLanguage();
        return (language.startsWith("en") && session.getLanguageIndex() == 0)
                || (language.startsWith("vi") && session.getLanguageIndex() == 1);
    }

    /**
     * Re-checks the condition, so a call when the locale already matches does nothing; otherwise
     * the stored index selects the locale, e.g. a Vietnamese default with index 1 applies
     * supportedLocales.get(1).
     */
    public void applyLocale() {
        Session session = YKit.instance().getSession();
        if (isLocaleChangeNeeded()) {
            CommonUtil.changeLocale(this, YKitApplication.supportedLocales.get(session.getLanguageIndex()));
        }
    }

    @Override
    public void pushFragment(Fragment fragment, boolean isAnim, boolean isBackStack) {
        super.pushFragment(fragment, isAnim, isBackStack);
    }


    /**
     * The account is stored in the session first because showAccountInfo and the coin label both
     * read it back from there.
     */
    @Override
    public void showAccount(AccountDto accountDto) {
        YKit.instance().getSession().setAccountDto(accountDto);
        showAccountInfo();
        tvCoin.setText(getString(R.string.account_info_coin, YKit.instance().getSession().getAccountDto().getCoin()));
        ivCoin.setVisibility(View.VISIBLE);
    }

    /**
     * Any account load failure closes the screen.
     */
    @Override
    public void showAccountError(Throwable throwable) {
        finish();
    }

    /**
     * Reads the account from the session; a missing account or any failure while setting text is
     * logged, not thrown, and leaves the labels as they were.
     */
    public void showAccountInfo() {
        try {
            AccountDto accountDto = YKit.instance().getSession().getAccountDto();
            tvName.setText(accountDto.getUsername());
            tvId.setText("ID: " + accountDto.getId());
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    @Override
    public void showConfig(ConfigDto configDto) {
        // Status 1 is success; any other status shows the server's message and closes the screen.
        if (configDto.getStatus() == 1) {
            // A logged-out session returns early, so the config is not stored and nothing on
            // screen is filled.
            if (!YKit.instance().getSession().isLoggedIn()) {
                return;
            }
            YKit.instance().getSession().setConfigDto(configDto);

            int cornerSize = this.getResources().getDimensionPixelSize(R.dimen.screen_corner);

            GlideRequest<Drawable> request = GlideApp.with(this)
                    .loadAsDrawable(YKit.instance().getSession().getConfigDto().getAvatarUrl());
            request.setDiskCacheStrategy(DiskCacheStrategy.ALL);
            request.setTransitionOptions(DrawableTransitionOptions.withCrossFade());
            // Center-crops first, then rounds only the top-left and bottom-right corners with the
            // screen_corner radius in pixels.
            request.setTransformation(new MultiTransformation(
                    new CenterCrop(),
                    new RoundedCornersTransformation(cornerSize, 0, RoundedCornersTransformation.CornerType.TOP_LEFT),
                    new RoundedCornersTransformation(cornerSize, 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT)));
            request.into(ivAvatar);

            //Init menu buttons
            menus = YKit.instance().getSession().getConfigDto().getMenu();
            if (menus != null && !menus.isEmpty()) {
                for (MenuDto menu : menus) {
                    switch (menu.getType()) {
                        case "ACCOUNT":
                            bindMenuButton(menu, rdAccount);
                            break;
                        case "PAY":
                            bindMenuButton(menu, rdInApp);
                            break;
                        case "TRANS":
                            bindMenuButton(menu, rdExchange);
                            break;
                        case "MSG":
                            bindMenuButton(menu, rdNotification);
                            break;
                        case "HELP":
                            bindMenuButton(menu, rdSupport);
                            break;
                    }
                }
            }
            // Picks the tab named by the launch action, e.g. ACTION_OPEN_IN_APP selects rdInApp;
            // any other value falls back to the account tab.
            final RadioButton radioButtonToOpen;
            switch (action) {
                case "ACTION_OPEN_ACCOUNT":
                    radioButtonToOpen = rdAccount;
                    break;
                case "ACTION_OPEN_IN_APP":
                    radioButtonToOpen = rdInApp;
                    break;
                case "ACTION_OPEN_EXCHANGE":
                    radioButtonToOpen = rdExchange;
                    break;
                case "ACTION_OPEN_NOTIFICATION":
                    radioButtonToOpen = rdNotification;
                    break;
                case "ACTION_OPEN_SUPPORT":
                    radioButtonToOpen = rdSupport;
                    break;
                default:
                    radioButtonToOpen = rdAccount;
                    break;
            }

            // setChecked alone does not run the OnClick handler, so performClick is also called to
            // push the tab's fragment; a hidden target falls back to the account tab.
            if (radioButtonToOpen.getVisibility() == View.VISIBLE) {
                radioButtonToOpen.setChecked(true);
                radioButtonToOpen.performClick();
            } else {
                //The button is not visible
                rdAccount.setChecked(true);
                rdAccount.performClick();
            }

            // The badge follows the stored new-notification flag, and only when the notification
            // tab and badge view both exist.
            if (isNotificationVisible()) {
                viewNotification.setVisibility(SPUtils.getInstance().getBoolean("SHARED_PREFERENCES_NEW_NOTIFICATION") ? View.VISIBLE : View.GONE);
            }
            updateLanguageLabel();
        } else {
            MessageUtil.showToast(this, configDto.getMessage());
            finish();
        }
    }

    /**
     * The label follows the current default locale: any language starting with "en" shows English,
     * and every other language shows Vietnamese.
     */
    public void updateLanguageLabel() {
        if (layoutLanguage != null) {
            layoutLanguage.setVisibility(View.VISIBLE);
            if (tvLanguage != null) {
                if (Locale.getDefault().getLanguage().startsWith("en")) {
                    tvLanguage.setText("English");
                } else {
                    tvLanguage.setText("Tiếng Việt");
                }
            }
        }
    }

    /**
     * Shows the button at once, then posts the icon load to the main thread; when the bitmap
     * arrives it becomes the left drawable and the label is chosen by locale, so until then the
     * button keeps the icon and text from the layout.
     */
    public final void bindMenuButton(MenuDto menu, RadioButton button) {
        button.setVisibility(View.VISIBLE);
        new Handler(Looper.getMainLooper()).post(() -> {
            GlideRequest<Bitmap> request = GlideApp.with(this)
                    .asBitmap();
            request.load(menu.getIcon());
            request.into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    setIconBitmap(resource);
                }

                void setIconBitmap(Bitmap resource) {
                    int size = AccountActivity.this.getResources().getDimensionPixelSize(R.dimen.account_coins);
                    @SuppressWarnings("deprecation") Drawable iconMenu = new BitmapDrawable(
                            getResources(),
                            resource);
                    // setCompoundDrawables draws with the bounds already set, so the icon is given
                    // a square of account_coins pixels per side.
                    iconMenu.setBounds(0, 0, size, size);
                    button.setCompoundDrawables(iconMenu, null, null, null);
                    if (Locale.getDefault().getLanguage().startsWith("en")) {
                        button.setText(menu.getEnName());
                    } else {
                        button.setText(menu.getViName());
                    }
                }
            });
        });
    }

    @Override
    public void showConfigError(Throwable throwable) {
        finish();
    }

    /**
     * Passes the alert type straight to the presenter's alert request.
     */
    public void submitAction(String type) {
        presenter.requestAlert(type);
    }

    @OnClick(R.id.layout_language)
    @Optional
    public void showChangeLanguageDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);

        // The item index equals the session language index, 0 for Vietnamese and 1 for English;
        // the locale is changed, then the index stored, then the server told, without recreating
        // the screen.
        builder.setItems(new String[]{"Tiếng Việt", "English"}, (dialog, which) -> {
            Session session = YKit.instance().getSession();

            CommonUtil.changeLocale(this, YKitApplication.supportedLocales.get(which));

            session.setLanguageIndex(which);

            if (which == 0) {
                presenter.updateLanguage("vi");
            } else if (which == 1) {
                presenter.updateLanguage("en");
            }
        });

        android.app.AlertDialog dialog = builder.create();
        dialog.show();
    }

    @OnClick(R.id.btn_exit)
    public void onExitClick() {
        finish();
    }

    /**
     * Clears the stack, shows account info with the account header tabs on the first tab, and
     * reveals the tab container, which the in-app tab hides.
     */
    @OnClick(R.id.rd_account)
    public void onAccountClick() {
        pushFragment(AccountInfoFragment_.builder().build(), false, false);
        accountHeaderTabGroup.showAccountTabs();
        accountHeaderTabGroup.setChecked(0);
        tabContainer.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.rd_in_app)
    public void onInAppClick() {
        pushFragment(InAppFragment_.builder().build(), false, false);
        accountHeaderTabGroup.showInAppTabs();
        accountHeaderTabGroup.setChecked(0);
        tabContainer.setVisibility(View.GONE);
    }

    @OnClick(R.id.rd_exchange)
    public void onExchangeClick() {

    }

    @OnClick(R.id.rd_notification)
    public void onNotificationClick() {
        // Clears the stored new-notification flag and posts an event, so subscribers including
        // this activity hide their badge.
        SPUtils.getInstance().put("SHARED_PREFERENCES_NEW_NOTIFICATION", false);
        bus.post(new NotificationEvent(false));
        pushFragment(NotificationFragment_.builder().build(), false, false);
    }

    /**
     * True only when the notification tab is shown and both views are bound, guarding every badge
     * update.
     */
    public boolean isNotificationVisible() {
        return rdNotification != null && rdNotification.getVisibility() == View.VISIBLE && viewNotification != null;
    }

    /**
     * Runs on the main thread because it changes view visibility.
     */
    @Subscribe(threadType = NYThread.MAIN)
    public void onNotificationEvent(NotificationEvent event) {
        if (isNotificationVisible()) {
            viewNotification.setVisibility(event.visible ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick(R.id.rd_support)
    public void onSupportClick() {

    }

    /**
     * The action depends on accountTabGroup's selected index: 0 opens in-app, 1 opens account
     * info, and any other index does nothing; the right header maps 0 to free gift and 1 to
     * password update.
     */
    @OnClick(R.id.radio_header_left)
    public void onHeaderLeftClick() {
        switch (accountTabGroup.getSelectedIndex()) {
            case 0: {
                pushFragment(InAppFragment_.builder().build(), false, false);
                break;
            }
            case 1: {
                pushFragment(AccountInfoFragment_.builder().build(), false, false);
                break;
            }
        }
    }

    @OnClick(R.id.radio_header_right)
    public void onHeaderRightClick() {
        switch (accountTabGroup.getSelectedIndex()) {
            case 0: {
                pushFragment(FreegiftFragment_.builder().build(), false, false);
                break;
            }
            case 1: {
                pushFragment(AccountPasswordUpdateFragment_.builder().build(), false, false);
                break;
            }
        }
    }

    // Every third tap on the avatar shows the provider
    @OnClick(R.id.iv_avatar)
    public void onAvatarClick(){
        // Taps 3, 6, 9 and so on show the provider in a toast.
        avatarClickCount++;
        if (avatarClickCount % 3 == 0) {
            MessageUtil.showToast(this, AppUtil.getProvider());
        }
    }

    @OnClick(R.id.iv_share)
    public void onShareClick(){
        try {
            // Reads a screenshot expected in the Facebook SDK cache directory; if it is absent the
            // open throws and the exception is only logged.
            File file = new File(FacebookSdk.getCacheDir(), "screenshot.png");
            BitmapFactory.Options options =  new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            FileInputStream stream = new FileInputStream(file);
            Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
            stream.close();

            ShareDialog shareDialog = new ShareDialog(this);
            SharePhoto photo = new SharePhoto.Builder()
                    .setBitmap(bitmap)
                    .build();
            SharePhotoContent content = new SharePhotoContent.Builder()
                    .addPhoto(photo)
                    .setShareHashtag(new ShareHashtag.Builder()
                            .build())
                    .build();

            // When no share dialog can show photo content, an alert asks the user to install
            // Facebook instead.
            if (ShareDialog.canShow(SharePhotoContent.class)) {
                shareDialog.show(content);
            } else {
                AlertDialog alertDialog = new AlertDialog(this , getString(R.string.account_info_notify_install_facebook));
                alertDialog.show();
            }
        } catch (Exception exception) {
            Timber.e(exception);
        }
    }

    /**
     * Loads start only after the base call has set the layout and created the fragment stack,
     * since their results push fragments and fill views.
     */
    @Override
    public void setContentView(@LayoutRes int layoutId) {
        super.setContentView(layoutId);
        presenter.loadConfig();
        presenter.loadAccount();
    }

    @Override
    public void showAlert(AlertDto alertDto) {
        switch (alertDto.getData().getType()) {
            case "text": {
                AlertTextLinkDialog alertTextLinkDialog = new AlertTextLinkDialog(this, alertDto.getData().getData(), false);
                alertTextLinkDialog.dismissAfter(alertDto.getData().getTime());
                alertTextLinkDialog.show();
                break;
            }
            case "text_custom": {
                AlertConfirmDialog alertConfirmDialog = new AlertConfirmDialog(this, alertDto.getData().getMessage(), alertDto.getData().getButtonText());

                alertConfirmDialog.listener = new AlertConfirmDialog.OnButtonClickListener() {
                    @Override
                    public void onConfirm() {
                        try {
                            // A bad URL or no app for ACTION_VIEW throws here, and it is logged so
                            // the confirm callback does not crash the screen.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(alertDto.getData().getButtonUrl()));
                            AccountActivity.this.startActivity(intent);
                        } catch (Exception e) {
                            Crashlytics.logException(e);
                        }
                    }
                };
                alertConfirmDialog.dismissAfter(alertDto.getData().getTime());
                alertConfirmDialog.show();
                break;
            }

            case "image": {
                AlertImageDialog alertImageDialog = new AlertImageDialog(this, alertDto.getData().getImageUrl(), alertDto.getData().getImageLink());
                alertImageDialog.dismissAfter(alertDto.getData().getTime());
                alertImageDialog.show();
                break;
            }
        }
    }
}
