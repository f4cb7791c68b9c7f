package di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Instrumented
public final class RetrofitProviderO implements Factory<Retrofit> {
  /**
   * MerlinGalleryApiModule builds the Retrofit from an OkHttpClient that must already exist;
   * result passes checkNotNull.
   */
  public static Retrofit provideRetrofit(MerlinGalleryApiModule module, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(module.createRetrofit(okHttpClient));
  }
}
