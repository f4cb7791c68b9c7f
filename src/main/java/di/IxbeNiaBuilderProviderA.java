package di;

import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import au.com.sollatra.basemodule.AppContext;

@Instrumented
public final class IxbeNiaBuilderProviderA implements Factory<IxbeNiaSDK.Builder> {
  /**
   * NetworkModule builds this from the app context; the IxbeNia interceptor providers take it as
   * input.
   */
  public static IxbeNiaSDK.Builder provideIxbeNiaBuilder(NetworkModule module,
      AppContext appContext) {
    return Preconditions.checkNotNullFromProvides(module.createIxbeNiaBuilder(appContext));
  }
}
