/*
 * A Dagger factory that builds a data source from the API service provider. It keeps the provider
 * rather than the service, so the service is fetched only when get runs. The component wraps this
 * factory in a DoubleCheck, so one data source is built per component.
 */
package app.deeplink.api.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.deeplink.api.DeepLinkApiService;

/**
 * Factory class that constructs DeepLinkRemoteDataSource instances.
 */
public final class DeepLinkRemoteDataSourceFactory implements Factory<DeepLinkRemoteDataSource> {
    private final Provider<DeepLinkApiService> deepLinkApiService;

    public DeepLinkRemoteDataSourceFactory(Provider<DeepLinkApiService> deepLinkApiServiceProvider) {
        this.deepLinkApiService = deepLinkApiServiceProvider;
    }

    public static DeepLinkRemoteDataSourceFactory create(Provider<DeepLinkApiService> deepLinkApiServiceProvider) {
        return new DeepLinkRemoteDataSourceFactory(deepLinkApiServiceProvider);
    }

    @Override
    public DeepLinkRemoteDataSource get() {
        return new DeepLinkRemoteDataSource(deepLinkApiService.get());
    }
}
