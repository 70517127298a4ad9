/*
 * Notice dialog with a terms-of-use link, an update-now action, a confirm button and a close icon.
 * The terms row opens a URL taken from the session's config at the moment of the click. Update-now
 * notifies the optional listener and then dismisses, while confirm and close just dismiss.
 */
package com.talvanix.ykit.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.talvanix.ykit.R;
import com.talvanix.ykit.YKit;

public class CensorshipDialog extends Dialog {

    public OnButtonClickListener listener;

    public CensorshipDialog(Context context) {
        super(context, R.style.ThemeDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_censorship);

        View layoutTermsOfUse = findViewById(R.id.layout_terms_of_use);
        View btnConfirm = findViewById(R.id.btn_confirm);
        View tvUpdateNow = findViewById(R.id.tv_update_now);
        View ivClose = findViewById(R.id.iv_close);

        layoutTermsOfUse.setOnClickListener(v -> {
            Intent goToURL = new Intent(Intent.ACTION_VIEW);
            // The config is read on each click rather than cached, so the URL follows the
            // session's current config; this assumes the session already holds one.
            goToURL.setData(Uri.parse(YKit.instance().getSession().getConfigDto().getDieukhoanUrl()));
            getContext().startActivity(goToURL);
        });
        btnConfirm.setOnClickListener(v -> dismiss());
        tvUpdateNow.setOnClickListener(v -> {
            if (listener != null) listener.onUpdateNow();
            dismiss();
        });
        ivClose.setOnClickListener(v -> dismiss());
    }

    public interface OnButtonClickListener {
        void onUpdateNow();
    }


}
