/*
 * A Dagger factory that yields the Retrofit-backed API service from the module. get takes a
 * Retrofit from its provider and hands both to the static provide method, which can also be called
 * directly without a factory instance.
 */
package app.deeplink.di.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.deeplink.api.DeepLinkApiService;

import retrofit2.Retrofit;

public final class DeepLinkApiServiceFactory implements Factory<DeepLinkApiService> {
    private final DeepLinkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public DeepLinkApiServiceFactory(DeepLinkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static DeepLinkApiServiceFactory create(DeepLinkModule module, Provider<Retrofit> retrofitProvider) {
        return new DeepLinkApiServiceFactory(module, retrofitProvider);
    }

    public static DeepLinkApiService provideDeepLinkApiService(DeepLinkModule module, Retrofit retrofit) {
        DeepLinkApiService deepLinkApiService = module.createDeepLinkApiService(retrofit);
        // A null from the module becomes a NullPointerException with this message instead of
        // reaching callers.
        Preconditions.checkNotNull(deepLinkApiService, "Cannot return null from a non-@Nullable @Provides method");
        return deepLinkApiService;
    }

    @Override
    public DeepLinkApiService get() {
        return DeepLinkApiServiceFactory.provideDeepLinkApiService(this.module, this.retrofitProvider.get());
    }
}
