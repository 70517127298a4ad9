/*
 * Message dialog with an optional OK button and a close icon, both of which only dismiss it. The
 * short constructor shows the OK button and plain text; the long one can hide OK and can show
 * e-mail addresses in the message in bold. onCreate reads the fields, so set them before the first
 * show.
 */
package com.talvanix.ykit.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvanix.ykit.R;

import java.util.regex.Matcher;

public class AlertDialog extends Dialog {
    public String message;
    public boolean hasOK;
    public boolean hasLinkEmail;


    public AlertDialog(Context context, String message) {
        this(context, message, true, false);
    }

    public AlertDialog(Context context, String message, boolean hasOK, boolean hasLinkEmail) {
        super(context, R.style.ThemeDialog);
        this.message = message;
        this.hasOK = hasOK;
        this.hasLinkEmail = hasLinkEmail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_alert);

        TextView tvMessage = this.findViewById(R.id.tv_message);
        ImageView ivClose = this.findViewById(R.id.iv_close);
        View btnOK = this.findViewById(R.id.btn_confirm);

        ivClose.setOnClickListener(v -> dismiss());
        btnOK.setOnClickListener(v -> dismiss());

        if (hasLinkEmail) {
            // Show every e-mail address in the message in bold
            Matcher matcher = Patterns.EMAIL_ADDRESS.matcher(message);
            SpannableStringBuilder builder = new SpannableStringBuilder(message);
            while (matcher.find()) {
                int start = matcher.start(0);
                int end = matcher.end(0);
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                builder.setSpan(boldSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }

            tvMessage.setText(builder);
        } else {
            tvMessage.setText(message);
        }


        // GONE rather than INVISIBLE, so the hidden button leaves no gap in the layout.
        btnOK.setVisibility(hasOK ? View.VISIBLE : View.GONE);
    }
}
