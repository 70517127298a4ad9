/*
 * Runs the login screen. It fills the username and password from up to five locally saved
 * accounts, and it signs in with a typed account, quick login, Google or Facebook, or logs in
 * automatically when a token is stored. User actions and social SDK results go to the injected
 * presenter, which answers through the LoginMvpView callbacks. On a status of 1 those callbacks
 * store the session, token and flags in shared preferences, post a LoginEvent on the bus and
 * finish the activity. The presenter is attached in onCreate. The Google client and Facebook
 * callback manager are built in onViewCreated and then used by onStart, onStop and
 * onActivityResult.
 */
package com.talvanix.ykit.ui.fragment.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.crashlytics.android.Crashlytics;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.talvanix.ykit.R;
import com.talvanix.ykit.R2;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.data.model.Account;
import com.talvanix.ykit.data.model.Account_Table;
import com.talvanix.ykit.data.remote.dto.AccountDto;
import com.talvanix.ykit.data.remote.dto.ConfigDto;
import com.talvanix.ykit.ui.activity.login.LoginActivity;
import com.talvanix.ykit.ui.dialog.AlertDialog;
import com.talvanix.ykit.ui.event.LoginEvent;
import com.talvanix.ykit.ui.fragment.YBaseFragment;
import com.talvanix.ykit.ui.fragment.password.forgot.ForgotPasswordFragment_;
import com.talvanix.ykit.ui.fragment.register.RegisterFragment_;
import com.talvanix.ykit.util.CommonUtil;
import com.talvanix.ykit.util.MessageUtil;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

import timber.log.Timber;

/**
 * Login fragment
 */
public class LoginFragment extends YBaseFragment implements LoginMvpView,
        GoogleApiClient.ConnectionCallbacks {

    /**
     * Built in onViewCreated; every activity result is passed to it so the Facebook login button
     * can finish its flow.
     */
    public CallbackManager callbackManager;
    /**
     * Built in onViewCreated, which runs before onStart, so the connect in onStart and the sign-in
     * calls find it set; Google sign-in only starts while it is connected.
     */
    public GoogleApiClient mGoogleApiClient;

    /**
     * Set by injection in onCreate before attachView; every login request goes through it, and its
     * results come back through the LoginMvpView methods.
     */
    @Inject
    public LoginPresenter presenter;
    @BindView(R2.id.edt_username) public EditText edtUsername;
    @BindView(R2.id.edt_password) public EditText edtPassword;
    @BindView(R2.id.iv_arrow) public ImageView ivArrow;
    @BindView(R2.id.btn_login_facebook_sdk) public LoginButton loginButtonFacebook;

    /**
     * Up to five saved accounts, most recent login first; the arrow dialog lists them in this
     * order and maps the tapped index back into this list.
     */
    public List<Account> accounts;
    /**
     * The account whose credentials fill the fields, or after a typed login the account built from
     * the fields; a successful account login saves it with a new login time.
     */
    public Account selectedAccount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, since attachView is called on the injected presenter.
        getFragmentComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the attach in onCreate, so the presenter stops calling this view once the
        // fragment is destroyed.
        presenter.detachView();
    }

    @Override
        public void onStart() {
        super.onStart();

        // Skipping connect while a connection is pending or open avoids a second connect when the
        // fragment is started again.
        if (!mGoogleApiClient.isConnecting() && !mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the connect in onStart.
        mGoogleApiClient.disconnect();
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(rootView, savedInstanceState);

            // Load the five most recently logged in accounts
            accounts = SQLite.select().from(Account.class).orderBy(Account_Table.LAST_LOGIN_TIME, false).limit(5).queryList();

            // With no saved account the fields stay empty and selectedAccount stays null until a
            // login is typed.
            if (!accounts.isEmpty()) {
                selectedAccount = accounts.get(0);
                fillSavedAccount();
            }

            ivArrow.setVisibility(View.VISIBLE);

            // Configure Google sign-in
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();

            // Build a GoogleApiClient with access to the Google Sign-In API and the
            // options specified by gso.
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(getActivity());
            builder.addApi(Auth.GOOGLE_SIGN_IN_API, gso);
            // Register this fragment as connection callbacks listener
            builder.addConnectionCallbacks(this);
            // onConnected does nothing and onConnectionSuspended only logs, so no step waits on
            // these connection callbacks.
            mGoogleApiClient = builder.build();

            // Initialize callback manager
            callbackManager = CallbackManager.Factory.create();

            // Facebook
            loginButtonFacebook.setFragment(this);
            // The email and public_profile permissions match the id, name and email fields read in
            // requestFacebookProfile.
            loginButtonFacebook.setReadPermissions("email", "public_profile");
            loginButtonFacebook.registerCallback(callbackManager,
                    new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            // A successful Facebook login only yields a token; the profile is
                            // fetched next and sent to the presenter as a social login.
                            handleFacebookLogin(LoginFragment.this, loginResult.getAccessToken());
                        }

                        // A cancelled Facebook login shows nothing and leaves the screen as it is.
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onError(FacebookException error) {
                            new AlertDialog(getActivity(), error.toString()).show();
                        }
                    });

            // Auto login
            String accessToken = SPUtils.getInstance().getString("SHARED_PREFERENCES_ACCESS_TOKEN");
            // A missing or empty stored token shows the login screen instead of logging in
            // automatically.
            if (!TextUtils.isEmpty(accessToken)) {
                // With a token the window is left as it is; onAccountLoaded or showLoginScreen
                // later sets its alpha to 1.
                presenter.loginAuto(accessToken);
            } else {
                // Making the decor view fully opaque reveals the login form; showLoginScreen and
                // the failure branch of onAccountLoaded repeat this step.
                getActivity().getWindow().getDecorView().setAlpha(1);
                presenter.loadLoginAlert();
            }
    }


    /**
     * Facebook login handling
     * @param fragment Login fragment
     * @param token Access token
     */
    public static void handleFacebookLogin(LoginFragment fragment, AccessToken token) {
        // Send the Facebook profile to the server
        fragment.requestFacebookProfile(token);
    }

    @Override
    public void startFacebookSignIn() {
        // Logging out of any earlier Facebook session first makes the button click start a new
        // login instead of acting on the old session.
        LoginManager.getInstance().logOut();
        loginButtonFacebook.performClick();
    }

    @Override
    public void startGoogleSignIn() {
        // Google = logout then fire intent
        if (mGoogleApiClient.isConnected()) {
            // The sign-in intent is built only inside the sign-out result callback, so it is
            // launched after sign-out completes; the sign-out status itself is not checked.
            Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(status -> {
                try {
                    Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
                    // Request code 100 is the value onActivityResult matches to read the Google
                    // result; any exception while starting it is only reported to Crashlytics.
                    startActivityForResult(signInIntent, 100);
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            });
        } else {
            // Shown when the client is not connected, for example while the connect started in
            // onStart is still pending.
            new AlertDialog(getActivity(), getString(R.string.login_notify_login_google_fail)).show();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Only logs the cause; startGoogleSignIn checks isConnected itself, so nothing else
        // depends on this callback.
        Log.e("ykit", "login google fail: " + cause);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook callback manager first, whatever the request code, so
        // the LoginButton flow gets its result; only code 100 is then read as a Google sign-in.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // A null result is ignored without any message.
            if (result != null) {
                String statusMessage = result.getStatus().getStatusMessage();
                if (result.isSuccess()) {
                    // Signed in successfully, log in with the Google account
                    GoogleSignInAccount acct = result.getSignInAccount();
                    if (acct != null) {
                        Uri uri = acct.getPhotoUrl();
                        // The photo URL is optional; without one the avatar sent is null.
                        String avatar = uri != null ? uri.toString() : null;
                        // Login type 5 is used for Google here, the same value the toast switch in
                        // onAccountLoginSuccess maps to the Google message.
                        presenter.loginSocial(5,
                                acct.getId(), acct.getDisplayName(), acct.getEmail(), avatar);
                    } else if (statusMessage != null) {
                        // The two failure paths append different suffixes, "." when the account is
                        // missing and ".." when sign-in failed, and neither shows anything if the
                        // status has no message.
                        new AlertDialog(getActivity(), statusMessage + ".").show();
                    }
                } else {
                    if (statusMessage != null) {
                        new AlertDialog(getActivity(), statusMessage + "..").show();
                    }
                }
            }
        }
    }

    @OnClick(R2.id.iv_arrow)
    public void onArrowButtonClick() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());

        // Usernames are copied in list order so the dialog's index points to the same entry in
        // accounts; with two accounts, tapping the second sets selectedAccount to accounts.get(1).
        // An empty list gives a dialog with no items.
        String[] usernames = new String[accounts.size()];
        for (int i = 0; i < accounts.size(); i++) {
            usernames[i] = accounts.get(i).getUsername();
        }

        builder.setItems(usernames, (dialog, which) -> {
            selectedAccount = accounts.get(which);
            fillSavedAccount();
        });

        // create and show the alert dialog
        android.app.AlertDialog dialog = builder.create();
        dialog.show();
    }

    @OnClick(R2.id.tv_forgot_password)
    public void onForgotPasswordClick() {
        ((LoginActivity)getActivity()).pushFragment(
                ForgotPasswordFragment_.builder().build(), true, true);
    }

    @OnClick(R2.id.tv_login_account)
    public void onLoginAccountClick() {
        // A fresh account is built from the fields even when the check below fails, replacing any
        // saved account chosen earlier.
        selectedAccount = new Account(edtUsername.getText().toString(), edtPassword.getText().toString());
        // TextUtils.isEmpty treats null and empty alike, so a blank username or password stops
        // here with a dialog and sends no request.
        if (TextUtils.isEmpty(selectedAccount.getUsername()) || TextUtils.isEmpty(selectedAccount.getPassword())) {
            new AlertDialog(getActivity(), getString(R.string.general_notify_username_or_password_invalid)).show();
        } else {
            try {
                // Only the username is URL-encoded as UTF-8, while the password goes through
                // CommonUtil.encodeWithRandomPrefix; the unencoded values stay in selectedAccount
                // and are what gets saved after a successful login.
                String urlEncodedUsername = URLEncoder.encode(selectedAccount.getUsername(), "UTF-8");
                presenter.loginAccount(urlEncodedUsername, CommonUtil.encodeWithRandomPrefix(selectedAccount.getPassword()));
            } catch (UnsupportedEncodingException e) {
                // If encoding throws, the error is only logged; no request is sent and no message
                // is shown.
                Timber.e(e);
            }
        }
    }

    @OnClick(R2.id.iv_register)
    public void onRegisterClick() {
        ((LoginActivity)getActivity()).pushFragment(
                RegisterFragment_.builder().build(), true, true);
    }

    @OnClick(R2.id.iv_login_quick)
    public void onLoginQuickClick() {
        presenter.loginQuick();
    }

    @OnClick(R2.id.iv_login_google)
    public void onLoginGoogleClick() {
        presenter.handleSocialLogin("LOGIN_GOOGLE");
    }

    @OnClick(R2.id.iv_login_facebook)
    public void onLoginFacebookClick() {
        presenter.handleSocialLogin("LOGIN_FACEBOOK");
    }

    @Override
    public void showLoginScreen() {
        // Does the same as the no-token path of onViewCreated: reveal the window and load the
        // login alert.
        getActivity().getWindow().getDecorView().setAlpha(1);
        presenter.loadLoginAlert();
    }

    // Open censorship popup
    public final void showCensorshipDialog() {
        ConfigDto config = YKit.instance().getSession().getConfigDto();
        // Returns unless a config exists and its app status is exactly 1.
        if (config == null || config.getAppStatus() != 1) return;

        // new Handler() uses the calling thread's looper, so the task runs on that thread after
        // 1000 ms; it uses only YKit and shared preferences, so it still runs after the caller has
        // finished the activity.
        new Handler().postDelayed(() -> {
            try {
                YKit.instance().openAccount();
                // The flag is stored only after openAccount returns without throwing.
                SPUtils.getInstance().put("SHARED_PREFERENCES_SHOW_CENSORSHIP_DIALOG", true);
            } catch (Exception e) {
                e.printStackTrace();
                Crashlytics.logException(e);
            }
        }, 1000);
    }

    /**
     * Needs selectedAccount to be non-null; both callers set it just before calling.
     */
    public final void fillSavedAccount() {
        edtUsername.setText(selectedAccount.getUsername());
        edtPassword.setText(selectedAccount.getPassword());
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }

    @Override
    public void onAccountLoaded(AccountDto accountDto) {
        // Status 1 is the only value treated as success; any other value shows the server message
        // as an error.
        if (accountDto.getStatus() == 1) {
            YKit.instance().getSession().setAccountDto(accountDto);
            // Keeping the token lets the next onViewCreated log in automatically.
            SPUtils.getInstance().put("SHARED_PREFERENCES_ACCESS_TOKEN", accountDto.getAccessToken());
            SPUtils.getInstance().put("SHARED_PREFERENCES_SHOW_INFO", accountDto.getShowInfo());
            MessageUtil.showCustomToast(getActivity(), accountDto.getMessage());
            bus.post(new LoginEvent(accountDto.getId(), accountDto.getAccessToken()));
            // The activity is finished only after the LoginEvent has been posted.
            getActivity().finish();
        } else {
            getActivity().getWindow().getDecorView().setAlpha(1);
            new AlertDialog(getActivity(), accountDto.getMessage()).show();
            // Removing the token stops the next onViewCreated from retrying the same auto-login.
            SPUtils.getInstance().remove("SHARED_PREFERENCES_ACCESS_TOKEN");
        }
    }

    @Override
    public void showError(String message) {
        new AlertDialog(getActivity(), message).show();
    }

    @Override
    public void onAccountLoginSuccess(AccountDto accountDto, boolean isAccountLogin) {
        if (accountDto.getStatus() == 1) {
            if (isAccountLogin) {
                // Stamping the time and saving puts this account first in the list that
                // onViewCreated loads next time.
                selectedAccount.setLastLoginTime(System.currentTimeMillis());
                selectedAccount.save();
                // Type 0 marks a typed account login, and 3 marks any other login that reaches
                // this method.
                SPUtils.getInstance().put("SHARED_PREFERENCES_LOGIN_TYPE", 0);
            } else {
                SPUtils.getInstance().put("SHARED_PREFERENCES_LOGIN_TYPE", 3);
            }

            YKit.instance().getSession().setAccountDto(accountDto);
            SPUtils.getInstance().put("SHARED_PREFERENCES_ACCESS_TOKEN", accountDto.getAccessToken());
            SPUtils.getInstance().put("SHARED_PREFERENCES_SHOW_INFO", accountDto.getShowInfo());

            // The switch reads the type just written, so on this path it is 0 or 3, and both show
            // the normal message with the username.
            switch (SPUtils.getInstance().getInt("SHARED_PREFERENCES_LOGIN_TYPE")) {
                case 0: {
                    MessageUtil.showCustomToast(getActivity(), getString(R.string.login_notify_normal, accountDto.getUsername()));
                    break;
                }
                case 3: {
                    MessageUtil.showCustomToast(getActivity(), getString(R.string.login_notify_normal, accountDto.getUsername()));
                    break;
                }
                case 4: {
                    MessageUtil.showCustomToast(getActivity(), getString(R.string.login_notify_facebook, accountDto.getUsername()));
                    break;
                }
                case 5: {
                    MessageUtil.showCustomToast(getActivity(), getString(R.string.login_notify_google, accountDto.getUsername()));
                    break;
                }
                default: {
                    MessageUtil.showCustomToast(getActivity(), getString(R.string.login_notify_normal, accountDto.getUsername()));
                    break;
                }
            }
            bus.post(new LoginEvent(accountDto.getId(), accountDto.getAccessToken()));

            getActivity().finish();
            // Only non-account logins open the censorship dialog, and only after the activity has
            // been asked to finish.
            if (!isAccountLogin) showCensorshipDialog();
        } else {
            new AlertDialog(getActivity(), accountDto.getMessage()).show();
            SPUtils.getInstance().remove("SHARED_PREFERENCES_ACCESS_TOKEN");
        }
    }

    @Override
    public void onSocialLoginSuccess(AccountDto accountDto, int loginType) {
        if (accountDto.getStatus() == 1) {
            YKit.instance().getSession().setAccountDto(accountDto);
            SPUtils.getInstance().put("SHARED_PREFERENCES_ACCESS_TOKEN", accountDto.getAccessToken());
            SPUtils.getInstance().put("SHARED_PREFERENCES_SHOW_INFO", accountDto.getShowInfo());
            // Stores the login type exactly as the caller passed it.
            SPUtils.getInstance().put("SHARED_PREFERENCES_LOGIN_TYPE", loginType);
            MessageUtil.showCustomToast(getActivity(), accountDto.getMessage());
            bus.post(new LoginEvent(accountDto.getId(), accountDto.getAccessToken()));
            getActivity().finish();
            showCensorshipDialog();
        } else {
            // Same failure handling as the other login callbacks: show the server message and drop
            // the stored token.
            new AlertDialog(getActivity(), accountDto.getMessage()).show();
            SPUtils.getInstance().remove("SHARED_PREFERENCES_ACCESS_TOKEN");
        }
    }

    public final void requestFacebookProfile(AccessToken accessToken) {
        // Graph "me" request; its callback runs when executeAsync below completes.
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                (jsonObject, response) -> {
                    try {
                        String id = null;
                        String avatar = null;
                        // id is set to the access token string, and the Graph id only builds the
                        // avatar URL; when "id" is absent both stay null.
                        if (jsonObject.has("id")) {
                            id = accessToken.getToken();
                            avatar = new URL("http://graph.facebook.com/" + jsonObject.getString("id") + "/picture?type=large").toString();
                        }

                        String name = null;
                        // A missing name or email stays null and is passed on as null.
                        if (jsonObject.has("name")) {
                            name = jsonObject.getString("name");
                        }

                        String email = null;
                        if (jsonObject.has("email")) {
                            email = jsonObject.getString("email");
                        }

                        presenter.loginSocial(4, id, name, email, avatar);
                    } catch (MalformedURLException | JSONException | NullPointerException e) {
                        Timber.e(e);
                    }
                }
        );
        Bundle parameters = new Bundle();
        // The fields parameter limits the response to id, name and email, the three keys read
        // above.
        parameters.putString("fields", "id,name,email");
        request.setParameters(parameters);
        request.executeAsync();
    }
}
