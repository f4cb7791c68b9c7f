/*
 * A Dagger factory for Retrofit. get first obtains the OkHttp client, then the static provide
 * method asks the module to build Retrofit around it and rejects a null result.
 */
package app.deeplink.di.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final DeepLinkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitFactory(DeepLinkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static RetrofitFactory create(DeepLinkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new RetrofitFactory(module, okHttpClientProvider);
    }

    public static Retrofit provideRetrofit(DeepLinkModule module, OkHttpClient okHttpClient) {
        Retrofit retrofit = module.createRetrofit(okHttpClient);
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }

    @Override
    public Retrofit get() {
        // The client argument is evaluated before createRetrofit runs, which guarantees the
        // module's base URL has already been set.
        return RetrofitFactory.provideRetrofit(this.module, this.okHttpClientProvider.get());
    }
}
