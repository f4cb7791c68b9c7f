package result

/**
 * The outcome of one API call: the data on success, or the exception that the call threw.
 * Repositories build it with success/error/failure around the call; view models branch on it.
 */
sealed class ApiResult<out T> {

    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Error(val exception: Exception) : ApiResult<Nothing>() {
        // Callers read the same exception under these names too.
        val error: Exception get() = exception
        val throwable: Throwable get() = exception
    }

    data class Failure(val exception: Exception) : ApiResult<Nothing>() {
        val throwable: Throwable get() = exception
    }

    companion object {
        fun <T> success(data: T): ApiResult<T> = Success(data)

        fun error(exception: Exception): ApiResult<Nothing> = Error(exception)

        fun failure(exception: Exception): ApiResult<Nothing> = Failure(exception)
    }
}
