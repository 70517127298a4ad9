package com.talvanix.ykit.injection.component;

import com.talvanix.ykit.ui.fragment.login.LoginFragment;
import com.talvanix.ykit.ui.fragment.password.forgot.ForgotPasswordFragment;
import com.talvanix.ykit.ui.fragment.update.AccountUpdateFragment;

import dagger.Component;

/**
 * An AppComponent must be supplied when building it, since all bindings come from there.
 */
@Component(dependencies = AppComponent.class)
public interface FragmentComponent {
    void inject(LoginFragment fragment);

    void inject(ForgotPasswordFragment fragment);

    void inject(AccountUpdateFragment fragment);
}
