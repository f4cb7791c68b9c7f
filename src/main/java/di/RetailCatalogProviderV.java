/*
 * Dagger factory that yields a RetailApiInterceptor from ApiModuleV. get() resolves an AppContext
 * and forwards it, with the stored module, to the static provideRetailCatalogService, which
 * returns the module's interceptor after a non-null check.
 */
package di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import au.com.sollatra.basemodule.AppContext;
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApiInterceptor;

@Instrumented
public final class RetailCatalogProviderV implements Factory<RetailApiInterceptor> {
  private final ApiModuleV module;

  private final Provider<AppContext> appContextProvider;

  public RetailCatalogProviderV(ApiModuleV module, Provider<AppContext> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RetailApiInterceptor get() {
    return provideRetailCatalogService(module, appContextProvider.get());
  }

  public static RetailApiInterceptor provideRetailCatalogService(ApiModuleV module,
      AppContext appContext) {
    // A null from createRetailApiInterceptor throws a NullPointerException; each call invokes the
    // module again.
    return Preconditions.checkNotNullFromProvides(module.createRetailApiInterceptor(appContext));
  }
}
