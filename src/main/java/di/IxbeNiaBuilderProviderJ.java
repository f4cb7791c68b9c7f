/*
 * Dagger factory that yields an IxbeNiaSDK.Builder from MerlinSellApiModule. get() pulls the
 * current AppContext from its provider and forwards it, with the stored module, to the static
 * provideIxbeNiaBuilder, which can also be called directly.
 */
package di;

import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import au.com.sollatra.basemodule.AppContext;

@Instrumented
public final class IxbeNiaBuilderProviderJ implements Factory<IxbeNiaSDK.Builder> {
  private final MerlinSellApiModule module;

  private final Provider<AppContext> appContextProvider;

  public IxbeNiaBuilderProviderJ(MerlinSellApiModule module,
      Provider<AppContext> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public IxbeNiaSDK.Builder get() {
    return provideIxbeNiaBuilder(module, appContextProvider.get());
  }

  /**
   * MerlinSellApiModule builds this from the app context; the IxbeNia interceptor providers take
   * it as input.
   */
  public static IxbeNiaSDK.Builder provideIxbeNiaBuilder(MerlinSellApiModule module,
      AppContext appContext) {
    // checkNotNullFromProvides throws a NullPointerException if createIxbeNiaBuilder returns null;
    // this class stores no result between calls.
    return Preconditions.checkNotNullFromProvides(module.createIxbeNiaBuilder(appContext));
  }
}
