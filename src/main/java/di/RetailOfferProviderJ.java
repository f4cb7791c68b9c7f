/*
 * Dagger factory that turns a Retrofit instance into a MerlinSellApiService via
 * MerlinSellApiModule.createMerlinSellApi. get() resolves the Retrofit each time and delegates to
 * the static provideRetailOfferApi, which rejects a null result.
 */
package di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import au.com.sollatra.retailbasemodule.api.data.retail.MerlinSellApiService;

@Instrumented
public final class RetailOfferProviderJ implements Factory<MerlinSellApiService> {
  private final MerlinSellApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetailOfferProviderJ(MerlinSellApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MerlinSellApiService get() {
    return provideRetailOfferApi(module, retrofitProvider.get());
  }

  public static MerlinSellApiService provideRetailOfferApi(MerlinSellApiModule module, Retrofit retrofit) {
    // The received Retrofit is passed through unchanged; a null service throws a
    // NullPointerException, and nothing is cached here.
    return Preconditions.checkNotNullFromProvides(module.createMerlinSellApi(retrofit));
  }
}
