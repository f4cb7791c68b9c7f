/*
 * Dagger factory that yields an IxbeNiaSDK.Builder from an AdViewListener instance. get() resolves
 * the AppContext and passes it, with the stored AdViewListener, to the static
 * provideIxbeNiaBuilder, which needs no factory instance.
 */
package di;

import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import au.com.sollatra.basemodule.AppContext;

@Instrumented
public final class IxbeNiaBuilderProviderH implements Factory<IxbeNiaSDK.Builder> {
  private final AdViewListener module;

  private final Provider<AppContext> appContextProvider;

  public IxbeNiaBuilderProviderH(AdViewListener module, Provider<AppContext> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public IxbeNiaSDK.Builder get() {
    return provideIxbeNiaBuilder(module, appContextProvider.get());
  }

  /**
   * AdViewListener builds this from the app context; the IxbeNia interceptor providers take it as
   * their input.
   */
  public static IxbeNiaSDK.Builder provideIxbeNiaBuilder(AdViewListener adViewListener,
      AppContext appContext) {
    // The builder is created afresh on each call to this method; a null result from
    // createIxbeNiaBuilder throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(adViewListener.createIxbeNiaBuilder(appContext));
  }
}
