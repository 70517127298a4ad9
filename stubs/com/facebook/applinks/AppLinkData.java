// Stand-in for the Facebook SDK's AppLinkData: the deferred app link a test set with
// setTestTargetUri, handed out once (as the real one is, after the install), else null.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

public class AppLinkData {
    private static Uri deferredTargetUri;
    private final Uri targetUri;

    private AppLinkData(Uri targetUri) {
        this.targetUri = targetUri;
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        Uri uri = deferredTargetUri;
        deferredTargetUri = null;
        // The handler runs at once on the calling thread here; the real SDK fetches on a
        // background thread.
        completionHandler.onDeferredAppLinkDataFetched(uri == null ? null : new AppLinkData(uri));
    }

    /** Test hook: the deferred app link the next fetch returns. */
    public static void setTestTargetUri(Uri uri) {
        deferredTargetUri = uri;
    }

    public Uri getTargetUri() {
        return targetUri;
    }

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }
}
