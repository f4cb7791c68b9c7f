/*
 * Adapts InboxModule.provideIxbeNiaBuilder to Dagger's Factory, passing the UserSession from its
 * provider and rejecting a null builder.
 */
package au.com.sollatra.inboxmodule.di;

import au.com.sollatra.basemodule.UserSession;

import co.ixbenia.sdk.IxbeNiaSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the IxbeNia builder. Each get() asks for the session again and calls the
 * module again, so nothing is cached here.
 */
public final class ProvideIxbeNiaBuilderFactory implements Factory<IxbeNiaSDK.Builder> {
  private final InboxModule module;

  private final Provider<UserSession> applicationProvider;

  public ProvideIxbeNiaBuilderFactory(InboxModule module,
      Provider<UserSession> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IxbeNiaSDK.Builder get() {
    // The UserSession from applicationProvider is what the SDK is built with; the user id is not
    // read from it but looked up separately inside the module.
    return proxyProvideIxbeNiaBuilder(module, applicationProvider.get());
  }

  public static ProvideIxbeNiaBuilderFactory create(InboxModule module,
      Provider<UserSession> applicationProvider) {
    return new ProvideIxbeNiaBuilderFactory(module, applicationProvider);
  }

  public static IxbeNiaSDK.Builder proxyProvideIxbeNiaBuilder(InboxModule instance, UserSession application) {
    // The null check covers only the returned builder; a null user id inside it, which the module
    // allows, passes through.
    return Preconditions.checkNotNull(instance.provideIxbeNiaBuilder(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
