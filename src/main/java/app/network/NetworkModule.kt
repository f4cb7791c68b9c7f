package app.network

import api.ApiService
import app.api.GsonFactory
import app.api.RequestInterceptor
import app.locator.getCache
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.api.utils.HeaderInterceptor
import co.ixbenia.sdk.IxbeNiaInterceptor
import co.ixbenia.sdk.IxbeNiaSDK
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit, OkHttp and IxbeNia pieces. Environment, API key, app version and the extra
 * interceptor all come from the cache reached through GlobalHolder, when it is available.
 */
class NetworkModule {

    // Retrofit instance
    fun createRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(GlobalHolder.getInstanceOrNull()?.let { getCache(it) }?.environment ?: "")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    fun createInterceptor(application: AppContext): RequestInterceptor {
        return RequestInterceptor()
    }

    private fun createGson(): Gson {
        return GsonFactory.gsonBuilder().create()
    }

    // OkHttpClient instance
    fun createOkHttpClient(
        interceptor: RequestInterceptor,
        ixbeNiaInterceptor: IxbeNiaInterceptor,
        forceUpgradeInterceptor: HeaderInterceptor,
    ): OkHttpClient {
        // Created but never added to the client
        val httpLoggingInterceptor =
            HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        // OkHttp runs application interceptors in the order they are added. Requests pass the
        // request interceptor, IxbeNia, the cached interceptor, then force-upgrade, and responses
        // pass them in reverse.
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(interceptor)
        builder.addInterceptor(ixbeNiaInterceptor)
        // Added only when a cache exists and provides an interceptor.
        GlobalHolder.getInstanceOrNull()?.let { getCache(it) }?.interceptor?.let { builder.addInterceptor(it) }
        builder.addInterceptor(forceUpgradeInterceptor)
        // Connect, write and read each allow 120 seconds.
        builder.connectTimeout(120, TimeUnit.SECONDS)
        builder.writeTimeout(120, TimeUnit.SECONDS)
        builder.readTimeout(120, TimeUnit.SECONDS)
        return builder.build()
    }

    fun createIxbeNiaBuilder(application: AppContext): IxbeNiaSDK.Builder {
        return IxbeNiaSDK.with(
            application,
            GlobalHolder.getInstanceOrNull()?.let { getCache(it)?.apiKey },
            GlobalHolder.getInstanceOrNull()?.let { getCache(it)?.appVersion }
        )
    }

    fun createIxbeNiaInterceptor(
        application: AppContext,
        ixbeNiaSDK: IxbeNiaSDK.Builder,
    ): IxbeNiaInterceptor {
        return IxbeNiaInterceptor(application, ixbeNiaSDK)
    }

    // API service instance
    fun createApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    companion object
}
