package au.com.sollatra.inboxmodule.di;

import au.com.sollatra.basemodule.UserSession;

import co.ixbenia.sdk.IxbeNiaInterceptor;
import co.ixbenia.sdk.IxbeNiaSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the IxbeNia interceptor. It needs both the session and a IxbeNia builder,
 * and each get() builds a new interceptor.
 */
public final class ProvideIxbeNiaInterceptorFactory implements Factory<IxbeNiaInterceptor> {
  private final InboxModule module;

  private final Provider<UserSession> applicationProvider;

  private final Provider<IxbeNiaSDK.Builder> ixbeNiaSdkProvider;

  public ProvideIxbeNiaInterceptorFactory(InboxModule module,
      Provider<UserSession> applicationProvider, Provider<IxbeNiaSDK.Builder> ixbeNiaSdkProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.ixbeNiaSdkProvider = ixbeNiaSdkProvider;
  }

  @Override
  public IxbeNiaInterceptor get() {
    // The session is resolved first, then the builder. Resolving the builder runs its own factory,
    // which builds a new IxbeNia builder each time.
    return proxyProvideIxbeNiaInterceptor(module, applicationProvider.get(), ixbeNiaSdkProvider.get());
  }

  public static ProvideIxbeNiaInterceptorFactory create(InboxModule module,
      Provider<UserSession> applicationProvider, Provider<IxbeNiaSDK.Builder> ixbeNiaSdkProvider) {
    return new ProvideIxbeNiaInterceptorFactory(module, applicationProvider, ixbeNiaSdkProvider);
  }

  public static IxbeNiaInterceptor proxyProvideIxbeNiaInterceptor(InboxModule instance,
      UserSession application, IxbeNiaSDK.Builder ixbeNiaSDK) {
    // A null interceptor from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideIxbeNiaInterceptor(application, ixbeNiaSDK), "Cannot return null from a non-@Nullable @Provides method");
  }
}
