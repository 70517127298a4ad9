/*
 * Base fragment that fills optional shared footer views from the session's config once its view
 * exists, and offers a language picker. A subclass layout may lack any of these views, so every
 * use checks the field for null. When no config is loaded yet, none of the views are touched.
 * Choosing a language changes the app locale, stores the chosen index in the session and sends the
 * matching language code.
 */
package com.talvanix.ykit.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.blankj.utilcode.util.AppUtils;
import com.talvanix.ykit.R2;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.YKitApplication;
import com.talvanix.ykit.data.remote.dto.ConfigDto;
import com.talvanix.ykit.ui.base.BaseFragment;
import com.talvanix.ykit.util.CommonUtil;

import java.util.Locale;

public abstract class YBaseFragment extends BaseFragment {
    @Nullable
    @BindView(R2.id.layout_language)
    public View layoutLanguage;
    @Nullable
    @BindView(R2.id.tv_language)
    public TextView tvLanguage;
    @Nullable
    @BindView(R2.id.layout_hotline)
    public View layoutHotline;
    @Nullable
    @BindView(R2.id.layout_version)
    public View layoutVersion;
    @Nullable
    @BindView(R2.id.tv_hotline)
    public TextView tvHotline;
    @Nullable
    @BindView(R2.id.tv_email_support)
    public TextView tvEmailSupport;
    @Nullable
    @BindView(R2.id.tv_version)
    public TextView tvVersion;
    @Nullable
    @BindView(R2.id.sign_in_note_view)
    public View signInNoteView;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ConfigDto config = YKit.instance().getSession().getConfigDto();

        // Returning here leaves every footer view at its layout default, including the language
        // row and the version.
        if (config == null) {
            return;
        }

        int appStatus = config.getAppStatus();

        if (layoutHotline != null) {
            // INVISIBLE keeps the hotline's space in the layout; status 2 hides it and any other
            // value shows it.
            layoutHotline.setVisibility(appStatus == 2 ? View.INVISIBLE : View.VISIBLE);
        }

        if (layoutVersion != null) {
            layoutVersion.setVisibility(View.VISIBLE);
        }

        if (layoutLanguage != null) {
            layoutLanguage.setVisibility(View.VISIBLE);
            if (tvLanguage != null) {
                Locale current = Locale.getDefault();

                // Only the default locale decides the label: any language code starting with "en"
                // shows English, and every other one shows the other option's label.
                if (current.getLanguage().startsWith("en")) {
                    tvLanguage.setText("English");
                } else {
                    tvLanguage.setText("Tiếng Việt");
                }
            }
        }

        if (signInNoteView != null) {
            signInNoteView.setVisibility(View.GONE);
        }

        if (tvHotline != null) {
            tvHotline.setText(config.getHotline());
        }

        if (tvEmailSupport != null) {
            tvEmailSupport.setText(config.getMailSupport());
        }

        if (tvVersion != null) {
            // The test suffix is appended directly after the version name, with no separator.
            tvVersion.setText(AppUtils.getAppVersionName() + YKit.instance().getTestSuffix());
        }

        Log.d("devtag", "onViewCreated fragment");
    }

    @Optional
    @OnClick(R2.id.layout_language)
    public void showChangeLanguageDialog() {
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setItems(
                new String[]{"Tiếng Việt", "English"},
                (dialog, which) -> {
                    // The list order is the index: 0 is "Tiếng Việt" and 1 is "English". The same
                    // index picks from supportedLocales, is stored in the session and selects "vi"
                    // or "en", so all three must stay in the same order.
                    CommonUtil.changeLocale(getActivity(),
                            YKitApplication.supportedLocales.get(which));
                    YKit.instance().getSession().setLanguageIndex(which);
                    if (which == 0) {
                        YKit.instance().sendAccountData("vi");
                    } else if (which == 1) {
                        YKit.instance().sendAccountData("en");
                    }
                });
        builder.create().show();
    }
}
