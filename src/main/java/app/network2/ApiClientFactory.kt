/*
 * Builds the Retrofit client and the pieces it needs to create ApiService. The base host, app
 * version and an extra interceptor all come from NavigationHostLookup on the current AppContext.
 * Each falls back to an empty string, or to nothing, when there is no context or the lookup finds
 * none. createRetrofit takes the interceptor made by createHeaderInterceptor, and createApi takes
 * the Retrofit it returns.
 */
package app.network2

import app.globalsell.NavigationHostLookup
import app.globalsell.R
import api.ApiService
import app.networking.RetrofitBuilder
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.api.data.interceptor.HeaderInterceptorImpl
import au.com.sollatra.basemodule.api.utils.HeaderInterceptor
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import au.com.sollatra.retailbasemodule.api.data.retail.RetailRequestConfig
import okhttp3.Interceptor
import retrofit2.Retrofit

class ApiClientFactory {
    fun getBaseApiHost(): String {
        val context = AppContextProvider.getInstanceOrNull()
        // Gives an empty string when there is no AppContext instance or the lookup returns null.
        return context?.let { NavigationHostLookup.find(it) }?.getBaseAPIHost()
            ?: ""
    }

    fun createApi(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    fun createHeaderInterceptor(application: AppContext): HeaderInterceptor {
        val context = AppContextProvider.getInstanceOrNull()
        val appVersion = context?.let { NavigationHostLookup.find(it) }?.getAppVersion()
            ?: ""
        return HeaderInterceptorImpl().apply {
            addHeader(
                "X-CSN-CLIENTAPPVERSION",
                appVersion
            )
            addHeader(
                "X-CSN-CLIENTAPPOS",
                application.getString(R.string.badge_label)
            )
        }
    }

    fun createRetrofit(
        baseUrl: String,
        headerInterceptor: HeaderInterceptor,
    ): Retrofit {
        // Interceptors are added in a fixed order: headers first, then the optional host
        // interceptor, then RetailRequestConfig.
        val interceptors: MutableList<Interceptor> = mutableListOf()
        interceptors.add(headerInterceptor)
        // The host interceptor is skipped when there is no context or the lookup yields nothing.
        AppContextProvider.getInstanceOrNull()?.let {
            NavigationHostLookup.find(it)?.getInterceptor()
        }?.let { interceptors.add(it) }
        interceptors.add(RetailRequestConfig())
        return RetrofitBuilder().build(
            baseUrl = baseUrl,
            gson = GlobalSellRestAPIGsonManager.gsonForRest,
            interceptors = interceptors
        )
    }
}
