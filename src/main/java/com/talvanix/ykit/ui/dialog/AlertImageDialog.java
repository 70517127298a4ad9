/*
 * Full-screen dialog that shows a remotely loaded image with a close icon, and optionally opens a
 * link in a viewer app when the image is tapped. The constructor turns the link into a click
 * listener, or leaves the listener null when the link is null or empty. onCreate attaches that
 * listener, sizes the window to the whole display and starts the Glide load into the background
 * view. dismissAfter can also close the dialog on a timer.
 */
package com.talvanix.ykit.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.talvanix.ykit.GlideApp;
import com.talvanix.ykit.R;

public class AlertImageDialog extends Dialog {
    public String imageUrl;
    public View.OnClickListener imageClickListener;
    public int dismissDelay;
    public Context context;

    public AlertImageDialog(Context context, String imageUrl, final String link) {
        super(context, R.style.FullScreenDialogStyle);
        this.imageUrl = imageUrl;
        // With a null or empty link the listener stays null, and setting it in onCreate leaves the
        // image without a click action.
        if (link != null && !link.isEmpty()) {
            imageClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    getContext().startActivity(launchBrowser);
                }
            };
        }
        else {
            imageClickListener = null;
        }
        this.context = context;
    }

    // Closes the dialog automatically after the given delay in milliseconds, if positive.
    public void dismissAfter(int time) {
        dismissDelay = time;
        if (dismissDelay > 0) {
            // Posts to the calling thread's looper, so call this on a thread that has one; each
            // call adds its own timer.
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
        setContentView(R.layout.dialog_image);

        ImageView ivClose = this.findViewById(R.id.iv_close);
        ImageView ivBackground = this.findViewById(R.id.iv_background);
        ivClose.setOnClickListener(v -> dismiss());
        ivBackground.setOnClickListener(imageClickListener);


        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        float displayHeight = displayMetrics.heightPixels;
        float displayWidth = displayMetrics.widthPixels;

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying the current attributes first means only height and width change; on a 1080 by
        // 2340 display the window becomes 1080 wide and 2340 tall.
        layoutParams.copyFrom(this.getWindow().getAttributes());

        // set dialog height equal to screen height
        int dialogWindowHeight = (int) displayHeight;
        // set dialog width equal to screen width
        int dialogWindowWidth = (int) displayWidth;

        layoutParams.height = dialogWindowHeight;
        layoutParams.width = dialogWindowWidth;

        getWindow().setAttributes(layoutParams);


        GlideApp.with(context).load(imageUrl).into(ivBackground);
    }
}
