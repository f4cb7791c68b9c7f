/*
 * A Dagger factory for the header interceptor, built from the module, the application and the
 * config. get resolves both providers first. The static provide method then asks the module to
 * build the interceptor and rejects a null result. The provided type is the base
 * HeaderInterceptor, so the OkHttp client factory receives it without knowing the concrete class.
 */
package app.deeplink.di.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import au.com.sollatra.basemodule.UserSession;
import au.com.sollatra.basemodule.api.utils.HeaderInterceptor;

import deeplink.notification.DeepLinkConfig;

public final class DeepLinkInterceptorFactory implements Factory<HeaderInterceptor> {
    private final DeepLinkModule module;
    private final Provider<UserSession> applicationProvider;
    private final Provider<DeepLinkConfig> configProvider;

    public DeepLinkInterceptorFactory(DeepLinkModule module, Provider<UserSession> applicationProvider, Provider<DeepLinkConfig> configProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.configProvider = configProvider;
    }

    public static DeepLinkInterceptorFactory create(DeepLinkModule module, Provider<UserSession> applicationProvider, Provider<DeepLinkConfig> configProvider) {
        return new DeepLinkInterceptorFactory(module, applicationProvider, configProvider);
    }

    public static HeaderInterceptor provideDeepLinkInterceptor(DeepLinkModule module, UserSession application, DeepLinkConfig config) {
        HeaderInterceptor baseInterceptor = module.createDeepLinkInterceptor(application, config);
        Preconditions.checkNotNull(baseInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return baseInterceptor;
    }

    @Override
    public HeaderInterceptor get() {
        // Both providers are read on each get; in the component they are memoized, so repeated
        // calls reuse one application and one config.
        return DeepLinkInterceptorFactory.provideDeepLinkInterceptor(this.module, this.applicationProvider.get(), this.configProvider.get());
    }
}
