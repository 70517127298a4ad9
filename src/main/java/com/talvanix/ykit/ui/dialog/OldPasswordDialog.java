/*
 * Asks for the current password and hands it to an optional listener. Confirming with an empty
 * field opens an AlertDialog with a notice and keeps this dialog open. Otherwise confirm passes
 * the text to the listener and dismisses; the close icon dismisses without calling the listener.
 */
package com.talvanix.ykit.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.talvanix.ykit.R;

public class OldPasswordDialog extends Dialog {

    public interface OnButtonClickListener {
        void onConfirm(String oldPassword);
    }

    public OnButtonClickListener listener;

    public OldPasswordDialog(Context context) {
        super(context, R.style.ThemeDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_old_password);

        View btnConfirm = findViewById(R.id.btn_confirm);
        EditText edtOldPassword = findViewById(R.id.edt_old_password);
        View ivClose = findViewById(R.id.iv_close);

        btnConfirm.setOnClickListener(v -> {
            // The text is passed as typed, without trimming, so a lone space is not empty and goes
            // to the listener.
            String password = edtOldPassword.getText().toString();

            if (TextUtils.isEmpty(password)) {
                AlertDialog dialog = new AlertDialog(getContext(), getContext().getString(R.string.general_notify_password_empty));
                dialog.show();
                return;
            }


            if (listener != null) {
                listener.onConfirm(password);
            }
            dismiss();
        });
        ivClose.setOnClickListener(v -> dismiss());
    }


}
