/*
 * Adapts InboxModule.provideInboxApiService to Dagger's Factory, feeding it two Retrofit instances
 * and rejecting a null service.
 */
package au.com.sollatra.inboxmodule.di;

import core.inbox.data.network.rest.api.InboxApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideInboxApiServiceFactory implements Factory<InboxApiService> {
  private final InboxModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Same type as retrofitProvider, so only argument order in the constructor and create() tells
   * the two apart; swapping them still compiles.
   */
  private final Provider<Retrofit> debugRetrofitProvider;

  public ProvideInboxApiServiceFactory(InboxModule module, Provider<Retrofit> retrofitProvider,
      Provider<Retrofit> debugRetrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.debugRetrofitProvider = debugRetrofitProvider;
  }

  @Override
  public InboxApiService get() {
    // Both Retrofit providers are resolved on every call, before the module picks one, so both
    // instances are obtained even though the service comes from only one.
    return proxyProvideInboxApiService(module, retrofitProvider.get(), debugRetrofitProvider.get());
  }

  public static ProvideInboxApiServiceFactory create(InboxModule module,
      Provider<Retrofit> retrofitProvider, Provider<Retrofit> debugRetrofitProvider) {
    return new ProvideInboxApiServiceFactory(module, retrofitProvider, debugRetrofitProvider);
  }

  public static InboxApiService proxyProvideInboxApiService(InboxModule instance, Retrofit retrofit,
      Retrofit debugRetrofit) {
    return Preconditions.checkNotNull(instance.provideInboxApiService(retrofit, debugRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
