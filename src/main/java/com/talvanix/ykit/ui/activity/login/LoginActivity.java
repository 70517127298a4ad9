package com.talvanix.ykit.ui.activity.login;

import android.os.Bundle;

import androidx.annotation.LayoutRes;

import com.google.firebase.iid.FirebaseInstanceId;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.YKitApplication;
import com.talvanix.ykit.data.Session;
import com.talvanix.ykit.data.remote.dto.ConfigDto;
import com.talvanix.ykit.injection.component.DaggerActivityComponent;
import com.talvanix.ykit.ui.activity.YBaseActivity;
import com.talvanix.ykit.ui.fragment.login.LoginFragment_;
import com.talvanix.ykit.util.CommonUtil;
import com.talvanix.ykit.util.MessageUtil;

import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class LoginActivity extends YBaseActivity implements LoginMvpView {

    @Inject
    public LoginPresenter presenter;

    /**
     * True only when the device language starts with "en" and getLanguageIndex() is 0, or starts
     * with "vi" and it is 1. Any other pair, such as "vi" with 0 or "en" with 1, gives false.
     * As the stored index is 0 for "vi" and 1 for "en", true means the default locale differs
     * from the stored language.
     */
    public static boolean isLocaleChangeNeeded() {
        Session session = YKit.instance().getSession();
        String language = Locale.getDefault().getLanguage();
        if (language.startsWith("en") && session.getLanguageIndex() == 0) {
            System.out.println("language Receive Language Login isChangeLanguage en-0 true");
            return true;
        } else if (language.startsWith("vi") && session.getLanguageIndex() == 1) {
            System.out.println("language Receive Language Login isChangeLanguage vn-1 true");
            return true;
        }
        System.out.println("language Receive Language Login isChangeLanguage false"+language+" "+session.getLanguageIndex());
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((DaggerActivityComponent) getActivityComponent()).loginActivityMembersInjector.injectMembers(this);
        presenter.attachView(this);
        getWindow().getDecorView().setAlpha(0f);
        Timber.d("firebase token = " + FirebaseInstanceId.getInstance().getToken());
        // In this branch the presenter is detached before recreate(). LoginActivity_ calls
        // setContentView after this onCreate, and that reaches fetchConfig, which returns early
        // when no view is attached.
        if (isLocaleChangeNeeded()) {
            applyLocale();
            presenter.detachView();
            recreate();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        presenter.fetchConfig();
    }

    @Override
    public void onConfigLoaded(ConfigDto configDto) {
        if (configDto.getStatus() == 1) {
            YKit.instance().getSession().setConfigDto(configDto);
            pushFragment(LoginFragment_.builder().build(), false, true);
        } else {
            MessageUtil.showToast(this, configDto.getMessage());
            finish();
        }
    }

    @Override
    public void onConfigError(Throwable e) {
        // Any failure closes the activity without a message.
        finish();
    }

    /**
     * The value is re-checked here. Because of that, getLanguageIndex() is 0 or 1 whenever it is
     * used as an index into supportedLocales.
     */
    public void applyLocale() {
        Session session = YKit.instance().getSession();
        if (isLocaleChangeNeeded()) {
            CommonUtil.changeLocale(this, YKitApplication.supportedLocales.get(session.getLanguageIndex()));
        }
    }

}
