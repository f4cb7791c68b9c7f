package resource

import androidx.annotation.StringRes
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

/**
 * The state of a screen's or a request's data as the view models publish it through LiveData and
 * StateFlow: the data, a loading state, or an error with the error view data that the error view
 * shows. The one-shot states (DismissEvent, ErrorEvent, LoadingEvent, Message, ...) ask the view to
 * do one thing rather than to show a page.
 *
 * The companion is named ResourceFactory, so Resource.success(x) and
 * Resource.ResourceFactory.success(x) are the same call.
 */
sealed class Resource<out T> {

    /** The data this state carries, if any. */
    open val data: T? get() = null

    /** The message this state carries, if any. */
    open val message: String? get() = null

    class Success<out T> @JvmOverloads constructor(override val data: T, val flag: Boolean = false) : Resource<T>() {
        /** A first page (posted without the flag) replaces the list; a flagged one (a next page) adds to it. */
        fun isRefresh(): Boolean = !flag
    }

    class Error<out T> @JvmOverloads constructor(
        override val message: String? = null,
        val error: APIErrorViewData? = null,
        val throwable: Throwable? = null,
        val title: String? = null,
    ) : Resource<T>() {
        // The same error view data and exception under the names the callers read.
        val apiError: APIErrorViewData? get() = error
        val apiErrorData: APIErrorViewData? get() = error
        val apiErrorViewData: APIErrorViewData? get() = error
        val errorViewData: APIErrorViewData? get() = error
        val errorData: APIErrorViewData? get() = error
        val viewData: APIErrorViewData? get() = error
        val exception: Throwable? get() = throwable
    }

    class Loading<out T> @JvmOverloads constructor(override val data: T? = null, override val message: String? = null) : Resource<T>()

    /** A loading state that covers the whole page. */
    class ProminentLoading<out T> : Resource<T>()

    /** A refresh of data already shown: the view shows a light indicator only. */
    class LoadingEvent<out T> : Resource<T>()

    class Empty<out T> @JvmOverloads constructor(@StringRes val messageRes: Int? = null, val title: String? = null, override val message: String? = null) :
        Resource<T>()

    /** Nothing asked for yet. */
    class Default<out T> : Resource<T>()

    class Initial<out T> : Resource<T>()

    class Idle<out T> : Resource<T>()

    /** The view goes back to its first state (for example a cleared search). */
    class Reset<out T> : Resource<T>()

    /** The request was cancelled or the loading indicator should go. */
    class DismissEvent<out T> @JvmOverloads constructor(override val message: String? = null) : Resource<T>()

    /** An error shown inline, for example on an input field; data is the text to show. */
    class ErrorEvent<out T> @JvmOverloads constructor(override val data: T? = null, override val message: String? = null) : Resource<T>()

    class ErrorMessage<out T>(override val message: String?) : Resource<T>()

    class ErrorToast<out T>(override val message: String?) : Resource<T>()

    class Message<out T>(override val message: String?) : Resource<T>()

    class ConnectionError<out T> @JvmOverloads constructor(override val message: String? = null) : Resource<T>()

    /** A further page failed to load; the page already shown stays. */
    class PagingError<out T> @JvmOverloads constructor(override val message: String? = null) : Resource<T>()

    /** The session is no longer valid: the user must sign in again. */
    class SessionExpired<out T> : Resource<T>()

    class SignOut<out T> : Resource<T>()

    class Failure<out T>(val throwable: Throwable?) : Resource<T>() {
        override val message: String? get() = throwable?.message
    }

    class Complete<out T> : Resource<T>()

    class Unknown<out T> : Resource<T>()

    companion object ResourceFactory {

        fun <T> success(data: T): Resource<T> = Success(data)

        fun <T> successWithFlag(data: T, flag: Boolean): Resource<T> = Success(data, flag)

        fun <T> error(
            message: String? = null,
            viewData: APIErrorViewData? = null,
            throwable: Throwable? = null,
        ): Resource<T> = Error(message, viewData, throwable)

        /** An error that carries a title and a message but no error view data. */
        fun <T> error(title: String?, message: String?): Resource<T> = Error(message = message, title = title)

        fun <T> apiError(message: String?, viewData: APIErrorViewData?): Resource<T> = Error(message, viewData)

        fun <T> generic(message: String?, viewData: APIErrorViewData?, throwable: Throwable?): Resource<T> =
            Error(message, viewData, throwable)

        fun <T> genericError(): Resource<T> = Error()

        fun <T> failure(throwable: Throwable? = null): Resource<T> = Failure(throwable)

        fun <T> loading(data: T? = null): Resource<T> = Loading(data)

        fun <T> progress(): Resource<T> = ProminentLoading()

        fun <T> loadingRefresh(): Resource<T> = LoadingEvent()

        fun <T> loadingFailed(message: String?): Resource<T> = PagingError(message)

        fun <T> empty(@StringRes messageRes: Int? = null): Resource<T> = Empty(messageRes)

        fun <T> noContent(): Resource<T> = Empty()

        fun <T> idle(): Resource<T> = Default()

        fun <T> noAction(): Resource<T> = Default()

        fun <T> initial(): Resource<T> = Initial()

        fun <T> clear(): Resource<T> = Reset()

        fun <T> cancelled(message: String? = null): Resource<T> = DismissEvent(message)

        fun <T> dismiss(): Resource<T> = DismissEvent()

        fun <T> unauthorized(): Resource<T> = SessionExpired()
    }
}
