// Stand-in for Google Sign-In's GoogleSignInApi: getSignInIntent gives the Intent of the sign-in
// screen, which is only started for result; signInResult plays that screen's result.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {

    /**
     * The client is ignored; in Play services the options it was built with shape the sign-in.
     */
    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public PendingResult<Status> signOut(GoogleApiClient client) {
        return new PendingResult<>(Status.RESULT_SUCCESS);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null) return null;
        String id = data.getStringExtra("id");
        return id == null ? new GoogleSignInResult(null, Status.RESULT_CANCELED)
                : new GoogleSignInResult(new GoogleSignInAccount(id, data.getStringExtra("name"),
                        data.getStringExtra("email")), Status.RESULT_SUCCESS);
    }

    /** Test hook: the result Intent of a sign-in to this account. */
    public static Intent signInResult(String id, String name, String email) {
        return new Intent().putExtra("id", id).putExtra("name", name).putExtra("email", email);
    }
}
