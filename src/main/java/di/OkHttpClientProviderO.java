package di;

import co.ixbenia.sdk.IxbeNiaInterceptor;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import au.com.sollatra.retailbasemodule.api.data.retail.RetailApiInterceptor;
import au.com.sollatra.retailbasemodule.api.data.retail.RetailRequestConfig;

@Instrumented
public final class OkHttpClientProviderO implements Factory<OkHttpClient> {
  /**
   * Unlike most client providers, no OkHttpClient.Builder and no HeaderInterceptor are passed;
   * only the retail interceptor, request config and IxbeNia interceptor reach the module.
   */
  public static OkHttpClient provideOkHttpClient(MerlinGalleryApiModule module,
      RetailApiInterceptor retailApiInterceptor, RetailRequestConfig retailRequestConfig,
      IxbeNiaInterceptor ixbeNiaInterceptor) {
    return Preconditions.checkNotNullFromProvides(module.createOkHttpClient(retailApiInterceptor, retailRequestConfig, ixbeNiaInterceptor));
  }
}
