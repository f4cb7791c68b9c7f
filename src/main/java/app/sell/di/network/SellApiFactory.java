/*
 * Dagger factory that produces a LanguageInterceptor. On each get call it pulls a UserSession from
 * its provider and passes it to SellNetworkModule.provideLanguageInterceptor. A null result fails
 * the precondition check, since the binding is declared non-nullable.
 */
package app.sell.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import au.com.sollatra.basemodule.UserSession;
import au.com.sollatra.sellmodule.api.sell.data.net.LanguageInterceptor;

public final class SellApiFactory implements Factory<LanguageInterceptor> {
  private final SellNetworkModule module;

  private final Provider<UserSession> baseProvider;

  public SellApiFactory(SellNetworkModule module, Provider<UserSession> baseProvider) {
    this.module = module;
    this.baseProvider = baseProvider;
  }

  @Override
  public LanguageInterceptor get() {
    return provideSellApi(module, baseProvider.get());
  }

  public static SellApiFactory create(SellNetworkModule module,
      Provider<UserSession> baseProvider) {
    return new SellApiFactory(module, baseProvider);
  }

  /**
   * Static form that takes the session directly; get calls it after resolving the provider, so
   * both routes share the same null check.
   */
  public static LanguageInterceptor provideSellApi(SellNetworkModule module, UserSession base) {
    return Preconditions.checkNotNull(module.provideLanguageInterceptor(base), "Cannot return null from a non-@Nullable @Provides method");
  }
}
