/*
 * Dagger factory that builds an OkHttpClient through RetailApiModule. get() resolves its four
 * injected providers, including one for an OkHttpClient.Builder, and forwards the values, in the
 * module's parameter order, to the static provideOkHttpClient. That method needs no factory
 * instance and rejects a null module result.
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
public final class OkHttpClientProviderQ implements Factory<OkHttpClient> {
  private final RetailApiModule module;

  private final Provider<RetailApiInterceptor> retailApiInterceptorProvider;

  private final Provider<RetailRequestConfig> retailRequestConfigProvider;

  private final Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider;

  private final Provider<OkHttpClient.Builder> builderProvider;

  /**
   * The constructor's parameter order matches the order that get() resolves the providers and that
   * the module receives their values.
   */
  public OkHttpClientProviderQ(RetailApiModule module,
      Provider<RetailApiInterceptor> retailApiInterceptorProvider,
      Provider<RetailRequestConfig> retailRequestConfigProvider,
      Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.retailApiInterceptorProvider = retailApiInterceptorProvider;
    this.retailRequestConfigProvider = retailRequestConfigProvider;
    this.ixbeNiaInterceptorProvider = ixbeNiaInterceptorProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolution runs left to right: retail interceptor, request config, IxbeNia interceptor, then
    // builder. A throwing provider stops the call before the module runs.
    return provideOkHttpClient(module, retailApiInterceptorProvider.get(),
        retailRequestConfigProvider.get(), ixbeNiaInterceptorProvider.get(), builderProvider.get());
  }

  /**
   * Takes an OkHttpClient.Builder but no HeaderInterceptor; the retail interceptor, request config
   * and IxbeNia interceptor reach RetailApiModule in that order.
   */
  public static OkHttpClient provideOkHttpClient(RetailApiModule module,
      RetailApiInterceptor retailApiInterceptor, RetailRequestConfig retailRequestConfig,
      IxbeNiaInterceptor ixbeNiaInterceptor, OkHttpClient.Builder builder) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns a null client;
    // nothing is cached here.
    return Preconditions.checkNotNullFromProvides(module.createOkHttpClient(retailApiInterceptor, retailRequestConfig, ixbeNiaInterceptor, builder));
  }
}
