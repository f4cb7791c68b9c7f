package result

/**
 * The outcome of one API call: the data on success, or the exception that the call threw.
 * Repositories build it with success/error/failure around the call; view models branch on it.
 */
sealed class ApiResult<out T> {

    data class Success<out T>(val data: T) : ApiResult<T>()

    /**
     * A call that threw. Error and Failure are one outcome under the two names callers branch on:
     * every failed call is an Error, so a branch on either name takes it.
     */
    sealed class Failure(open val exception: Exception) : ApiResult<Nothing>() {
        val throwable: Throwable get() = exception
    }

    data class Error(override val exception: Exception) : Failure(exception) {
        // Callers read the same exception under this name too.
        val error: Exception get() = exception
    }

    companion object {
        fun <T> success(data: T): ApiResult<T> = Success(data)

        fun error(exception: Exception): ApiResult<Nothing> = Error(exception)

        fun failure(exception: Exception): ApiResult<Nothing> = Error(exception)
    }
}
