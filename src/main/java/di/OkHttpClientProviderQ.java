package di;

import co.ixbenia.sdk.IxbeNiaInterceptor;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import au.com.sollatra.retailbasemodule.api.data.retail.RetailApiInterceptor;
import au.com.sollatra.retailbasemodule.api.data.retail.RetailRequestConfig;

@Instrumented
public final class OkHttpClientProviderQ implements Factory<OkHttpClient> {
  /**
   * Takes an OkHttpClient.Builder but no HeaderInterceptor; the retail interceptor, request config
   * and IxbeNia interceptor reach RetailApiModule in that order.
   */
  public static OkHttpClient provideOkHttpClient(RetailApiModule module,
      RetailApiInterceptor retailApiInterceptor, RetailRequestConfig retailRequestConfig,
      IxbeNiaInterceptor ixbeNiaInterceptor, OkHttpClient.Builder builder) {
    return Preconditions.checkNotNullFromProvides(module.createOkHttpClient(retailApiInterceptor, retailRequestConfig, ixbeNiaInterceptor, builder));
  }
}
