package di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import au.com.sollatra.retailbasemodule.api.data.retail.MerlinGalleryApiService;

@Instrumented
public final class RetailStockProviderO implements Factory<MerlinGalleryApiService> {
  /**
   * MerlinGalleryApiService is built from an existing Retrofit, so the Retrofit provider must
   * resolve before this one.
   */
  public static MerlinGalleryApiService provideRetailFinanceApi(MerlinGalleryApiModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.createMerlinGalleryApi(retrofit));
  }
}
