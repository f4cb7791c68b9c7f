/*
 * Dagger factory that produces a Retrofit. On each get call it takes an OkHttpClient from its
 * provider and hands it to SellNetworkModule.provideDebugRetrofit. A null from the module fails
 * the precondition check with the message shown, because the binding is not nullable.
 */
package app.sell.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final SellNetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public RetrofitFactory(SellNetworkModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, clientProvider.get());
  }

  public static RetrofitFactory create(SellNetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    return new RetrofitFactory(module, clientProvider);
  }

  /**
   * Static form usable without a factory instance; get delegates here with the client it fetched.
   */
  public static Retrofit provideRetrofit(SellNetworkModule module, OkHttpClient client) {
    return Preconditions.checkNotNull(module.provideDebugRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
