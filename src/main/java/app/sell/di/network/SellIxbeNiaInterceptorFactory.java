package app.sell.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import au.com.sollatra.basemodule.UserSession;
import co.ixbenia.sdk.IxbeNiaInterceptor;
import co.ixbenia.sdk.IxbeNiaSDK;

/**
 * Dagger-style factory for the IxbeNia interceptor. On each get call it fetches the session and a
 * builder from their providers, so whether the builder is shared depends on how that provider is
 * scoped.
 */
public final class SellIxbeNiaInterceptorFactory implements Factory<IxbeNiaInterceptor> {

    private final SellNetworkModule module;

    private final Provider<UserSession> applicationProvider;

    private final Provider<IxbeNiaSDK.Builder> ixbeNiaSdkProvider;

    public SellIxbeNiaInterceptorFactory(SellNetworkModule module, Provider<UserSession> applicationProvider, Provider<IxbeNiaSDK.Builder> ixbeNiaSdkProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.ixbeNiaSdkProvider = ixbeNiaSdkProvider;
    }

    @Override
    public IxbeNiaInterceptor get() {
        return provideIxbeNiaInterceptor(module, applicationProvider.get(), ixbeNiaSdkProvider.get());
    }

    public static SellIxbeNiaInterceptorFactory create(SellNetworkModule module, Provider<UserSession> applicationProvider, Provider<IxbeNiaSDK.Builder> ixbeNiaSdkProvider) {
        return new SellIxbeNiaInterceptorFactory(module, applicationProvider, ixbeNiaSdkProvider);
    }

    /**
     * Rejects a null result from the module with a NullPointerException carrying the message
     * below.
     */
    public static IxbeNiaInterceptor provideIxbeNiaInterceptor(SellNetworkModule  instance, UserSession application, IxbeNiaSDK.Builder   ixbeNiaSDK) {
        return Preconditions.checkNotNull(instance.provideIxbeNiaInterceptor(application, ixbeNiaSDK), "Cannot return null from a non-@Nullable @Provides method");
    }
}
