/*
 * Dagger factory that yields an IxbeNiaInterceptor from ApiModuleV. get() resolves an AppContext
 * and an IxbeNiaSDK.Builder from its two providers and passes both, with the stored module, to the
 * static provideIxbeNiaInterceptor, which needs no factory instance and rejects a null result.
 */
package di;

import co.ixbenia.sdk.IxbeNiaInterceptor;
import co.ixbenia.sdk.IxbeNiaSDK;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import au.com.sollatra.basemodule.AppContext;

@Instrumented
public final class IxbeNiaInterceptorProviderV implements Factory<IxbeNiaInterceptor> {
  private final ApiModuleV module;

  private final Provider<AppContext> appContextProvider;

  private final Provider<IxbeNiaSDK.Builder> builderProvider;

  public IxbeNiaInterceptorProviderV(ApiModuleV module, Provider<AppContext> appContextProvider,
      Provider<IxbeNiaSDK.Builder> builderProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public IxbeNiaInterceptor get() {
    // The context provider is queried before the builder provider because of left-to-right
    // evaluation; nothing is cached between calls.
    return provideIxbeNiaInterceptor(module, appContextProvider.get(), builderProvider.get());
  }
  /**
   * Needs an existing IxbeNiaSDK.Builder, so a builder provider resolves first; the interceptor
   * then feeds an OkHttpClient provider.
   */
  public static IxbeNiaInterceptor provideIxbeNiaInterceptor(ApiModuleV module,
      AppContext appContext, IxbeNiaSDK.Builder builder) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.createIxbeNiaInterceptor(appContext, builder));
  }
}
