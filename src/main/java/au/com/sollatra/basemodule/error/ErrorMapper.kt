package au.com.sollatra.basemodule.error

import android.content.Context
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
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
}
