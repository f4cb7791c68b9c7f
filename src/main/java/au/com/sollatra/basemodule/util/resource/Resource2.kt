package au.com.sollatra.basemodule.util.resource

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

/**
 * The result of a one-off request as the services hand it to their callbacks: the data, an error
 * with what the error view shows, an empty answer, or still loading.
 */
sealed class Resource2<out T> {
    data class Success<out T>(val data: T) : Resource2<T>()

    data class Error(val error: APIErrorViewData? = null, val throwable: Throwable? = null) : Resource2<Nothing>()

    object EmptyState : Resource2<Nothing>()

    object Loading : Resource2<Nothing>()
}
