/*
 * Builds the HTTP stack behind three remote APIs, each in a dev and a production flavor told apart
 * by @Named qualifiers. One OkHttpClient, with a disk cache and a request interceptor, is shared
 * by all six Retrofit instances. Each Retrofit adds its own base URL, a default Gson converter and
 * an RxJava2 call adapter. Each API interface is created from the Retrofit carrying the same
 * qualifier. The interceptor can send every request to one alternate server named by a system
 * property.
 */
package com.talvanix.ykit.injection.module;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talvanix.ykit.data.remote.YKitApi;
import com.talvanix.ykit.data.remote.YTrackingApi;
import com.talvanix.ykit.data.remote.YkitApiAds;

import dagger.Module;
import dagger.Provides;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetworkModule {

    /**
     * The qualifier on the parameter must match the one on the method: the dev_ads interface is
     * built on the dev_ads Retrofit, and a mismatch would send its calls to another host without
     * any error.
     */
    @Provides
    @Singleton
    @Named("dev_ads")
    public YkitApiAds provideClientAPIAdsDev(@Named("dev_ads") Retrofit retrofit) {
        return retrofit.create(YkitApiAds.class);
    }

    @Provides
    @Singleton
    @Named("production_ads")
    public YkitApiAds provideClientAPIAdsProduction(@Named("production_ads") Retrofit retrofit) {
        return retrofit.create(YkitApiAds.class);
    }

    @Provides
    @Singleton
    @Named("dev")
    public YKitApi provideDevApi(@Named("dev") Retrofit retrofit) {
        return retrofit.create(YKitApi.class);
    }

    @Provides
    @Singleton
    @Named("production")
    public YKitApi provideProductionApi(@Named("production") Retrofit retrofit) {
        return retrofit.create(YKitApi.class);
    }

    @Provides
    @Singleton
    @Named("dev_tracking")
    public YTrackingApi provideDevTrackingApi(@Named("dev_tracking") Retrofit retrofit) {
        return retrofit.create(YTrackingApi.class);
    }

    @Provides
    @Singleton
    @Named("production_tracking")
    public YTrackingApi provideProductionTrackingApi(@Named("production_tracking") Retrofit retrofit) {
        return retrofit.create(YTrackingApi.class);
    }

    /**
     * The six Retrofit builders differ only in base URL and qualifier. Each builds its own Gson
     * with default settings, so field names map as written and null fields are left out of request
     * bodies. The base URLs have no path, so endpoint paths resolve from the host root.
     */
    @Provides
    @Singleton
    @Named("dev_ads")
    public Retrofit provideDevAdsRetrofit(OkHttpClient okHttpClient) {
        Gson gson = new GsonBuilder()
                .create();

        return new Retrofit.Builder()
                .baseUrl("https://devads.publisher.example")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    @Named("production_ads")
    public Retrofit provideProductionAdsRetrofit(OkHttpClient okHttpClient) {
        Gson gson = new GsonBuilder()
                .create();

        return new Retrofit.Builder()
                .baseUrl("https://ads.publisher.example")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    @Named("dev")
    public Retrofit provideDevRetrofit(OkHttpClient okHttpClient) {
        Gson gson = new GsonBuilder()
                .create();

        return new Retrofit.Builder()
                .baseUrl("https://dev.publisher.example")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    @Named("production")
    public Retrofit provideProductionRetrofit(OkHttpClient okHttpClient) {
        Gson gson = new GsonBuilder()
                .create();

        return new Retrofit.Builder()
                .baseUrl("https://api.publisher.example")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    @Named("dev_tracking")
    public Retrofit provideDevTrackingRetrofit(OkHttpClient okHttpClient) {
        Gson gson = new GsonBuilder()
                .create();

        return new Retrofit.Builder()
                .baseUrl("https://devtracking.publisher.example")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    @Named("production_tracking")
    public Retrofit provideProductionTrackingRetrofit(OkHttpClient okHttpClient) {
        Gson gson = new GsonBuilder()
                .create();

        return new Retrofit.Builder()
                .baseUrl("https://tracking.publisher.example")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }


    /**
     * Singleton, so every Retrofit above shares this client, its connection pool, the interceptor
     * and the cache.
     */
    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(Context context, Interceptor interceptor) {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.addInterceptor(interceptor);

        // If the context has no cache directory, the client is built without a cache instead of
        // failing. Otherwise responses go to a HttpResponseCache subfolder capped at 50 × 1024 ×
        // 1024 = 52,428,800 bytes, beyond which OkHttp evicts the least recently used entries.
        File cacheDir = context.getCacheDir();
        if (cacheDir != null) {
            File httpCacheDirectory = new File(cacheDir, "HttpResponseCache");
            okHttpClientBuilder.cache(new Cache(httpCacheDirectory, 50 * 1024 * 1024 /* 50MB */));
        }

        return okHttpClientBuilder.build();
    }

    @Singleton
    @Provides
    public Interceptor provideInterceptor(FirebaseRemoteConfig firebaseRemoteConfig) {
        // Adds the charset header to every request sent through the shared client. addHeader
        // appends, so a header already set by the request is kept alongside, not replaced. OkHttp
        // itself asks for gzip and unpacks the answer, which it does only when no
        // Accept-Encoding is set here.
        // With the system property ykit.server set (e.g. http://127.0.0.1:8080), every host is
        // replaced by that server; path and query stay as written.
        return chain -> {
            Request request = chain.request();
            // The property is read on each request, so setting or clearing it takes effect on the
            // next call without rebuilding the client. Null or empty leaves the URL untouched.
            String server = System.getProperty("ykit.server");
            if (server != null && !server.isEmpty()) {
                HttpUrl target = HttpUrl.get(server);
                request = request.newBuilder().url(request.url().newBuilder()
                        .scheme(target.scheme()).host(target.host()).port(target.port()).build()).build();
            }
            // The builder starts from the possibly rewritten request, so the redirect and the
            // added header both reach chain.proceed.
            Request.Builder requestBuilder = request.newBuilder();
            requestBuilder.addHeader("charset", "utf-8");
            return chain.proceed(requestBuilder.build());
        };
    }
    
}
