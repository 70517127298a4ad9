/*
 * Single-button confirmation dialog with a message, an optional custom button label and a close
 * icon; it can also close itself on a timer. onCreate reads the message, label and listener when
 * it builds the view, so later changes to them do not reach a dialog that is already built.
 * Confirm calls the listener, if one is set, and then dismisses; the close icon only dismisses.
 */
package com.talvanix.ykit.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvanix.ykit.R;

public class AlertConfirmDialog extends Dialog {
    public OnButtonClickListener listener;
    public String message;
    public String buttonText;
    /**
     * Stays -1 until dismissAfter is called; it is only recorded, and onCreate never reads it.
     */
    public int dismissDelay = -1;

    public interface OnButtonClickListener {
        void onConfirm();
    }

    public AlertConfirmDialog(Context context, String message, String buttonText) {
        super(context, R.style.ThemeDialog);
        this.message = message;
        this.buttonText = buttonText;
    }

    // Closes the dialog automatically after the given delay in milliseconds, if positive.
    public void dismissAfter(int time) {
        dismissDelay = time;
        if (dismissDelay > 0) {
            // The no-argument Handler binds to the calling thread's looper, so dismissAfter must
            // be called on a thread that has one, normally the main thread; each call posts its
            // own timer.
            new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, dismissDelay);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_alert_confirm);

        TextView tvMessage = findViewById(R.id.tv_message);
        View btnConfirm = findViewById(R.id.btn_confirm);
        ImageView ivClose = findViewById(R.id.iv_close);

        tvMessage.setText(message);
        // Without a label of its own the button keeps the layout's.
        if (!TextUtils.isEmpty(buttonText)) {
            ((TextView) btnConfirm).setText(buttonText);
        }
        btnConfirm.setOnClickListener(v -> {
            if (listener != null) listener.onConfirm();
            dismiss();
        });
        ivClose.setOnClickListener(v -> dismiss());
    }
}
