/*
 * Dagger factory that yields a RetailApiInterceptor from MerlinGalleryApiModule. get() resolves an
 * AppContext and passes it, with the stored module, to the static provideRetailCatalogService,
 * which returns the module's interceptor once the non-null check passes.
 */
package di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import au.com.sollatra.basemodule.AppContext;
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApiInterceptor;

@Instrumented
public final class RetailCatalogProviderO implements Factory<RetailApiInterceptor> {
  private final MerlinGalleryApiModule module;

  private final Provider<AppContext> appContextProvider;

  public RetailCatalogProviderO(MerlinGalleryApiModule module,
      Provider<AppContext> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RetailApiInterceptor get() {
    return provideRetailCatalogService(module, appContextProvider.get());
  }

  public static RetailApiInterceptor provideRetailCatalogService(MerlinGalleryApiModule module,
      AppContext appContext) {
    // A null from the module throws a NullPointerException here; each call reaches
    // createRetailApiInterceptor again.
    return Preconditions.checkNotNullFromProvides(module.createRetailApiInterceptor(appContext));
  }
}
