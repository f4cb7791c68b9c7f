package di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import au.com.sollatra.retailbasemodule.api.data.retail.BncaApiService;

@Instrumented
public final class RetailDealerProviderH implements Factory<BncaApiService> {
  /**
   * BncaApiService is built from an existing Retrofit, so the Retrofit provider must resolve
   * before this one.
   */
  public static BncaApiService provideRetailDealerApi(AdViewListener adViewListener,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(adViewListener.createBncaApi(retrofit));
  }
}
