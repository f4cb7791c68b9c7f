/*
 * Dagger factory that builds an IxbeNiaInterceptor through NetworkModule.createIxbeNiaInterceptor
 * from the session and an IxbeNia builder taken from two providers.
 */
package app.buying.module;

import au.com.sollatra.basemodule.UserSession;

import co.ixbenia.sdk.IxbeNiaInterceptor;
import co.ixbenia.sdk.IxbeNiaSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Needs both the application and a IxbeNia builder. Each get() asks the builder provider again,
 * so whether the builder is shared depends on how that provider is bound.
 */
public final class IxbeNiaInterceptorFactory implements Factory<IxbeNiaInterceptor> {
  /**
   * The module instance whose create method does the actual construction; it is held, not rebuilt
   * per call.
   */
  private final NetworkModule module;

  private final Provider<UserSession> applicationProvider;

  private final Provider<IxbeNiaSDK.Builder> ixbeNiaSdkProvider;

  public IxbeNiaInterceptorFactory(NetworkModule module,
      Provider<UserSession> applicationProvider,
      Provider<IxbeNiaSDK.Builder> ixbeNiaSdkProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.ixbeNiaSdkProvider = ixbeNiaSdkProvider;
  }

  public static IxbeNiaInterceptorFactory create(NetworkModule module,
      Provider<UserSession> applicationProvider,
      Provider<IxbeNiaSDK.Builder> ixbeNiaSdkProvider) {
    return new IxbeNiaInterceptorFactory(module, applicationProvider, ixbeNiaSdkProvider);
  }

  public static IxbeNiaInterceptor provideIxbeNiaInterceptor(NetworkModule instance,
      UserSession application, IxbeNiaSDK.Builder ixbeNiaSDK) {
    // A null result from the module would throw NullPointerException here;
    // createIxbeNiaInterceptor as shown uses new, so it returns a fresh interceptor per call.
    return Preconditions.checkNotNull(instance.createIxbeNiaInterceptor(application, ixbeNiaSDK), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IxbeNiaInterceptor get() {
    // Pulls the session first, then the builder, then constructs, so each get yields a new
    // interceptor even if both providers return shared instances.
    return provideIxbeNiaInterceptor(module, applicationProvider.get(), ixbeNiaSdkProvider.get());
  }
}
