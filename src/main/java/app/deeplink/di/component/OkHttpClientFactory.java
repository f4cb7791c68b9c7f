/*
 * A Dagger factory for the OkHttp client, fed by the header interceptor and config providers. get
 * resolves both, then the static provide method asks the module to build the client and turns a
 * null result into a NullPointerException. In the component, this factory sits inside a
 * DoubleCheck, so one client with one set of interceptors serves every request.
 */
package app.deeplink.di.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import au.com.sollatra.basemodule.api.utils.HeaderInterceptor;

import deeplink.notification.DeepLinkConfig;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final DeepLinkModule module;
    private final Provider<HeaderInterceptor> baseInterceptorProvider;
    private final Provider<DeepLinkConfig> configProvider;

    public OkHttpClientFactory(DeepLinkModule module, Provider<HeaderInterceptor> baseInterceptorProvider, Provider<DeepLinkConfig> configProvider) {
        this.module = module;
        this.baseInterceptorProvider = baseInterceptorProvider;
        this.configProvider = configProvider;
    }

    public static OkHttpClientFactory create(DeepLinkModule module, Provider<HeaderInterceptor> baseInterceptorProvider, Provider<DeepLinkConfig> configProvider) {
        return new OkHttpClientFactory(module, baseInterceptorProvider, configProvider);
    }

    public static OkHttpClient provideOkHttpClient(DeepLinkModule module, HeaderInterceptor baseInterceptor, DeepLinkConfig config) {
        OkHttpClient okHttpClient = module.createOkHttpClient(baseInterceptor, config);
        Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return okHttpClient;
    }

    @Override
    public OkHttpClient get() {
        // Getting the interceptor here is what runs createDeepLinkInterceptor and sets the
        // module's base URL, before Retrofit is built.
        return OkHttpClientFactory.provideOkHttpClient(this.module, this.baseInterceptorProvider.get(), this.configProvider.get());
    }
}
