/*
 * Same shape as the debug client factory, but every path ends in
 * SellNetworkModule.provideOkHttpClient, the variant that attaches the IxbeNia interceptor. get
 * fetches both interceptors from their providers and builds a new client per call, while the
 * static method takes them directly and skips the providers.
 */
package app.sell.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import au.com.sollatra.sellmodule.api.sell.data.net.LanguageInterceptor;
import co.ixbenia.sdk.IxbeNiaInterceptor;

public final class SellOkHttpClientFactory implements Factory<OkHttpClient> {

    private final SellNetworkModule module;

    private final Provider<LanguageInterceptor> retailInterceptorProvider;

    private final Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider;

    public SellOkHttpClientFactory(SellNetworkModule module,
                                Provider<LanguageInterceptor> retailInterceptorProvider,
                                Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider) {
        this.module = module;
        this.retailInterceptorProvider = retailInterceptorProvider;
        this.ixbeNiaInterceptorProvider = ixbeNiaInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Arguments are evaluated left to right, language interceptor first, then IxbeNia; only
        // the resulting client is null-checked, not the interceptors.
        return provideOkHttpClient(module, retailInterceptorProvider.get(), ixbeNiaInterceptorProvider.get());
    }

    public static SellOkHttpClientFactory create(SellNetworkModule module,
                                              Provider<LanguageInterceptor> retailInterceptorProvider,
                                              Provider<IxbeNiaInterceptor> ixbeNiaInterceptorProvider) {
        return new SellOkHttpClientFactory(module, retailInterceptorProvider, ixbeNiaInterceptorProvider);
    }

    public static OkHttpClient provideOkHttpClient(SellNetworkModule instance, LanguageInterceptor sellRetailHttpInterceptor, IxbeNiaInterceptor ixbeNiaInterceptor) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideOkHttpClient(sellRetailHttpInterceptor, ixbeNiaInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
