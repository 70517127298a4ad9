/*
 * Sends the user to the login or account screen and starts the phone-number sign-in flow.
 * openAction first rewrites the requested action from the session state. It then starts the
 * matching activity from the app's current activity. When the target reports that a locale change
 * is needed, it schedules the same start again one second later. startPhoneSignIn signs the
 * current Firebase user out and opens the sign-in screen with the given number pre-filled,
 * returning its result to the fragment.
 */
package com.talvanix.ykit.util;

import android.app.Activity;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.crashlytics.android.Crashlytics;
import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.FirebaseAuth;
import com.talvanix.ykit.R;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.ui.activity.account.AccountActivity;
import com.talvanix.ykit.ui.activity.account.AccountActivity_;
import com.talvanix.ykit.ui.activity.login.LoginActivity;
import com.talvanix.ykit.ui.activity.login.LoginActivity_;

import java.util.Arrays;

public class ActivityUtil {

    /**
     * Accepts "ACTION_OPEN_LOGIN", "ACTION_OPEN_IN_APP", "ACTION_OPEN_ACCOUNT",
     * "ACTION_OPEN_NOTIFICATION", "ACTION_OPEN_SUPPORT" and "ACTION_OPEN_EXCHANGE". Any other
     * string matches no case, so nothing is started, unless the user is logged out.
     */
    public static void openAction(String action) {

        // Session state overrides the request: a logged-out user always gets login, whatever was
        // asked. A logged-in user asking for login gets the account screen instead, so login is
        // never shown twice.
        if (YKit.instance().getSession().isLoggedIn()) {
            if (action.equals("ACTION_OPEN_LOGIN")) {
                action = "ACTION_OPEN_ACCOUNT";
            }
        } else {
            action = "ACTION_OPEN_LOGIN";
        }

        try {

            // The activity is captured once, so the delayed lambdas below start from the same
            // activity as the immediate start.
            final Activity activity = YKit.instance().getActivity();

            boolean startAgainLater = false;

            // new Handler() binds to the calling thread's Looper, so postDelayed runs the lambda
            // on that thread. On a thread without a Looper the constructor throws, and the outer
            // catch logs it.
            Handler handler = new Handler();

            switch (action) {
                case "ACTION_OPEN_LOGIN":
                    // When a locale change is needed, the screen is started twice: once now and
                    // once 1000 ms later. Otherwise it is started only once.
                    startAgainLater = LoginActivity.isLocaleChangeNeeded();
                    if (startAgainLater) {
                        handler.postDelayed(() -> {
                            // The delayed start runs after openAction has returned, outside the
                            // outer try, so it needs its own catch to log a failure.
                            try {
                                LoginActivity_.intentBuilder(activity)
                                        .start();
                            } catch (Exception e) {
                                Crashlytics.logException(e);
                            }
                        }, 1000);
                    }

                    LoginActivity_.intentBuilder(activity)
                            .start();
                    break;
                // The remaining cases all open the account activity. Each passes its own case
                // label as the action, and each follows the same start-now, start-again-later
                // pattern as the login case.
                case "ACTION_OPEN_IN_APP":
                    startAgainLater = AccountActivity.isLocaleChangeNeeded();

                    if (startAgainLater) {
                        handler.postDelayed(() -> {
                            try {
                                AccountActivity_.intent(activity).withAction("ACTION_OPEN_IN_APP").start();
                            } catch (Exception e) {
                                Crashlytics.logException(e);
                            }
                        }, 1000);
                    }

                    AccountActivity_.intent(activity).withAction("ACTION_OPEN_IN_APP").start();
                    break;
                case "ACTION_OPEN_ACCOUNT":
                    startAgainLater = AccountActivity.isLocaleChangeNeeded();

                    if (startAgainLater) {
                        handler.postDelayed(() -> {
                            try {
                                AccountActivity_.intent(activity).withAction("ACTION_OPEN_ACCOUNT").start();
                            } catch (Exception e) {
                                Crashlytics.logException(e);
                            }
                        }, 1000);
                    }

                    AccountActivity_.intent(activity).withAction("ACTION_OPEN_ACCOUNT").start();
                    break;
                case "ACTION_OPEN_NOTIFICATION":
                    startAgainLater = AccountActivity.isLocaleChangeNeeded();

                    if (startAgainLater) {
                        handler.postDelayed(() -> {
                            try {
                                AccountActivity_.intent(activity).withAction("ACTION_OPEN_NOTIFICATION").start();
                            } catch (Exception e) {
                                Crashlytics.logException(e);
                            }
                        }, 1000);
                    }
                    AccountActivity_.intent(activity).withAction("ACTION_OPEN_NOTIFICATION").start();
                    break;
                case "ACTION_OPEN_SUPPORT":
                    startAgainLater = AccountActivity.isLocaleChangeNeeded();

                    if (startAgainLater) {
                        handler.postDelayed(() -> {
                            try {
                                AccountActivity_.intent(activity).withAction("ACTION_OPEN_SUPPORT").start();
                            } catch (Exception e) {
                                Crashlytics.logException(e);
                            }
                        }, 1000);
                    }

                    AccountActivity_.intent(activity).withAction("ACTION_OPEN_SUPPORT").start();
                    break;
                case "ACTION_OPEN_EXCHANGE":
                    startAgainLater = AccountActivity.isLocaleChangeNeeded();

                    if (startAgainLater) {
                        handler.postDelayed(() -> {
                            try {
                                AccountActivity_.intent(activity).withAction("ACTION_OPEN_EXCHANGE").start();
                            } catch (Exception e) {
                                Crashlytics.logException(e);
                            }
                        }, 1000);
                    }
                    AccountActivity_.intent(activity).withAction("ACTION_OPEN_EXCHANGE").start();
                    break;
            }
        } catch (Exception e) {
            // Logs any failure from the switch or its setup, such as no current activity, instead
            // of letting it reach the caller.
            Crashlytics.logException(e);
        }
    }

    public static void startPhoneSignIn(Fragment fragment, String phoneNumber) {

        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Signing out first means the sign-in screen always begins a fresh phone verification
        // instead of reusing an existing Firebase user.
        auth.signOut();

        // Only one leading zero is removed, and the number is pre-filled with the "VN" country
        // code. For example, "0912345678" becomes "912345678" in the number field.
        if (phoneNumber.startsWith("0")) {
            phoneNumber = phoneNumber.substring(1);
        }

        AuthUI.SignInIntentBuilder signInIntentBuilder = AuthUI.getInstance().createSignInIntentBuilder();

        signInIntentBuilder
                .setTheme(R.style.FirebasePhoneTheme)
                .setIsSmartLockEnabled(false)
                .setAlwaysShowSignInMethodScreen(false)
                .setAvailableProviders(Arrays.asList(
                        new AuthUI.IdpConfig.PhoneBuilder().setDefaultNumber("VN", phoneNumber).build()
                ));
        // The sign-in result is delivered to this fragment's onActivityResult with request code
        // 222.
        fragment.startActivityForResult(signInIntentBuilder.build(), 222);

    }
}
