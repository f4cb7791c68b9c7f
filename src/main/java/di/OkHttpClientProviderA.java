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
public final class OkHttpClientProviderA implements Factory<OkHttpClient> {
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
