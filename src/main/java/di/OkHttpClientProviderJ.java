package di;

import co.ixbenia.sdk.IxbeNiaInterceptor;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import au.com.sollatra.basemodule.api.data.interceptor.HeaderInterceptor;
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApiInterceptor;
import au.com.sollatra.retailbasemodule.api.data.retail.RetailRequestConfig;

@Instrumented
public final class OkHttpClientProviderJ implements Factory<OkHttpClient> {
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
