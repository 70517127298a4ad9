// Stand-in for FirebaseUI Auth's IdpResponse: read from the sign-in screen's result Intent.
package com.firebase.ui.auth;

import android.content.Intent;

public class IdpResponse {
    private final Exception error;

    private IdpResponse(Exception error) {
        this.error = error;
    }

    public static IdpResponse fromResultIntent(Intent resultIntent) {
        if (resultIntent == null) return null;
        String message = resultIntent.getStringExtra("error");
        // FirebaseUI gives a FirebaseUiException with an error code instead.
        return new IdpResponse(message == null ? null : new Exception(message));
    }

    public Exception getError() {
        return error;
    }
}
