// Stand-in for the Facebook SDK's ShareDialog: shows nothing, and keeps the last content it was
// given for tests to read.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.share.model.SharePhotoContent;

public class ShareDialog {
    private static SharePhotoContent lastShown;

    public ShareDialog(Activity activity) {
    }

    public static boolean canShow(Class<?> contentType) {
        // Never false here, unlike the SDK for content it cannot show.
        return true;
    }

    public void show(SharePhotoContent content) {
        lastShown = content;
    }

    /** Test hook: the content last given to show, or null. */
    public static SharePhotoContent getLastShown() {
        return lastShown;
    }
}
