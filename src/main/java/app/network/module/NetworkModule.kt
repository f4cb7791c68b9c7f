/*
 * Builds the Dagger singletons for the network stack. These are an OkHttpClient with the header,
 * IxbeNia and optional deep-link interceptors, a Gson-backed Retrofit with RxJava2 call adapters,
 * and the DeepLinkApi created from it. The Retrofit base URL sits in a mutable field that
 * provideDeepLinkInterceptor writes, so that provider must run before Retrofit is built. The
 * dependency chain ensures this, because Retrofit needs the OkHttpClient and the client needs the
 * HeaderInterceptor. The IxbeNia interceptor wraps the same singleton builder that
 * provideIxbeNiaSDKBuilder returns.
 */
package app.network.module

import app.deeplink.DeepLinkApi
import app.deeplink.MerlinInterceptor
import app.deeplink.DeepLinkReceivedService
import app.gson.GsonBuilderProvider
import app.modulebase.moduleComponent
import deeplink.DeepLinkRouter
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.api.utils.HeaderInterceptor
import au.com.sollatra.basemodule.util.enviroment.TypeModule
import au.com.sollatra.globalapp.ui.preferences.EnvironmentManager
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Instrumented
@Module
class NetworkModule {
    @Provides
    @Singleton
    fun provideDeepLinkService(): DeepLinkReceivedService {
        // The service comes from DeepLinkRouter, and provideOkHttpClient takes it as nullable so
        // it can skip the deep-link interceptor.
        return DeepLinkRouter.getService(DeepLinkReceivedService::class.java)
    }

    /**
     * The interceptor wraps the singleton IxbeNia builder, so both share one SDK configuration.
     */
    @Provides
    @Singleton
    fun provideIxbeNiaInterceptor(application: AppContext,
                                   ixbeNiaSDK: IxbeNiaSDK.Builder
    ): IxbeNiaInterceptor {
        return IxbeNiaInterceptor(application, ixbeNiaSDK)
    }

    @Provides
    @Singleton
    fun provideIxbeNiaSDKBuilder(application: AppContext): IxbeNiaSDK.Builder {
        // The API key and app version come from the global module component. When GlobalHolder has
        // no instance, or its component is null, null is passed for that argument.
        return IxbeNiaSDK.with(
            application,
            GlobalHolder.getInstanceOrNull()?.let { it.moduleComponent?.getApiKey() },
            GlobalHolder.getInstanceOrNull()?.let { it.moduleComponent?.getAppVersion() }
        )
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        deepLinkHttpInterceptor: HeaderInterceptor,
        deepLinkReceivedService : DeepLinkReceivedService?,
        ixbeNiaInterceptor: IxbeNiaInterceptor,
    ): OkHttpClient {
        val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        // Application interceptors run in the order they are added: the header interceptor, then
        // IxbeNia, then the optional deep-link interceptor.
        val okHttpClientBuilder = OkHttpClient.Builder()
            .addInterceptor(deepLinkHttpInterceptor)
            .addInterceptor(ixbeNiaInterceptor)

        // Nothing is added when the service or its interceptor is null.
        deepLinkReceivedService?.getInterceptor()?.let { deepLinkInterceptor ->
            okHttpClientBuilder.addInterceptor(deepLinkInterceptor)
        }

        // Connect, write and read each have a 120-second limit, so a stalled call fails only after
        // two minutes in that phase.
        okHttpClientBuilder
            .connectTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)

        return okHttpClientBuilder.build()
    }

    @Provides
    @Singleton
    fun provideRetrofitBuilder(okHttpClient: OkHttpClient): Retrofit {
        // Gson is built from the shared builder provider, so responses parse with that provider's
        // settings.
        var gsonBuilder = GsonBuilderProvider.gsonBuilder()
        val gson = gsonBuilder.create()
        // baseUrl is read here, after provideDeepLinkInterceptor has set it through the dependency
        // chain. Retrofit's baseUrl throws if the string is not a valid HTTP URL.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideDeepLinkApi(retrofit: Retrofit): DeepLinkApi {
        // Retrofit returns a proxy of the interface whose calls go through the client, converter
        // and call adapter configured above.
        return retrofit.create(DeepLinkApi::class.java)
    }

    /**
     * Written by provideDeepLinkInterceptor. It falls back to the environment's deep-link API when
     * no module component or base URL is available.
     */
    private var baseUrl = ""

    /**
     * Besides returning a MerlinInterceptor, this provider sets baseUrl, which Retrofit depends
     * on. As a singleton it runs once per component, so the URL is fixed from then on and later
     * environment changes are not picked up.
     */
    @Provides
    @Singleton
    fun provideDeepLinkInterceptor(
        application: AppContext,
        deepLinkReceivedService : DeepLinkReceivedService?
    ): HeaderInterceptor {
        // The base URL is captured here so the Retrofit provider can use it later
        baseUrl = GlobalHolder.getInstanceOrNull()?.let { it.moduleComponent?.getBaseUrl() }
            ?: EnvironmentManager().getUrl(TypeModule.DEEPLINK_API)
        return MerlinInterceptor()
    }

    companion object{
        const val DEFAULT_POOL_SIZE = 8
    }
}
