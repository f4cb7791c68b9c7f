/*
 * Dagger factory that turns a Retrofit instance into a MerlinMembershipJourneyApiService via
 * ApiModuleV. get() resolves the Retrofit from its provider and delegates to the static
 * provideRetailDealerApi, which is callable without a factory instance and rejects a null result.
 */
package di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import au.com.sollatra.retailbasemodule.api.data.retail.MerlinMembershipJourneyApiService;

@Instrumented
public final class RetailDealerProviderV implements Factory<MerlinMembershipJourneyApiService> {
  private final ApiModuleV module;

  private final Provider<Retrofit> retrofitProvider;

  public RetailDealerProviderV(ApiModuleV module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MerlinMembershipJourneyApiService get() {
    return provideRetailDealerApi(module, retrofitProvider.get());
  }

  public static MerlinMembershipJourneyApiService provideRetailDealerApi(ApiModuleV module,
      Retrofit retrofit) {
    // The Retrofit is passed through unchanged; a null from createMerlinMembershipJourneyApi
    // throws a NullPointerException, and nothing is cached.
    return Preconditions.checkNotNullFromProvides(module.createMerlinMembershipJourneyApi(retrofit));
  }
}
