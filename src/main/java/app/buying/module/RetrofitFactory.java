/*
 * Dagger factory that supplies a Retrofit by pulling an OkHttpClient from its provider and handing
 * it to NetworkModule.createRetrofit.
 */
package app.buying.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static RetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance,
      OkHttpClient okHttpClient) {
    // Throws NullPointerException with this message if the module returns null; the base URL
    // inside comes from the tracker, not from anything this factory holds.
    return Preconditions.checkNotNull(instance.createRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    // Each get asks the provider for a client and builds a new Retrofit around it.
    return provideRetrofit(module, okHttpClientProvider.get());
  }
}
