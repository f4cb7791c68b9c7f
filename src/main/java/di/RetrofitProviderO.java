/*
 * Dagger factory that yields a Retrofit from MerlinGalleryApiModule. get() resolves an
 * OkHttpClient and hands it, with the stored module, to the static provideRetrofit, which rejects
 * a null module result.
 */
package di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Instrumented
public final class RetrofitProviderO implements Factory<Retrofit> {
  private final MerlinGalleryApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitProviderO(MerlinGalleryApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves the client anew and keeps no Retrofit.
    return provideRetrofit(module, okHttpClientProvider.get());
  }
  /**
   * Usable without a factory instance; a null from createRetrofit makes checkNotNullFromProvides
   * throw a NullPointerException.
   */
  public static Retrofit provideRetrofit(MerlinGalleryApiModule module, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(module.createRetrofit(okHttpClient));
  }
}
