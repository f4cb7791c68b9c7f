/*
 * Dagger factory that turns a Retrofit instance into a MitigationApiService via
 * NetworkModule.createMitigationApi. get() resolves the Retrofit from its provider and delegates
 * to the static provideRetailVehicleApi, which is callable directly and rejects a null result.
 */
package di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import au.com.sollatra.retailbasemodule.api.data.retail.MitigationApiService;

@Instrumented
public final class RetailVehicleProviderA implements Factory<MitigationApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetailVehicleProviderA(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MitigationApiService get() {
    return provideRetailVehicleApi(module, retrofitProvider.get());
  }
  public static MitigationApiService provideRetailVehicleApi(NetworkModule module,
      Retrofit retrofit) {
    // A null from createMitigationApi throws a NullPointerException; each call invokes the module
    // again.
    return Preconditions.checkNotNullFromProvides(module.createMitigationApi(retrofit));
  }
}
