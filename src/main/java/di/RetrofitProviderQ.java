package di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import util.NonNullChecks;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Instrumented
public final class RetrofitProviderQ implements Factory<Retrofit> {
  /**
   * The OkHttpClient must be built first; the Retrofit is returned through
   * NonNullChecks.checkNotNull.
   */
  public static Retrofit provideRetrofit(RetailApiModule module, OkHttpClient okHttpClient) {
    return NonNullChecks.checkNotNull(module.createRetrofit(okHttpClient));
  }
}
