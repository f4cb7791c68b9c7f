package di;

import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import au.com.sollatra.basemodule.AppContext;

@Instrumented
public final class IxbeNiaBuilderProviderO implements Factory<IxbeNiaSDK.Builder> {
  /**
   * MerlinGalleryApiModule builds this from the app context; the IxbeNia interceptor providers
   * take it as input.
   */
  public static IxbeNiaSDK.Builder provideIxbeNiaBuilder(MerlinGalleryApiModule module,
      AppContext appContext) {
    return Preconditions.checkNotNullFromProvides(module.createIxbeNiaBuilder(appContext));
  }
}
