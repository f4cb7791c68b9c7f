/*
 * A Dagger factory that builds a new SellRemoteDataSource on each get call, using the SellRestApi
 * the provider returns at that moment. create is a static shortcut for the constructor.
 */
package au.com.sollatra.sellmodule.api.sell.data.net.datasource;

import au.com.sollatra.sellmodule.api.sell.data.net.SellRestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellRemoteDataSourceFactory implements Factory<SellRemoteDataSource> {
    private final Provider<SellRestApi> provider;

    public SellRemoteDataSourceFactory(Provider<SellRestApi> provider) {
        this.provider = provider;
    }

    @Override
    public SellRemoteDataSource get() {
        // The provider is asked on every get, so whether the API object is shared depends on how
        // that provider is scoped.
        return new SellRemoteDataSource(this.provider.get());
    }

    public static SellRemoteDataSourceFactory create(Provider<SellRestApi> provider) {
        return new SellRemoteDataSourceFactory(provider);
    }
}
