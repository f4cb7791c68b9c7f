/*
 * Dagger factory that yields a Retrofit from RetailApiModule. get() resolves an OkHttpClient from
 * its provider and passes it, with the stored module, to the static provideRetrofit, whose result
 * service factories such as RetailStockProviderQ take as input.
 */
package di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Instrumented
public final class RetrofitProviderQ implements Factory<Retrofit> {
  private final RetailApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitProviderQ(RetailApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved on every call, and this class stores no Retrofit between calls.
    return provideRetrofit(module, okHttpClientProvider.get());
  }

  /**
   * The OkHttpClient must be built first; the Retrofit is returned through
   * Preconditions.checkNotNullFromProvides.
   */
  public static Retrofit provideRetrofit(RetailApiModule module, OkHttpClient okHttpClient) {
    // A null from createRetrofit throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createRetrofit(okHttpClient));
  }
}
