/*
 * Dagger factory that yields an IxbeNiaSDK.Builder from RetailModuleC. get() resolves an
 * AppContext from its provider and hands it, with the stored module, to the static
 * provideIxbeNiaBuilder, which works without a factory instance.
 */
package di;

import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import au.com.sollatra.basemodule.AppContext;

@Instrumented
public final class IxbeNiaBuilderProviderC implements Factory<IxbeNiaSDK.Builder> {
  private final RetailModuleC module;

  private final Provider<AppContext> appContextProvider;

  public IxbeNiaBuilderProviderC(RetailModuleC module, Provider<AppContext> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public IxbeNiaSDK.Builder get() {
    return provideIxbeNiaBuilder(module, appContextProvider.get());
  }

  /**
   * RetailModuleC builds this from the app context; the IxbeNia interceptor providers take it as
   * input.
   */
  public static IxbeNiaSDK.Builder provideIxbeNiaBuilder(RetailModuleC retailModuleC,
      AppContext appContext) {
    // A null from createIxbeNiaBuilder makes checkNotNullFromProvides throw a
    // NullPointerException, so callers never receive null; no builder is cached here.
    return Preconditions.checkNotNullFromProvides(retailModuleC.createIxbeNiaBuilder(appContext));
  }
}
