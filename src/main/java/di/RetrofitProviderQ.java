package di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Instrumented
public final class RetrofitProviderQ implements Factory<Retrofit> {
  /**
   * The OkHttpClient must be built first; the Retrofit is returned through
   * Preconditions.checkNotNullFromProvides.
   */
  public static Retrofit provideRetrofit(RetailApiModule module, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(module.createRetrofit(okHttpClient));
  }
}
