package app.deeplink

import okhttp3.Interceptor

/**
 * What the deep-link module needs from the app, looked up through DeepLinkRouter: the host and
 * credentials of the translate API, and an extra OkHttp interceptor to add (none when null).
 */
interface DeepLinkReceivedService {
    fun getBaseUrl(): String?

    fun getApiKey(): String?

    fun getAppVersion(): String?

    fun getInterceptor(): Interceptor?
}
