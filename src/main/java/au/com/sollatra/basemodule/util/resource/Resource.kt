package au.com.sollatra.basemodule.util.resource

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

/**
 * The result of a request as the services and view models hand it to their observers: its status,
 * the data when it succeeded, the message and error view data when it failed. The subclasses name
 * the common states (Success, Error, Loading, EmptyState) for callers that branch on the type; the
 * factories build them.
 */
open class Resource<out T>(
    val status: ResourceStatus,
    open val data: T? = null,
    val message: String? = null,
    val errorViewData: APIErrorViewData? = null
) {
    class Success<out T>(override val data: T) : Resource<T>(ResourceStatus.SUCCESS, data)

    class Error(message: String? = null, errorViewData: APIErrorViewData? = null) :
        Resource<Nothing>(ResourceStatus.ERROR, null, message, errorViewData)

    object Loading : Resource<Nothing>(ResourceStatus.LOADING)

    /** The request succeeded with nothing to show. */
    object EmptyState : Resource<Nothing>(ResourceStatus.SUCCESS)

    companion object {
        fun <T> success(data: T): Resource<T> = Success(data)

        fun <T> loading(): Resource<T> = Loading

        fun <T> error(message: String? = null, errorViewData: APIErrorViewData? = null): Resource<T> =
            Error(message, errorViewData)

        fun <T> errorMessage(message: String?): Resource<T> = Error(message)

        fun <T> empty(): Resource<T> = EmptyState
    }
}
