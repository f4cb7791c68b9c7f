package au.com.sollatra.basemodule.error

import android.content.Context
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.api.HeadersType
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.HttpException

/**
 * Turns a failure into what the error views show, as AppContext.mapErrorToViewData does: an HTTP
 * failure carries its status code; the message is the one given, else the exception's own.
 * Without the application at hand the same rule applies directly.
 */
object ErrorMapper {

    @JvmStatic
    @JvmOverloads
    fun map(context: Context?, exception: Throwable?, message: String? = null): APIErrorViewData {
        (context?.applicationContext as? AppContext)?.let { return it.mapErrorToViewData(exception, message) }
        val status = (exception as? HttpException)?.code()
        return APIErrorViewData(
            message = if (message.isNullOrEmpty()) exception?.message else message,
            errorCode = status?.toString(),
            statusCode = status,
            exception = exception
        )
    }

    @JvmStatic
    @JvmOverloads
    fun getErrorViewData(context: Context?, exception: Throwable?, message: String? = null): APIErrorViewData =
        map(context, exception, message)

    /**
     * Proceeds with the request carrying an uploader's headers (the video upload's HeadersInterceptor): the device
     * id, the accept language, the member's access token as a bearer authorization and the user agent, each when
     * given, then the interceptor's own headers, which replace one of the same name.
     */
    @JvmStatic
    fun addHeaders(
        chain: Interceptor.Chain,
        deviceId: String?,
        acceptLanguage: String?,
        accessToken: String?,
        userAgent: String?,
        extraHeaders: Map<String, String>,
    ): Response {
        val builder = chain.request().newBuilder()
        deviceId?.let { builder.header(DEVICE_ID_HEADER, it) }
        acceptLanguage?.let { builder.header(HeadersType.ACCEPT_LANGUAGE.id, it) }
        accessToken?.let { builder.header("Authorization", "Bearer $it") }
        userAgent?.let { builder.header(HeadersType.USER_AGENT.id, it) }
        extraHeaders.forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }

    private const val DEVICE_ID_HEADER = "x-csn-device-id"
}
