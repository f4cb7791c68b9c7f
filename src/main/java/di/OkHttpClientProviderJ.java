/*
 * Dagger factory that builds an OkHttpClient through MerlinSellApiModule. get() resolves all five
 * injected providers and forwards their values, in the module's parameter order, to the static
 * provideOkHttpClient. That method is usable without a factory instance and passes the module's
 * result through Dagger's non-null check, which throws on null.
 */
package di;

import co.ixbenia.sdk.IxbeNiaInterceptor;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import au.com.sollatra.basemodule.api.data.interceptor.HeaderInterceptor;
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApiInterceptor;
import au.com.sollatra.retailbasemodule.api.data.retail.RetailRequestConfig;

@Instrumented
public final class OkHttpClientProviderJ implements Factory<OkHttpClient> {
  private final MerlinSellApiModule module;

  private final Provider<RetailApiInterceptor> retailApiInterceptorProvider;

  private final Provider<RetailRequestConfig> retailRequestConfigProvider;

  private final Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<OkHttpClient.Builder> builderProvider;

  /**
   * The IxbeNia and header interceptor providers are distinct types, so a swap in these parameters
   * is caught at compile time.
   */
  public OkHttpClientProviderJ(MerlinSellApiModule module,
      Provider<RetailApiInterceptor> retailApiInterceptorProvider,
      Provider<RetailRequestConfig> retailRequestConfigProvider,
      Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.retailApiInterceptorProvider = retailApiInterceptorProvider;
    this.retailRequestConfigProvider = retailRequestConfigProvider;
    this.ixbeNiaInterceptorProvider = ixbeNiaInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments resolve left to right: retail interceptor, request config, IxbeNia interceptor,
    // header interceptor, then builder. Nothing is cached, so each call goes through the module
    // again.
    return provideOkHttpClient(module, retailApiInterceptorProvider.get(),
        retailRequestConfigProvider.get(), ixbeNiaInterceptorProvider.get(),
        headerInterceptorProvider.get(), builderProvider.get());
  }

  /**
   * Combines the retail interceptor, request config, IxbeNia and header interceptors with the
   * supplied OkHttpClient.Builder.
   */
  public static OkHttpClient provideOkHttpClient(MerlinSellApiModule module,
      RetailApiInterceptor retailApiInterceptor, RetailRequestConfig retailRequestConfig,
      IxbeNiaInterceptor ixbeNiaInterceptor, HeaderInterceptor headerInterceptor,
      OkHttpClient.Builder builder) {
    // MerlinSellApiModule takes the IxbeNia interceptor before the header interceptor, unlike
    // NetworkModule's order.
    return Preconditions.checkNotNullFromProvides(module.createOkHttpClient(retailApiInterceptor, retailRequestConfig, ixbeNiaInterceptor, headerInterceptor, builder));
  }
}
