package au.com.sollatra.bellobasemodule.util.commonResources

import au.com.sollatra.bellobasemodule.viewcomponent.errorView.APIErrorViewData

/**
 * The state of a screen's data: nothing asked yet, loading, the data, or an error with the error
 * view data the error view shows.
 */
abstract class State<out T> {

    object Default : State<Nothing>()

    object Loading : State<Nothing>()

    class Success<out T>(val data: T) : State<T>()

    class Error<out T>(
        val errorMessage: String?,
        val errorViewData: APIErrorViewData?,
    ) : State<T>()

    companion object {
        fun <T> default(): State<T> = Default

        fun <T> loading(): State<T> = Loading

        fun <T> success(data: T): State<T> = Success(data)

        fun <T> error(errorMessage: String?, data: APIErrorViewData?): State<T> = Error(errorMessage, data)
    }
}
