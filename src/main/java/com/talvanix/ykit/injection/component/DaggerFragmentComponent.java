/*
 * Builds the object graph that fills the fields of fragment screens, and takes every base value
 * from an AppComponent supplied through the Builder. The constructor wraps the AppComponent's
 * DataManager and NYBus in providers, wraps each screen's presenter factory in a caching provider,
 * and hands these to one members injector per fragment type. The inject methods then delegate to
 * the matching injector. Presenter instances live as long as this component, while DataManager and
 * NYBus are fetched from the AppComponent whenever a provider is asked. Create it through Builder,
 * which needs the AppComponent set before build().
 */
package com.talvanix.ykit.injection.component;

import com.mindorks.nybus.NYBus;
import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.ui.base.BaseFragment;
import com.talvanix.ykit.ui.base.BaseFragment_MembersInjector;
import com.talvanix.ykit.ui.fragment.freegift.FreegiftFragment;
import com.talvanix.ykit.ui.fragment.freegift.FreegiftFragment_MembersInjector;
import com.talvanix.ykit.ui.fragment.freegift.FreegiftPresenter;
import com.talvanix.ykit.ui.fragment.freegift.FreegiftPresenter_Factory;
import com.talvanix.ykit.ui.fragment.inapp.InAppFragment;
import com.talvanix.ykit.ui.fragment.inapp.InAppFragment_MembersInjector;
import com.talvanix.ykit.ui.fragment.inapp.InAppPresenter;
import com.talvanix.ykit.ui.fragment.inapp.InAppPresenter_Factory;
import com.talvanix.ykit.ui.fragment.info.AccountInfoFragment;
import com.talvanix.ykit.ui.fragment.info.AccountInfoFragment_MembersInjector;
import com.talvanix.ykit.ui.fragment.info.AccountInfoPresenter;
import com.talvanix.ykit.ui.fragment.info.AccountInfoPresenter_Factory;
import com.talvanix.ykit.ui.fragment.login.LoginFragment;
import com.talvanix.ykit.ui.fragment.login.LoginFragment_MembersInjector;
import com.talvanix.ykit.ui.fragment.login.LoginPresenter;
import com.talvanix.ykit.ui.fragment.login.LoginPresenter_Factory;
import com.talvanix.ykit.ui.fragment.notification.NotificationFragment;
import com.talvanix.ykit.ui.fragment.notification.NotificationFragment_MembersInjector;
import com.talvanix.ykit.ui.fragment.notification.NotificationPresenter;
import com.talvanix.ykit.ui.fragment.notification.NotificationPresenter_Factory;
import com.talvanix.ykit.ui.fragment.password.forgot.ForgotPasswordFragment;
import com.talvanix.ykit.ui.fragment.password.forgot.ForgotPasswordFragment_MembersInjector;
import com.talvanix.ykit.ui.fragment.password.forgot.ForgotPasswordPresenter;
import com.talvanix.ykit.ui.fragment.password.forgot.ForgotPasswordPresenter_Factory;
import com.talvanix.ykit.ui.fragment.password.reset.ResetPasswordFragment;
import com.talvanix.ykit.ui.fragment.password.reset.ResetPasswordFragment_MembersInjector;
import com.talvanix.ykit.ui.fragment.password.reset.ResetPasswordPresenter;
import com.talvanix.ykit.ui.fragment.password.reset.ResetPasswordPresenter_Factory;
import com.talvanix.ykit.ui.fragment.password.update.AccountPasswordUpdateFragment;
import com.talvanix.ykit.ui.fragment.password.update.AccountPasswordUpdateFragment_MembersInjector;
import com.talvanix.ykit.ui.fragment.password.update.AccountPasswordUpdatePresenter;
import com.talvanix.ykit.ui.fragment.password.update.AccountPasswordUpdatePresenter_Factory;
import com.talvanix.ykit.ui.fragment.register.RegisterFragment;
import com.talvanix.ykit.ui.fragment.register.RegisterFragment_MembersInjector;
import com.talvanix.ykit.ui.fragment.register.RegisterPresenter;
import com.talvanix.ykit.ui.fragment.register.RegisterPresenter_Factory;
import com.talvanix.ykit.ui.fragment.update.AccountUpdateFragment;
import com.talvanix.ykit.ui.fragment.update.AccountUpdateFragment_MembersInjector;
import com.talvanix.ykit.ui.fragment.update.AccountUpdatePresenter;
import com.talvanix.ykit.ui.fragment.update.AccountUpdatePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fields are assigned once in the constructor and read by the inject methods. Presenter providers
 * are shared by every fragment this instance injects, so two LoginFragments injected through the
 * same component get the same LoginPresenter.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  public Provider<DataManager> dataManagerProvider;

  public Provider<NYBus> busProvider;

  public MembersInjector<BaseFragment> baseFragmentMembersInjector;

  public Provider<LoginPresenter> loginPresenterProvider;

  public MembersInjector<LoginFragment> loginFragmentMembersInjector;

  public Provider<RegisterPresenter> registerPresenterProvider;

  public MembersInjector<RegisterFragment> registerFragmentMembersInjector;

  public Provider<AccountInfoPresenter> accountInfoPresenterProvider;

  public MembersInjector<AccountInfoFragment> accountInfoFragmentMembersInjector;

  public Provider<AccountUpdatePresenter> accountUpdatePresenterProvider;

  public MembersInjector<AccountUpdateFragment> accountUpdateFragmentMembersInjector;

  public Provider<AccountPasswordUpdatePresenter> accountPasswordUpdatePresenterProvider;

  public MembersInjector<AccountPasswordUpdateFragment>
      accountPasswordUpdateFragmentMembersInjector;

  public Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

  public MembersInjector<ForgotPasswordFragment> forgotPasswordFragmentMembersInjector;

  public Provider<ResetPasswordPresenter> resetPasswordPresenterProvider;

  public MembersInjector<ResetPasswordFragment> resetPasswordFragmentMembersInjector;

  public Provider<InAppPresenter> inAppPresenterProvider;

  public MembersInjector<InAppFragment> inAppFragmentMembersInjector;

  public Provider<FreegiftPresenter> freegiftPresenterProvider;

  public MembersInjector<FreegiftFragment> freegiftFragmentMembersInjector;

  public Provider<NotificationPresenter> notificationPresenterProvider;

  public MembersInjector<NotificationFragment> notificationFragmentMembersInjector;

  /**
   * Expects a Builder whose appComponent is set, which build() checks. If the field is null, the
   * two base providers are still created, but their get() then throws NullPointerException on the
   * cast call.
   */
  public DaggerFragmentComponent(Builder builder) {
    // The two base providers must be assigned first. Every factory and injector below captures
    // these provider objects when it is constructed, so moving them later would hand those
    // constructors null.
    this.dataManagerProvider =
        new com_talvanix_ykit_injection_component_AppComponent_dataManager(builder.appComponent);

    this.busProvider =
        new com_talvanix_ykit_injection_component_AppComponent_nyBus(builder.appComponent);

    this.baseFragmentMembersInjector =
        new BaseFragment_MembersInjector(dataManagerProvider, busProvider);
    // DoubleCheck keeps the first presenter it builds and returns it on every later get(), locking
    // so that concurrent first calls still create just one. The noOp members injector means the
    // factory injects nothing into the presenter's fields after building it, leaving the
    // DataManager provider as its only other input.
    this.loginPresenterProvider =
        DoubleCheck.provider(new LoginPresenter_Factory(MembersInjectors.<LoginPresenter>noOp(), dataManagerProvider));
    // The fragment injector receives providers rather than values, so DataManager and bus are
    // requested from the AppComponent again on each injection, while the presenter comes from the
    // cache built just above.
    this.loginFragmentMembersInjector =
        new LoginFragment_MembersInjector(dataManagerProvider, busProvider, loginPresenterProvider);
    // The same presenter-then-injector pair repeats for each remaining screen. Each presenter
    // provider must be assigned before its fragment injector, because the injector takes the
    // field's value at that moment.
    this.registerPresenterProvider =
        DoubleCheck.provider(new RegisterPresenter_Factory(MembersInjectors.<RegisterPresenter>noOp(), dataManagerProvider));
    this.registerFragmentMembersInjector =
        new RegisterFragment_MembersInjector(dataManagerProvider, busProvider, registerPresenterProvider);
    this.accountInfoPresenterProvider =
        DoubleCheck.provider(new AccountInfoPresenter_Factory(MembersInjectors.<AccountInfoPresenter>noOp(), dataManagerProvider));
    this.accountInfoFragmentMembersInjector =
        new AccountInfoFragment_MembersInjector(dataManagerProvider, busProvider, accountInfoPresenterProvider);
    this.accountUpdatePresenterProvider =
        DoubleCheck.provider(new AccountUpdatePresenter_Factory(MembersInjectors.<AccountUpdatePresenter>noOp(), dataManagerProvider));
    this.accountUpdateFragmentMembersInjector =
        new AccountUpdateFragment_MembersInjector(dataManagerProvider, busProvider, accountUpdatePresenterProvider);
    this.accountPasswordUpdatePresenterProvider =
        DoubleCheck.provider(new AccountPasswordUpdatePresenter_Factory(MembersInjectors.<AccountPasswordUpdatePresenter>noOp(), dataManagerProvider));
    this.accountPasswordUpdateFragmentMembersInjector =
        new AccountPasswordUpdateFragment_MembersInjector(
            dataManagerProvider, busProvider, accountPasswordUpdatePresenterProvider);
    this.forgotPasswordPresenterProvider =
        DoubleCheck.provider(new ForgotPasswordPresenter_Factory(MembersInjectors.<ForgotPasswordPresenter>noOp(), dataManagerProvider));
    this.forgotPasswordFragmentMembersInjector =
        new ForgotPasswordFragment_MembersInjector(dataManagerProvider, busProvider, forgotPasswordPresenterProvider);
    this.resetPasswordPresenterProvider =
        DoubleCheck.provider(new ResetPasswordPresenter_Factory(MembersInjectors.<ResetPasswordPresenter>noOp(), dataManagerProvider));
    this.resetPasswordFragmentMembersInjector =
        new ResetPasswordFragment_MembersInjector(dataManagerProvider, busProvider, resetPasswordPresenterProvider);
    this.inAppPresenterProvider =
        DoubleCheck.provider(new InAppPresenter_Factory(MembersInjectors.<InAppPresenter>noOp(), dataManagerProvider));
    this.inAppFragmentMembersInjector =
        new InAppFragment_MembersInjector(dataManagerProvider, busProvider, inAppPresenterProvider);
    this.freegiftPresenterProvider =
        DoubleCheck.provider(new FreegiftPresenter_Factory(MembersInjectors.<FreegiftPresenter>noOp(), dataManagerProvider));
    this.freegiftFragmentMembersInjector =
        new FreegiftFragment_MembersInjector(dataManagerProvider, busProvider, freegiftPresenterProvider);
    this.notificationPresenterProvider =
        DoubleCheck.provider(new NotificationPresenter_Factory(MembersInjectors.<NotificationPresenter>noOp(), dataManagerProvider));
    this.notificationFragmentMembersInjector =
        new NotificationFragment_MembersInjector(dataManagerProvider, busProvider, notificationPresenterProvider);
  }

  /**
   * One of the three inject methods this component exposes. It fills a LoginFragment with the
   * component's shared LoginPresenter plus the current DataManager and bus.
   */
  @Override
  public void inject(LoginFragment fragment) {
    loginFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ForgotPasswordFragment fragment) {
    forgotPasswordFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AccountUpdateFragment fragment) {
    accountUpdateFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Adapts the AppComponent's bus to a Provider. There is no caching here, so each get() asks the
   * AppComponent again. Whether the same bus comes back depends on that component.
   */
  public static class com_talvanix_ykit_injection_component_AppComponent_nyBus implements Provider<NYBus> {
    public final AppComponent appComponent;

    public com_talvanix_ykit_injection_component_AppComponent_nyBus(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NYBus get() {
      // The cast requires the AppComponent passed to the Builder to be a DaggerAppComponent. Any
      // other implementation fails here with ClassCastException on the first get(), not at build
      // time. A null result is turned into a NullPointerException by checkNotNull.
      NYBus provided = ((DaggerAppComponent) appComponent).getBus();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  /**
   * Same delegation as the bus adapter above, but for DataManager. Whether callers share one
   * instance is decided by DaggerAppComponent.getDataManager(), since nothing is kept here.
   */
  public static class com_talvanix_ykit_injection_component_AppComponent_dataManager implements Provider<DataManager> {
    public final AppComponent appComponent;

    public com_talvanix_ykit_injection_component_AppComponent_dataManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataManager get() {
      DataManager provided = ((DaggerAppComponent) appComponent).getDataManager();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  /**
   * Collects the AppComponent for build(). setAppComponent rejects null immediately, and build()
   * rejects a builder whose field is still null, so build() never returns a component without its
   * source of bindings.
   */
  public static final class Builder {
    public AppComponent appComponent;

    /**
     * Returns a new component on each call, so presenters cached in one component are not shared
     * with another built from the same builder.
     */
    public FragmentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Returns this so calls chain, as in builder.setAppComponent(app).build(). Calling it again
     * replaces the earlier value.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException();
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
