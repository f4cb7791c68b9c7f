/*
 * Dagger factory that turns a Retrofit instance into a MerlinStockDetailsApiService via
 * RetailApiModule. get() resolves the Retrofit from its provider and delegates to the static
 * provideRetailPricingApi, which is callable directly and rejects a null module result.
 */
package di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import au.com.sollatra.retailbasemodule.api.data.retail.MerlinStockDetailsApiService;

@Instrumented
public final class RetailPricingProviderQ implements Factory<MerlinStockDetailsApiService> {
  private final RetailApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetailPricingProviderQ(RetailApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MerlinStockDetailsApiService get() {
    return provideRetailPricingApi(module, retrofitProvider.get());
  }

  public static MerlinStockDetailsApiService provideRetailPricingApi(RetailApiModule module,
      Retrofit retrofit) {
    // A null from createMerlinStockDetailsApi throws a NullPointerException; each call invokes the
    // module again.
    return Preconditions.checkNotNullFromProvides(module.createMerlinStockDetailsApi(retrofit));
  }
}
