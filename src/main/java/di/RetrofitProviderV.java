/*
 * Dagger factory that yields a Retrofit from ApiModuleV. get() resolves an OkHttpClient and
 * forwards it, with the stored module, to the static provideRetrofit, whose result can feed
 * RetailDealerProviderV.
 */
package di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

@Instrumented
public final class RetrofitProviderV implements Factory<Retrofit> {
  private final ApiModuleV module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitProviderV(ApiModuleV module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call queries the client provider again; nothing is cached here.
    return provideRetrofit(module, okHttpClientProvider.get());
  }
  /**
   * The OkHttpClient must be built first; the Retrofit is returned through
   * Preconditions.checkNotNullFromProvides.
   */
  public static Retrofit provideRetrofit(ApiModuleV module, OkHttpClient okHttpClient) {
    // A null from createRetrofit throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createRetrofit(okHttpClient));
  }
}
