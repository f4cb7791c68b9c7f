/*
 * Dagger factory that turns a Retrofit instance into a BncaApiService via
 * AdViewListener.createBncaApi. get() resolves the Retrofit from its provider on each call and
 * delegates to the static provideRetailDealerApi, which rejects a null module result.
 */
package di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import au.com.sollatra.retailbasemodule.api.data.retail.BncaApiService;

@Instrumented
public final class RetailDealerProviderH implements Factory<BncaApiService> {
  private final AdViewListener module;

  private final Provider<Retrofit> retrofitProvider;

  public RetailDealerProviderH(AdViewListener module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BncaApiService get() {
    return provideRetailDealerApi(module, retrofitProvider.get());
  }

  public static BncaApiService provideRetailDealerApi(AdViewListener adViewListener,
      Retrofit retrofit) {
    // This class adds nothing to the Retrofit it receives; a null service from createBncaApi
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(adViewListener.createBncaApi(retrofit));
  }
}
