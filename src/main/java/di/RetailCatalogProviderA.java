/*
 * Dagger factory that yields a RetailApiInterceptor from NetworkModule. get() resolves the
 * AppContext and passes it, with the module, to the static provideRetailCatalogService, which
 * returns the module's interceptor once Dagger's null check passes.
 */
package di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import au.com.sollatra.basemodule.AppContext;
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApiInterceptor;

@Instrumented
public final class RetailCatalogProviderA implements Factory<RetailApiInterceptor> {
  private final NetworkModule module;

  private final Provider<AppContext> appContextProvider;

  public RetailCatalogProviderA(NetworkModule module, Provider<AppContext> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RetailApiInterceptor get() {
    return provideRetailCatalogService(module, appContextProvider.get());
  }

  public static RetailApiInterceptor provideRetailCatalogService(NetworkModule module,
      AppContext appContext) {
    // A null from createRetailApiInterceptor throws a NullPointerException here; each call reaches
    // the module again, since nothing is cached.
    return Preconditions.checkNotNullFromProvides(module.createRetailApiInterceptor(appContext));
  }
}
