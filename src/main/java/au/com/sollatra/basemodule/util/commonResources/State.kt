package au.com.sollatra.basemodule.util.commonResources

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

/**
 * The state of a screen's data as the member-centre view models publish it: loading, the data,
 * nothing to show, an error (with what the error view shows, or just a message), or a session that
 * has to sign in again.
 */
sealed class State<out T> {
    object Loading : State<Nothing>()

    data class Success<out T>(val data: T) : State<T>()

    object Empty : State<Nothing>()

    data class Error(val error: APIErrorViewData?) : State<Nothing>()

    data class ErrorMessage(val message: String?) : State<Nothing>()

    object SessionExpired : State<Nothing>()
}
