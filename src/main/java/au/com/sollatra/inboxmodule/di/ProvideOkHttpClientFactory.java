package au.com.sollatra.inboxmodule.di;

import co.ixbenia.sdk.IxbeNiaInterceptor;

import core.inbox.data.network.rest.api.InboxHttpInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for the full client, which combines the header interceptor and the IxbeNia
 * interceptor. Each get() builds a new OkHttpClient.
 */
public final class ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final InboxModule module;

  private final Provider<InboxHttpInterceptor> inboxHttpInterceptorProvider;

  private final Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider;

  public ProvideOkHttpClientFactory(InboxModule module,
      Provider<InboxHttpInterceptor> inboxHttpInterceptorProvider,
      Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider) {
    this.module = module;
    this.inboxHttpInterceptorProvider = inboxHttpInterceptorProvider;
    this.ixbeNiaInterceptorProvider = ixbeNiaInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolving the header interceptor also resets InboxModule.baseUrl as a side effect. It is
    // resolved before the IxbeNia interceptor.
    return proxyProvideOkHttpClient(module, inboxHttpInterceptorProvider.get(), ixbeNiaInterceptorProvider.get());
  }

  public static ProvideOkHttpClientFactory create(InboxModule module,
      Provider<InboxHttpInterceptor> inboxHttpInterceptorProvider,
      Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider) {
    return new ProvideOkHttpClientFactory(module, inboxHttpInterceptorProvider, ixbeNiaInterceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(InboxModule instance,
      InboxHttpInterceptor inboxHttpInterceptor, IxbeNiaInterceptor ixbeNiaInterceptor) {
    // A null client from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(inboxHttpInterceptor, ixbeNiaInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
