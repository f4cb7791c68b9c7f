package di;

import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import au.com.sollatra.basemodule.AppContext;

@Instrumented
public final class IxbeNiaBuilderProviderJ implements Factory<IxbeNiaSDK.Builder> {
  /**
   * MerlinSellApiModule builds this from the app context; the IxbeNia interceptor providers take
   * it as input.
   */
  public static IxbeNiaSDK.Builder provideIxbeNiaBuilder(MerlinSellApiModule module,
      AppContext appContext) {
    return Preconditions.checkNotNullFromProvides(module.createIxbeNiaBuilder(appContext));
  }
}
