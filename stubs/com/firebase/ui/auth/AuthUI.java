// Stand-in for FirebaseUI Auth's AuthUI: build() gives the Intent of the sign-in screen, which is
// only started for result. signInResult/signInError play that screen's result.
package com.firebase.ui.auth;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.List;

public class AuthUI {
    private static final AuthUI instance = new AuthUI();

    public static AuthUI getInstance() {
        return instance;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    /** Test hook: a phone sign-in that succeeded; signs the user in and gives the result Intent. */
    public static Intent signInResult(String uid, String phoneNumber) {
        FirebaseAuth.getInstance().updateCurrentUser(new FirebaseUser(uid, phoneNumber));
        return new Intent();
    }

    /** Test hook: the result Intent of a sign-in that failed with this message. */
    public static Intent signInError(String message) {
        return new Intent().putExtra("error", message);
    }

    public static class SignInIntentBuilder {
        private final Intent intent = new Intent("com.firebase.ui.auth.SIGN_IN");

        public SignInIntentBuilder setTheme(int theme) {
            intent.putExtra("theme", theme);
            return this;
        }

        /**
         * Ignored here; in FirebaseUI this flag reaches the sign-in screen and decides whether
         * Smart Lock is used.
         */
        public SignInIntentBuilder setIsSmartLockEnabled(boolean enabled) {
            return this;
        }

        /**
         * Ignored here; in FirebaseUI it makes the screen listing the sign-in methods show even
         * with one provider.
         */
        public SignInIntentBuilder setAlwaysShowSignInMethodScreen(boolean alwaysShow) {
            return this;
        }

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> providers) {
            for (IdpConfig config : providers) intent.putExtras(config.params);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }

    public static class IdpConfig {
        final Bundle params;

        IdpConfig(Bundle params) {
            this.params = params;
        }

        public static class PhoneBuilder {
            private final Bundle params = new Bundle();

            public PhoneBuilder setDefaultNumber(String iso, String number) {
                params.putString("country_iso", iso);
                params.putString("phone_number", number);
                return this;
            }

            public IdpConfig build() {
                return new IdpConfig(params);
            }
        }
    }
}
