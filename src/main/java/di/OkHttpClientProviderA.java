/*
 * Dagger factory that builds an OkHttpClient through NetworkModule. get() resolves all five
 * injected providers and forwards their values, in the module's parameter order, to the static
 * provideOkHttpClient. That method can be called without a factory instance, and it returns the
 * module's client only after Dagger's non-null check. OkHttpClient is the input type taken by the
 * Retrofit factories.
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
public final class OkHttpClientProviderA implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<RetailApiInterceptor> retailApiInterceptorProvider;

  private final Provider<RetailRequestConfig> retailRequestConfigProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider;

  private final Provider<OkHttpClient.Builder> builderProvider;

  /**
   * The HeaderInterceptor and IxbeNiaInterceptor providers have distinct types, so passing them in
   * swapped positions fails to compile rather than miswiring the client.
   */
  public OkHttpClientProviderA(NetworkModule module,
      Provider<RetailApiInterceptor> retailApiInterceptorProvider,
      Provider<RetailRequestConfig> retailRequestConfigProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.retailApiInterceptorProvider = retailApiInterceptorProvider;
    this.retailRequestConfigProvider = retailRequestConfigProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.ixbeNiaInterceptorProvider = ixbeNiaInterceptorProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    // Values resolve left to right: retail interceptor, request config, header interceptor,
    // IxbeNia interceptor, then builder. A provider that throws stops the call before the module
    // runs, and nothing is cached between calls.
    return provideOkHttpClient(module, retailApiInterceptorProvider.get(),
        retailRequestConfigProvider.get(), headerInterceptorProvider.get(),
        ixbeNiaInterceptorProvider.get(), builderProvider.get());
  }

  /**
   * Combines the retail interceptor, request config, header and IxbeNia interceptors with the
   * supplied OkHttpClient.Builder.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule module,
      RetailApiInterceptor retailApiInterceptor, RetailRequestConfig retailRequestConfig,
      HeaderInterceptor headerInterceptor, IxbeNiaInterceptor ixbeNiaInterceptor,
      OkHttpClient.Builder builder) {
    // NetworkModule takes the header interceptor before the IxbeNia interceptor, the reverse of
    // RetailModuleC.
    return Preconditions.checkNotNullFromProvides(module.createOkHttpClient(retailApiInterceptor, retailRequestConfig, headerInterceptor, ixbeNiaInterceptor, builder));
  }
}
