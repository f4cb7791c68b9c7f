package di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import au.com.sollatra.retailbasemodule.api.data.retail.MerlinMembershipJourneyApiService;

@Instrumented
public final class RetailDealerProviderV implements Factory<MerlinMembershipJourneyApiService> {
  /**
   * MerlinMembershipJourneyApiService is built from an existing Retrofit, so the Retrofit provider
   * must resolve before this one.
   */
  public static MerlinMembershipJourneyApiService provideRetailDealerApi(ApiModuleV module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.createMerlinMembershipJourneyApi(retrofit));
  }
}
