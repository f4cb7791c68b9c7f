/*
 * A caller can get the debug client through an instance, whose get pulls both interceptors from
 * providers, or through the static provideDebugOkHttpClient, which takes them directly; create is
 * only a static shortcut for the constructor. Both paths end in
 * SellNetworkModule.provideDebugOkHttpClient.
 */
package app.sell.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import au.com.sollatra.sellmodule.api.sell.data.net.LanguageInterceptor;
import co.ixbenia.sdk.IxbeNiaInterceptor;

/**
 * Dagger-style factory for the debug OkHttp client. Each get call asks both providers again and
 * builds a new client through the module's debug method. The IxbeNia interceptor is still
 * requested even if the module does not attach it.
 */
public final class SellDebugOkHttpClientFactory implements Factory<OkHttpClient> {

    private final SellNetworkModule module;

    private final Provider<LanguageInterceptor> retailInterceptorProvider;

    private final Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider;

    public SellDebugOkHttpClientFactory(SellNetworkModule module,
                                Provider<LanguageInterceptor> retailInterceptorProvider,
                                Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider) {
        this.module = module;
        this.retailInterceptorProvider = retailInterceptorProvider;
        this.ixbeNiaInterceptorProvider = ixbeNiaInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Java evaluates arguments left to right, so the language interceptor provider is called
        // before the IxbeNia one; only the finished client is null-checked, not the interceptors.
        return provideDebugOkHttpClient(module, retailInterceptorProvider.get(), ixbeNiaInterceptorProvider.get());
    }

    public static SellDebugOkHttpClientFactory create(SellNetworkModule module,
                                              Provider<LanguageInterceptor> retailInterceptorProvider,
                                              Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider) {
        return new SellDebugOkHttpClientFactory(module, retailInterceptorProvider, ixbeNiaInterceptorProvider);
    }

    public static OkHttpClient provideDebugOkHttpClient(SellNetworkModule instance, LanguageInterceptor sellRetailHttpInterceptor, IxbeNiaInterceptor ixbeNiaInterceptor) {
        // A null client from the module makes Preconditions.checkNotNull throw a
        // NullPointerException carrying this message instead of returning null.
        return Preconditions.checkNotNull(instance.provideDebugOkHttpClient(sellRetailHttpInterceptor, ixbeNiaInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
