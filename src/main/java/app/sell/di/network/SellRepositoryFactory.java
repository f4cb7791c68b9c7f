/*
 * Dagger factory that builds the SellRestApi from two Retrofit instances. On every get call it
 * pulls one from each provider and passes them, in order, to SellNetworkModule.provideSellApi.
 * Swapping the two providers would hand each Retrofit to the other parameter. A null result fails
 * the non-null precondition check.
 */
package app.sell.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import au.com.sollatra.sellmodule.api.sell.data.net.SellRestApi;

public final class SellRepositoryFactory implements Factory<SellRestApi> {
  private final SellNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Retrofit> altRetrofitProvider;

  public SellRepositoryFactory(SellNetworkModule module, Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> altRetrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.altRetrofitProvider = altRetrofitProvider;
  }

  @Override
  public SellRestApi get() {
    return provideSellRepository(module, retrofitProvider.get(), altRetrofitProvider.get());
  }

  public static SellRepositoryFactory create(SellNetworkModule module,
      Provider<Retrofit> retrofitProvider, Provider<Retrofit> altRetrofitProvider) {
    return new SellRepositoryFactory(module, retrofitProvider, altRetrofitProvider);
  }

  /**
   * Static form taking both Retrofit instances already resolved; the first goes to the module as
   * retrofit and the second as altRetrofit.
   */
  public static SellRestApi provideSellRepository(SellNetworkModule module, Retrofit retrofit,
      Retrofit altRetrofit) {
    return Preconditions.checkNotNull(module.provideSellApi(retrofit, altRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
