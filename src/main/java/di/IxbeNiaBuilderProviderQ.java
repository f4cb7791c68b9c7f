package di;

import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import au.com.sollatra.basemodule.AppContext;

@Instrumented
public final class IxbeNiaBuilderProviderQ implements Factory<IxbeNiaSDK.Builder> {
  /**
   * RetailApiModule builds this from the app context; the IxbeNia interceptor providers take it
   * as input.
   */
  public static IxbeNiaSDK.Builder provideIxbeNiaBuilder(RetailApiModule module,
      AppContext appContext) {
    return Preconditions.checkNotNullFromProvides(module.createIxbeNiaBuilder(appContext));
  }
}
