package di;

import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import au.com.sollatra.basemodule.AppContext;

@Instrumented
public final class IxbeNiaBuilderProviderC implements Factory<IxbeNiaSDK.Builder> {
  /**
   * RetailModuleC builds this from the app context; the IxbeNia interceptor providers take it as
   * input.
   */
  public static IxbeNiaSDK.Builder provideIxbeNiaBuilder(RetailModuleC retailModuleC,
      AppContext appContext) {
    return Preconditions.checkNotNullFromProvides(retailModuleC.createIxbeNiaBuilder(appContext));
  }
}
