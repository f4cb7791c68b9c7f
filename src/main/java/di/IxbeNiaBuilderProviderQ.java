/*
 * Dagger factory that yields an IxbeNiaSDK.Builder from RetailApiModule. get() resolves the
 * AppContext and passes it, with the stored module, to the static provideIxbeNiaBuilder, which a
 * component may call directly.
 */
package di;

import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import au.com.sollatra.basemodule.AppContext;

@Instrumented
public final class IxbeNiaBuilderProviderQ implements Factory<IxbeNiaSDK.Builder> {
  private final RetailApiModule module;

  private final Provider<AppContext> appContextProvider;

  public IxbeNiaBuilderProviderQ(RetailApiModule module, Provider<AppContext> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public IxbeNiaSDK.Builder get() {
    return provideIxbeNiaBuilder(module, appContextProvider.get());
  }

  /**
   * RetailApiModule builds this from the app context; the IxbeNia interceptor providers take it
   * as input.
   */
  public static IxbeNiaSDK.Builder provideIxbeNiaBuilder(RetailApiModule module,
      AppContext appContext) {
    // The module's builder passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null; nothing is kept between calls.
    return Preconditions.checkNotNullFromProvides(module.createIxbeNiaBuilder(appContext));
  }
}
