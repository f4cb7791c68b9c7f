/*
 * Dagger factory that yields an IxbeNiaSDK.Builder from MerlinGalleryApiModule. get() resolves an
 * AppContext from its provider and hands it, with the stored module, to the static
 * provideIxbeNiaBuilder, which is usable without a factory instance.
 */
package di;

import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import au.com.sollatra.basemodule.AppContext;

@Instrumented
public final class IxbeNiaBuilderProviderO implements Factory<IxbeNiaSDK.Builder> {
  private final MerlinGalleryApiModule module;

  private final Provider<AppContext> appContextProvider;

  public IxbeNiaBuilderProviderO(MerlinGalleryApiModule module,
      Provider<AppContext> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public IxbeNiaSDK.Builder get() {
    return provideIxbeNiaBuilder(module, appContextProvider.get());
  }

  /**
   * MerlinGalleryApiModule builds this from the app context; the IxbeNia interceptor providers
   * take it as input.
   */
  public static IxbeNiaSDK.Builder provideIxbeNiaBuilder(MerlinGalleryApiModule module,
      AppContext appContext) {
    // A null builder from the module throws a NullPointerException here; each call reaches the
    // module again, since nothing is cached.
    return Preconditions.checkNotNullFromProvides(module.createIxbeNiaBuilder(appContext));
  }
}
