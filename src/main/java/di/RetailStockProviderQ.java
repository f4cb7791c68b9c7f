package di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import au.com.sollatra.retailbasemodule.api.data.retail.RetailApiService;

@Instrumented
public final class RetailStockProviderQ implements Factory<RetailApiService> {
  /**
   * RetailApiService is built from an existing Retrofit, so the Retrofit provider must resolve
   * first.
   */
  public static RetailApiService provideRetailStockApi(RetailApiModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.createRetailApi(retrofit));
  }
}
