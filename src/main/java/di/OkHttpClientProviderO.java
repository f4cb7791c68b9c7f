/*
 * Dagger factory that builds an OkHttpClient through MerlinGalleryApiModule from three values
 * resolved in get(): a retail interceptor, a request config and an IxbeNia interceptor. The static
 * provideOkHttpClient forwards them in that order, needs no factory instance, and passes the
 * module's result through Dagger's non-null check.
 */
package di;

import co.ixbenia.sdk.IxbeNiaInterceptor;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import au.com.sollatra.retailbasemodule.api.data.retail.RetailApiInterceptor;
import au.com.sollatra.retailbasemodule.api.data.retail.RetailRequestConfig;

@Instrumented
public final class OkHttpClientProviderO implements Factory<OkHttpClient> {
  private final MerlinGalleryApiModule module;

  private final Provider<RetailApiInterceptor> retailApiInterceptorProvider;

  private final Provider<RetailRequestConfig> retailRequestConfigProvider;

  private final Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider;

  public OkHttpClientProviderO(MerlinGalleryApiModule module,
      Provider<RetailApiInterceptor> retailApiInterceptorProvider,
      Provider<RetailRequestConfig> retailRequestConfigProvider,
      Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider) {
    this.module = module;
    this.retailApiInterceptorProvider = retailApiInterceptorProvider;
    this.retailRequestConfigProvider = retailRequestConfigProvider;
    this.ixbeNiaInterceptorProvider = ixbeNiaInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The three providers are queried left to right on every call, and no client is stored between
    // calls.
    return provideOkHttpClient(module, retailApiInterceptorProvider.get(),
        retailRequestConfigProvider.get(), ixbeNiaInterceptorProvider.get());
  }

  /**
   * Unlike most client providers, no OkHttpClient.Builder and no HeaderInterceptor are passed;
   * only the retail interceptor, request config and IxbeNia interceptor reach the module.
   */
  public static OkHttpClient provideOkHttpClient(MerlinGalleryApiModule module,
      RetailApiInterceptor retailApiInterceptor, RetailRequestConfig retailRequestConfig,
      IxbeNiaInterceptor ixbeNiaInterceptor) {
    // A null from createOkHttpClient makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(module.createOkHttpClient(retailApiInterceptor, retailRequestConfig, ixbeNiaInterceptor));
  }
}
