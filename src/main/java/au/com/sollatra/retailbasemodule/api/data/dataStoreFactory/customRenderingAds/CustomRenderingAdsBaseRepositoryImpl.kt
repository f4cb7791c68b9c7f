/*
 * Sends a GET request to a third-party ad impression URL with a user agent describing the app and
 * device, over an OkHttp client built once for each repository instance. The record method builds
 * the user agent first, then runs the call inside the request block, and the Response that block
 * returns comes back to the caller wrapped in an ApiResult.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.customRenderingAds

import ads.AdsRepository
import android.content.Context
import android.os.Build
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.getAppVersionName
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.retailbasemodule.api.data.retail.RetailRequestConfig
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import app.extensions.getAppName
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import app.di.StringIds
import result.ApiResult

@Instrumented
class CustomRenderingAdsBaseRepositoryImpl : AdsRepository, BaseRepository {
    /**
     * Level BODY logs the headers and full bodies of every request and response through the
     * default logger.
     */
    private val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        .apply { level = HttpLoggingInterceptor.Level.BODY }

    /**
     * Application interceptors run in the order they are added, so the logging interceptor sees
     * each request before RetailRequestConfig handles it. Each timeout is 5 seconds, and
     * callTimeout also limits the whole call, from connecting to reading the body, to 5 seconds.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .addInterceptor(RetailRequestConfig())
        .connectTimeout(5, TimeUnit.SECONDS)
        .writeTimeout(5, TimeUnit.SECONDS)
        .readTimeout(5, TimeUnit.SECONDS)
        .callTimeout(5, TimeUnit.SECONDS)
        .build()

    override suspend fun record3rdPartyImpressionTracking(impressionUrl: String): ApiResult<Response> {
        // Two separate GlobalHolder lookups are made: the nullable instance supplies the app name
        // and version, and the application context formats the string resource.
        val appContext = GlobalHolder.getInstanceOrNull()
        val context = GlobalHolder.getApplicationContext()
        // User agent from app name, app version, OS release and device type
        val userAgent = context?.getString(
            StringIds.user_agent,
            appContext?.getAppName(),
            appContext?.getAppVersionName(),
            Build.VERSION.RELEASE,
            if (GlobalHolder.getApplicationContext().isTablet()) "Tablet" else "Phone"
        )
        // The request helper from BaseRepository takes the Response the block produces and gives
        // back the ApiResult returned here.
        return request {
            val request = Request.Builder()
                .url(impressionUrl)
                .header(
                    "User-Agent", "$userAgent"
                ).build()
            // execute blocks the current thread until the response arrives or a timeout fires.
            client.newCall(request).execute()
        }
    }
}
