/*
 * Dagger factory that turns a Retrofit instance into a RetailLeadApi via
 * RetailModuleC.createRetailLeadApi. get() resolves the Retrofit on each call and delegates to the
 * static provideRetailLeadApi, which rejects a null module result.
 */
package di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import au.com.sollatra.retailbasemodule.api.data.retail.RetailLeadApi;

@Instrumented
public final class RetailLeadProviderC implements Factory<RetailLeadApi> {
  private final RetailModuleC module;

  private final Provider<Retrofit> retrofitProvider;

  public RetailLeadProviderC(RetailModuleC module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetailLeadApi get() {
    return provideRetailLeadApi(module, retrofitProvider.get());
  }

  public static RetailLeadApi provideRetailLeadApi(RetailModuleC retailModuleC, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null; this
    // class keeps no service between calls.
    return Preconditions.checkNotNullFromProvides(retailModuleC.createRetailLeadApi(retrofit));
  }
}
