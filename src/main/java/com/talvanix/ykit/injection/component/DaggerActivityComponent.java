/*
 * Implements ActivityComponent by wiring the account and login screens on top of an AppComponent.
 * Builder.build requires that AppComponent, then initialize creates providers that forward
 * DataManager and NYBus requests to it, one memoized presenter provider per screen, and a members
 * injector per activity combining the three. The forwarding providers cast to DaggerAppComponent,
 * so the DataManager and bus are the app component's shared instances, while each
 * DaggerActivityComponent gets its own presenters. The injectors are public fields because
 * ActivityComponent declares no inject methods.
 */
package com.talvanix.ykit.injection.component;

import com.mindorks.nybus.NYBus;
import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.ui.activity.account.AccountActivity;
import com.talvanix.ykit.ui.activity.account.AccountActivity_MembersInjector;
import com.talvanix.ykit.ui.activity.account.AccountPresenter_Factory;
import com.talvanix.ykit.ui.activity.login.LoginActivity;
import com.talvanix.ykit.ui.activity.login.LoginActivity_MembersInjector;
import com.talvanix.ykit.ui.activity.login.LoginPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
    public Provider<DataManager> dataManagerProvider;

    public Provider<NYBus> provideBusProvider;

    /**
     * Raw Provider type, so passing it to the typed injector below is an unchecked conversion
     * covered by the suppression on initialize.
     */
    public Provider provideAccountPresenterProvider;

    public MembersInjector<AccountActivity> accountActivityMembersInjector;

    public Provider provideLoginPresenterProvider;

    public MembersInjector<LoginActivity> loginActivityMembersInjector;

    private DaggerActivityComponent(Builder builder) {
        initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {


        // These providers do not cache; each get() asks the app component, whose own DoubleCheck
        // providers hand back one instance every time.
        this.dataManagerProvider =
                new com_talvanix_ykit_injection_component_AppComponent_dataManager(builder.appComponent);

        this.provideBusProvider =
                new com_talvanix_ykit_injection_component_AppComponent_nyBus(builder.appComponent);

        // DoubleCheck keeps the first AccountPresenter, so all account activities injected through
        // this component instance share it; the no-op members injector means nothing is injected
        // into the presenter's own fields.
        this.provideAccountPresenterProvider =
                DoubleCheck.provider(
                        new AccountPresenter_Factory(
                                (MembersInjector) MembersInjectors.noOp(), dataManagerProvider));

        // Must come after the presenter provider is assigned, or the injector would capture a null
        // provider.
        this.accountActivityMembersInjector =
                new AccountActivity_MembersInjector(
                        dataManagerProvider, provideBusProvider, provideAccountPresenterProvider);

        this.provideLoginPresenterProvider =
                DoubleCheck.provider(
                        new LoginPresenter_Factory(
                                (MembersInjector) MembersInjectors.noOp(), dataManagerProvider));

        this.loginActivityMembersInjector =
                new LoginActivity_MembersInjector(
                        dataManagerProvider, provideBusProvider, provideLoginPresenterProvider);
    }

    public static final class Builder {
        public AppComponent appComponent;

        /**
         * Throws IllegalStateException when setAppComponent was never called and the public field
         * was left null.
         */
        public ActivityComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerActivityComponent(this);
        }

        /**
         * checkNotNull throws NullPointerException for null, and the builder is returned for
         * chaining.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts an AppComponent into a Provider<DataManager> by holding it and resolving on each
     * get() call.
     */
    public static class com_talvanix_ykit_injection_component_AppComponent_dataManager implements Provider<DataManager> {
        public final AppComponent appComponent;

        public com_talvanix_ykit_injection_component_AppComponent_dataManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public DataManager get() {
            // AppComponent declares no accessors, so the generated component is asked directly
            return Preconditions.checkNotNull(((DaggerAppComponent) appComponent).getDataManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static class com_talvanix_ykit_injection_component_AppComponent_nyBus implements Provider<NYBus> {
        public final AppComponent appComponent;

        public com_talvanix_ykit_injection_component_AppComponent_nyBus(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public NYBus get() {
            // Throws ClassCastException if the AppComponent is not a DaggerAppComponent, and
            // NullPointerException with this message if getBus yields null.
            return Preconditions.checkNotNull(((DaggerAppComponent) appComponent).getBus(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
