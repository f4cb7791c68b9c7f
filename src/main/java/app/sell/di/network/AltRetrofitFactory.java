/*
 * Dagger factory that produces a Retrofit. On each get call it takes an OkHttpClient from its
 * provider and passes it to SellNetworkModule.provideRetrofit. A null from the module fails the
 * precondition check with the message shown, because this binding is not nullable.
 */
package app.sell.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AltRetrofitFactory implements Factory<Retrofit> {
  private final SellNetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public AltRetrofitFactory(SellNetworkModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideAltRetrofit(module, clientProvider.get());
  }

  public static AltRetrofitFactory create(SellNetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    return new AltRetrofitFactory(module, clientProvider);
  }

  /**
   * Static form usable without a factory instance; get delegates here, so both paths apply the
   * same non-null check.
   */
  public static Retrofit provideAltRetrofit(SellNetworkModule module, OkHttpClient client) {
    return Preconditions.checkNotNull(module.provideRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
