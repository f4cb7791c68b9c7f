/*
 * Adapts InboxModule.provideBasicOkHttpClient to Dagger's Factory, taking the header interceptor
 * from its provider and rejecting a null client.
 */
package au.com.sollatra.inboxmodule.di;

import core.inbox.data.network.rest.api.InboxHttpInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for the basic client. It needs only the header interceptor, not IxbeNia, and
 * each get() builds a new OkHttpClient.
 */
public final class ProvideBasicOkHttpClientFactory implements Factory<OkHttpClient> {
  private final InboxModule module;

  private final Provider<InboxHttpInterceptor> inboxHttpInterceptorProvider;

  public ProvideBasicOkHttpClientFactory(InboxModule module,
      Provider<InboxHttpInterceptor> inboxHttpInterceptorProvider) {
    this.module = module;
    this.inboxHttpInterceptorProvider = inboxHttpInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The provider's get() runs on every get(), before the module method; if it builds a new
    // interceptor each time, InboxModule.baseUrl is rewritten each time too.
    return proxyProvideBasicOkHttpClient(module, inboxHttpInterceptorProvider.get());
  }

  public static ProvideBasicOkHttpClientFactory create(InboxModule module,
      Provider<InboxHttpInterceptor> inboxHttpInterceptorProvider) {
    return new ProvideBasicOkHttpClientFactory(module, inboxHttpInterceptorProvider);
  }

  public static OkHttpClient proxyProvideBasicOkHttpClient(InboxModule instance,
      InboxHttpInterceptor inboxHttpInterceptor) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so callers never receive a null client.
    return Preconditions.checkNotNull(instance.provideBasicOkHttpClient(inboxHttpInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
