/*
 * Dagger factory that turns a Retrofit instance into a RetailApiService via
 * RetailApiModule.createRetailApi. get() resolves the Retrofit on every call and delegates to the
 * static provideRetailStockApi, which rejects a null module result.
 */
package di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import au.com.sollatra.retailbasemodule.api.data.retail.RetailApiService;

@Instrumented
public final class RetailStockProviderQ implements Factory<RetailApiService> {
  private final RetailApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetailStockProviderQ(RetailApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetailApiService get() {
    return provideRetailStockApi(module, retrofitProvider.get());
  }

  public static RetailApiService provideRetailStockApi(RetailApiModule module, Retrofit retrofit) {
    // The Retrofit is forwarded unchanged; a null service throws a NullPointerException, and
    // nothing is cached.
    return Preconditions.checkNotNullFromProvides(module.createRetailApi(retrofit));
  }
}
