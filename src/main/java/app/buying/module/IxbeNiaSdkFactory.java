/*
 * Dagger factory that supplies an IxbeNiaSDK.Builder by passing the provided session to
 * NetworkModule.createIxbeNiaSdk, with a null check on the result.
 */
package app.buying.module;

import au.com.sollatra.basemodule.UserSession;

import co.ixbenia.sdk.IxbeNiaSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() calls createIxbeNiaSdk anew. The application comes from the provider, but the key
 * and version still come from AppContextHolder.
 */
public final class IxbeNiaSdkFactory implements Factory<IxbeNiaSDK.Builder> {
  private final NetworkModule module;

  /**
   * Queried on every get, so the session used is whatever this provider is bound to return at that
   * moment.
   */
  private final Provider<UserSession> applicationProvider;

  public IxbeNiaSdkFactory(NetworkModule module,
      Provider<UserSession> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static IxbeNiaSdkFactory create(NetworkModule module,
      Provider<UserSession> applicationProvider) {
    return new IxbeNiaSdkFactory(module, applicationProvider);
  }

  public static IxbeNiaSDK.Builder provideIxbeNiaSdk(NetworkModule instance,
      UserSession application) {
    // Throws NullPointerException with the given message if the module returns null; a null key or
    // version inside the builder is not checked here.
    return Preconditions.checkNotNull(instance.createIxbeNiaSdk(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IxbeNiaSDK.Builder get() {
    return provideIxbeNiaSdk(module, applicationProvider.get());
  }
}
