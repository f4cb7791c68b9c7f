/*
 * Dagger factory that turns a Retrofit instance into a MerlinGalleryApiService via
 * MerlinGalleryApiModule. get() resolves the Retrofit from its provider and delegates to the
 * static provideRetailFinanceApi, which is usable without a factory instance and rejects a null
 * result.
 */
package di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import au.com.sollatra.retailbasemodule.api.data.retail.MerlinGalleryApiService;

@Instrumented
public final class RetailStockProviderO implements Factory<MerlinGalleryApiService> {
  private final MerlinGalleryApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetailStockProviderO(MerlinGalleryApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MerlinGalleryApiService get() {
    return provideRetailFinanceApi(module, retrofitProvider.get());
  }

  public static MerlinGalleryApiService provideRetailFinanceApi(MerlinGalleryApiModule module,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if createMerlinGalleryApi returns
    // null; no service is stored here.
    return Preconditions.checkNotNullFromProvides(module.createMerlinGalleryApi(retrofit));
  }
}
