package di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Instrumented
public final class RetrofitProviderC implements Factory<Retrofit> {
  /**
   * RetailModuleC builds the Retrofit from an OkHttpClient that must already exist; result passes
   * checkNotNull.
   */
  public static Retrofit provideRetrofit(RetailModuleC retailModuleC, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(retailModuleC.createRetrofit(okHttpClient));
  }
}
