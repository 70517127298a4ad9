/*
 * Implements AppComponent by building the application's object graph once per instance. initialize
 * creates every provider in dependency order: Context and remote config from AppModule, an
 * interceptor and one OkHttpClient from NetworkModule, then production and dev Retrofit instances
 * and API clients for the main, ads and tracking services, Firebase Analytics, the DataManager
 * that takes all of them, and the bus. Every binding is wrapped in DoubleCheck, so each object is
 * created at most once, on first get(). inject fills YKit, while getDataManager and getBus serve
 * DaggerActivityComponent, which casts to this class to reach them.
 */
package com.talvanix.ykit.injection.component;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mindorks.nybus.NYBus;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.YKit_MembersInjector;
import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.data.local.DataManager_Factory;
import com.talvanix.ykit.data.remote.YKitApi;
import com.talvanix.ykit.data.remote.YTrackingApi;
import com.talvanix.ykit.data.remote.YkitApiAds;
import com.talvanix.ykit.injection.module.AppModule;
import com.talvanix.ykit.injection.module.AppModule_ProvideBusFactory;
import com.talvanix.ykit.injection.module.AppModule_ProvideContextFactory;
import com.talvanix.ykit.injection.module.AppModule_ProvideFirebaseAnalyticsFactory;
import com.talvanix.ykit.injection.module.AppModule_ProvideRemoteConfigFactory;
import com.talvanix.ykit.injection.module.NetworkModule;
import com.talvanix.ykit.injection.module.NetworkModule_ProvideClientAPIAdsDevFactory;
import com.talvanix.ykit.injection.module.NetworkModule_ProvideClientAPIAdsProductionFactory;
import com.talvanix.ykit.injection.module.NetworkModule_ProvideClientAPIDevFactory;
import com.talvanix.ykit.injection.module.NetworkModule_ProvideClientAPIProductionFactory;
import com.talvanix.ykit.injection.module.NetworkModule_ProvideClientAPITrackingDevFactory;
import com.talvanix.ykit.injection.module.NetworkModule_ProvideClientAPITrackingProductionFactory;
import com.talvanix.ykit.injection.module.NetworkModule_ProvideInterceptorFactory;
import com.talvanix.ykit.injection.module.NetworkModule_ProvideOkHttpClientFactory;
import com.talvanix.ykit.injection.module.NetworkModule_ProvideRetrofitAdsDevFactory;
import com.talvanix.ykit.injection.module.NetworkModule_ProvideRetrofitAdsProductionFactory;
import com.talvanix.ykit.injection.module.NetworkModule_ProvideRetrofitDevFactory;
import com.talvanix.ykit.injection.module.NetworkModule_ProvideRetrofitProductionFactory;
import com.talvanix.ykit.injection.module.NetworkModule_ProvideRetrofitTrackingDevFactory;
import com.talvanix.ykit.injection.module.NetworkModule_ProvideRetrofitTrackingProductionFactory;
import com.talvanix.ykit.service.FirebaseMessageService;
import com.talvanix.ykit.service.FirebaseMessageService_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
    /**
     * All provider and injector fields are assigned in initialize during construction, so each is
     * non-null once the constructor returns.
     */
    public Provider<Context> provideContextProvider;

    public Provider<FirebaseRemoteConfig> provideRemoteConfigProvider;

    public Provider<Interceptor> provideInterceptorProvider;

    /**
     * One memoized client, built from the context and interceptor providers, is handed to all six
     * Retrofit providers below.
     */
    public Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Production and dev variants sit side by side for each service; initialize only creates
     * providers, so no Retrofit or client exists until some get() asks for it.
     */
    public Provider<Retrofit> provideRetrofitProductionProvider;

    public Provider<YKitApi> provideClientAPIProductionProvider;

    public Provider<Retrofit> provideRetrofitDevProvider;

    public Provider<YKitApi> provideClientAPIDevProvider;

    public Provider<Retrofit> provideRetrofitAdsProductionProvider;

    public Provider<YkitApiAds> provideClientAPIAdsProductionProvider;

    public Provider<Retrofit> provideRetrofitAdsDevProvider;

    public Provider<YkitApiAds> provideClientAPIAdsDevProvider;

    public Provider<Retrofit> provideRetrofitTrackingProductionProvider;

    public Provider<YTrackingApi> provideClientAPITrackingProductionProvider;

    public Provider<Retrofit> provideRetrofitTrackingDevProvider;

    public Provider<YTrackingApi> provideClientAPITrackingDevProvider;

    public Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    public Provider<DataManager> dataManagerProvider;

    public Provider<NYBus> provideBusProvider;

    public MembersInjector<FirebaseMessageService> firebaseMessageServiceMembersInjector;

    public MembersInjector<YKit> yKitMembersInjector;

    /**
     * Private so instances come only from Builder.build, which guarantees the modules read by
     * initialize are non-null.
     */
    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point: call setAppModule, optionally setNetworkModule, then build.
     */
    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // DoubleCheck makes the factory memoize: the first get() runs the module method under a
        // lock and later calls return the cached object, which is how the @Singleton scope holds.
        this.provideContextProvider =
                DoubleCheck.provider(new AppModule_ProvideContextFactory(builder.appModule));

        this.provideRemoteConfigProvider =
                DoubleCheck.provider(
                        new AppModule_ProvideRemoteConfigFactory(builder.appModule));

        // Each assignment may reference only providers assigned above it; moving this line above
        // provideRemoteConfigProvider would hand the factory a null provider.
        this.provideInterceptorProvider =
                DoubleCheck.provider(
                        new NetworkModule_ProvideInterceptorFactory(
                                builder.networkModule, provideRemoteConfigProvider));

        this.provideOkHttpClientProvider =
                DoubleCheck.provider(
                        new NetworkModule_ProvideOkHttpClientFactory(
                                builder.networkModule, provideContextProvider, provideInterceptorProvider));

        this.provideRetrofitProductionProvider =
                DoubleCheck.provider(
                        new NetworkModule_ProvideRetrofitProductionFactory(
                                builder.networkModule, provideOkHttpClientProvider));

        // The first get() here resolves provideRetrofitProductionProvider, which in turn builds
        // the shared OkHttpClient, interceptor, remote config and context if they do not exist
        // yet.
        this.provideClientAPIProductionProvider =
                DoubleCheck.provider(
                        new NetworkModule_ProvideClientAPIProductionFactory(
                                builder.networkModule, provideRetrofitProductionProvider));

        this.provideRetrofitDevProvider =
                DoubleCheck.provider(
                        new NetworkModule_ProvideRetrofitDevFactory(
                                builder.networkModule, provideOkHttpClientProvider));

        this.provideClientAPIDevProvider =
                DoubleCheck.provider(
                        new NetworkModule_ProvideClientAPIDevFactory(
                                builder.networkModule, provideRetrofitDevProvider));

        this.provideRetrofitAdsProductionProvider =
                DoubleCheck.provider(
                        new NetworkModule_ProvideRetrofitAdsProductionFactory(
                                builder.networkModule, provideOkHttpClientProvider));

        this.provideClientAPIAdsProductionProvider =
                DoubleCheck.provider(
                        new NetworkModule_ProvideClientAPIAdsProductionFactory(
                                builder.networkModule, provideRetrofitAdsProductionProvider));

        this.provideRetrofitAdsDevProvider =
                DoubleCheck.provider(
                        new NetworkModule_ProvideRetrofitAdsDevFactory(
                                builder.networkModule, provideOkHttpClientProvider));

        this.provideClientAPIAdsDevProvider =
                DoubleCheck.provider(
                        new NetworkModule_ProvideClientAPIAdsDevFactory(
                                builder.networkModule, provideRetrofitAdsDevProvider));

        this.provideRetrofitTrackingProductionProvider =
                DoubleCheck.provider(
                        new NetworkModule_ProvideRetrofitTrackingProductionFactory(
                                builder.networkModule, provideOkHttpClientProvider));

        this.provideClientAPITrackingProductionProvider =
                DoubleCheck.provider(
                        new NetworkModule_ProvideClientAPITrackingProductionFactory(
                                builder.networkModule, provideRetrofitTrackingProductionProvider));

        this.provideRetrofitTrackingDevProvider =
                DoubleCheck.provider(
                        new NetworkModule_ProvideRetrofitTrackingDevFactory(
                                builder.networkModule, provideOkHttpClientProvider));

        this.provideClientAPITrackingDevProvider =
                DoubleCheck.provider(
                        new NetworkModule_ProvideClientAPITrackingDevFactory(
                                builder.networkModule, provideRetrofitTrackingDevProvider));

        // Placed before dataManagerProvider because DataManager_Factory takes it; it reuses the
        // same memoized Context as the OkHttpClient.
        this.provideFirebaseAnalyticsProvider =
                DoubleCheck.provider(
                        new AppModule_ProvideFirebaseAnalyticsFactory(
                                builder.appModule, provideContextProvider));

        // Takes all six API client providers plus remote config and analytics; the DataManager is
        // created once per component on first get() and is the same object DaggerActivityComponent
        // forwards to.
        this.dataManagerProvider =
                DoubleCheck.provider(
                        new DataManager_Factory(
                                provideClientAPIProductionProvider,
                                provideClientAPIDevProvider,
                                provideClientAPIAdsProductionProvider,
                                provideClientAPIAdsDevProvider,
                                provideClientAPITrackingProductionProvider,
                                provideClientAPITrackingDevProvider,
                                provideRemoteConfigProvider,
                                provideFirebaseAnalyticsProvider));

        // Depends only on AppModule, so it just has to precede the two members injectors that take
        // it.
        this.provideBusProvider = DoubleCheck.provider(new AppModule_ProvideBusFactory(builder.appModule));

        // Members injectors hold providers rather than instances, so injection later resolves the
        // memoized DataManager and bus.
        this.firebaseMessageServiceMembersInjector =
                new FirebaseMessageService_MembersInjector(dataManagerProvider, provideBusProvider);

        this.yKitMembersInjector = new YKit_MembersInjector(dataManagerProvider, provideBusProvider);
    }

    @Override
    public void inject(YKit yKit) {
        // Delegates to yKitMembersInjector, which fills YKit's injected members from
        // dataManagerProvider and provideBusProvider.
        yKitMembersInjector.injectMembers(yKit);
    }

    /**
     * Not part of the AppComponent interface, so DaggerActivityComponent reaches it by casting;
     * returns the single DataManager, creating it on the first call.
     */
    public DataManager getDataManager() {
        return dataManagerProvider.get();
    }

    /**
     * Also outside the AppComponent interface; returns the one NYBus from AppModule, created on
     * the first call.
     */
    public NYBus getBus() {
        return provideBusProvider.get();
    }

    public static final class Builder {
        public AppModule appModule;

        public NetworkModule networkModule;

        /**
         * A missing AppModule throws IllegalStateException, while a missing NetworkModule is
         * replaced by new NetworkModule(); the public fields let callers skip the setters, but
         * this check on appModule still applies.
         */
        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            return new DaggerAppComponent(this);
        }

        /**
         * checkNotNull throws NullPointerException for null, so a null module is rejected here
         * rather than at build.
         */
        public Builder setAppModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Optional; when it is never called, build supplies new NetworkModule().
         */
        public Builder setNetworkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }
    }
}
