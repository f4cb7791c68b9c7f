/*
 * Offers the SDK builder through get, which pulls the session from its provider, or through the
 * static provideIxbeNiaSdk given a session directly; create only wraps the constructor.
 */
package app.sell.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import au.com.sollatra.basemodule.UserSession;
import co.ixbenia.sdk.IxbeNiaSDK;

/**
 * Dagger-style factory for the IxbeNia SDK builder. The session is taken from its provider on
 * every get call, so nothing is cached here.
 */
public final class SellIxbeNiaSdkFactory implements Factory<IxbeNiaSDK.Builder> {

    private final SellNetworkModule module;

    private final Provider<UserSession> applicationProvider;

    public SellIxbeNiaSdkFactory(SellNetworkModule module, Provider<UserSession> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public IxbeNiaSDK.Builder get() {
        // The same module instance serves every call; only the session is fetched anew.
        return provideIxbeNiaSdk(module, applicationProvider.get());
    }

    public static SellIxbeNiaSdkFactory create(SellNetworkModule module, Provider<UserSession> applicationProvider) {
        return new SellIxbeNiaSdkFactory(module, applicationProvider);
    }

    public static IxbeNiaSDK.Builder provideIxbeNiaSdk(SellNetworkModule  instance, UserSession application) {
        // A null builder from the module throws a NullPointerException with this message rather
        // than reaching the caller.
        return Preconditions.checkNotNull(instance.provideIxbeNiaSdk(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
