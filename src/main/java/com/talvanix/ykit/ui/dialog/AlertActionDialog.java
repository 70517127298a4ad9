/*
 * Shows a message with cancel and confirm buttons plus a close icon, and reports the choice
 * through an optional listener. The listener and message are public fields that onCreate reads
 * when it builds the view, so set them before the dialog is first shown. Cancel and confirm call
 * the listener first and then dismiss; the close icon dismisses without calling it.
 */
package com.talvanix.ykit.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvanix.ykit.R;

public class AlertActionDialog extends Dialog {
    /**
     * May stay null, in which case both buttons only dismiss the dialog.
     */
    public OnButtonClickListener listener;
    public String message;

    public interface OnButtonClickListener {
        void onConfirm();

        void onCancel();
    }

    public AlertActionDialog(Context context, String message) {
        super(context, R.style.ThemeDialog);
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_alert_action);

        TextView tvMessage = findViewById(R.id.tv_message);
        View btnCancel = findViewById(R.id.btn_cancel);
        View btnConfirm = findViewById(R.id.btn_confirm);
        ImageView ivClose = findViewById(R.id.iv_close);

        tvMessage.setText(message);
        btnCancel.setOnClickListener(v -> {
            if (listener != null) listener.onCancel();
            dismiss();
        });
        btnConfirm.setOnClickListener(v -> {
            if (listener != null) listener.onConfirm();
            dismiss();
        });
        ivClose.setOnClickListener(v -> dismiss());
    }
}
