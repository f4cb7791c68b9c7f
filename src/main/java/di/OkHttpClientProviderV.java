/*
 * Dagger factory that builds an OkHttpClient through ApiModuleV. get() resolves four injected
 * providers, including one for a HeaderInterceptor, and forwards their values, in the module's
 * parameter order, to the static provideOkHttpClient. No OkHttpClient.Builder is involved, and a
 * null result is rejected by Dagger's non-null check.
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
public final class OkHttpClientProviderV implements Factory<OkHttpClient> {
  private final ApiModuleV module;

  private final Provider<RetailApiInterceptor> retailApiInterceptorProvider;

  private final Provider<RetailRequestConfig> retailRequestConfigProvider;

  private final Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  /**
   * The IxbeNia and header interceptor providers are distinct types, so a swap between them fails
   * to compile rather than changing behaviour.
   */
  public OkHttpClientProviderV(ApiModuleV module,
      Provider<RetailApiInterceptor> retailApiInterceptorProvider,
      Provider<RetailRequestConfig> retailRequestConfigProvider,
      Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    this.module = module;
    this.retailApiInterceptorProvider = retailApiInterceptorProvider;
    this.retailRequestConfigProvider = retailRequestConfigProvider;
    this.ixbeNiaInterceptorProvider = ixbeNiaInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Values resolve left to right: retail interceptor, request config, IxbeNia interceptor,
    // header interceptor. Each call goes through the module again.
    return provideOkHttpClient(module, retailApiInterceptorProvider.get(),
        retailRequestConfigProvider.get(), ixbeNiaInterceptorProvider.get(),
        headerInterceptorProvider.get());
  }

  /**
   * Static entry point usable without a factory instance. Unlike most client providers here, it
   * receives no OkHttpClient.Builder, and a null module result throws a NullPointerException.
   */
  public static OkHttpClient provideOkHttpClient(ApiModuleV module,
      RetailApiInterceptor retailApiInterceptor, RetailRequestConfig retailRequestConfig,
      IxbeNiaInterceptor ixbeNiaInterceptor, HeaderInterceptor headerInterceptor) {
    // ApiModuleV takes the IxbeNia interceptor before the header interceptor, unlike
    // NetworkModule's order.
    return Preconditions.checkNotNullFromProvides(module.createOkHttpClient(retailApiInterceptor, retailRequestConfig, ixbeNiaInterceptor, headerInterceptor));
  }
}
