package di;

import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import au.com.sollatra.basemodule.AppContext;

@Instrumented
public final class IxbeNiaBuilderProviderH implements Factory<IxbeNiaSDK.Builder> {
  /**
   * AdViewListener builds this from the app context; the IxbeNia interceptor providers take it as
   * their input.
   */
  public static IxbeNiaSDK.Builder provideIxbeNiaBuilder(AdViewListener adViewListener,
      AppContext appContext) {
    return Preconditions.checkNotNullFromProvides(adViewListener.createIxbeNiaBuilder(appContext));
  }
}
