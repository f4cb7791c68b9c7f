/*
 * Adapts InboxModule.provideInboxHttpInterceptor to Dagger's Factory, taking the UserSession from
 * its provider on each get() and null-checking the result.
 */
package au.com.sollatra.inboxmodule.di;

import au.com.sollatra.basemodule.UserSession;

import core.inbox.data.network.rest.api.InboxHttpInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideInboxHttpInterceptorFactory implements Factory<InboxHttpInterceptor> {
  private final InboxModule module;

  private final Provider<UserSession> applicationProvider;

  public ProvideInboxHttpInterceptorFactory(InboxModule module,
      Provider<UserSession> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InboxHttpInterceptor get() {
    // Every get() builds a new interceptor and rewrites the static InboxModule.baseUrl, so any
    // Retrofit built afterwards reads the latest endpoint.
    return proxyProvideInboxHttpInterceptor(module, applicationProvider.get());
  }

  public static ProvideInboxHttpInterceptorFactory create(InboxModule module,
      Provider<UserSession> applicationProvider) {
    return new ProvideInboxHttpInterceptorFactory(module, applicationProvider);
  }

  public static InboxHttpInterceptor proxyProvideInboxHttpInterceptor(InboxModule instance,
      UserSession application) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideInboxHttpInterceptor(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
