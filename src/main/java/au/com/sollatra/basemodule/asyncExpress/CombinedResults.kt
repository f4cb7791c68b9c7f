/*
 * Combines the outcomes of several API calls into one Resource: each failure is mapped to error
 * view data and then to an error, unauthorized or generic resource, with Loading as the fallback.
 * isAllSuccess tells callers whether every entry can be read through getSuccess.
 */
package au.com.sollatra.basemodule.asyncExpress

import android.content.Context
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.orDefault
import app.extensions.emptyString
import app.extensions.isUnauthorized
import app.extensions.isUnprocessable
import app.extensions.mapErrorToViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import resource.Resource as Resource3
import result.ApiResult

@Instrumented
open class CombinedResults(private val results: List<ApiResult<*>>) {

    // The last failure in the list decides the resource; without failures the default is returned.
    fun <T> resolveResult(): Resource3<T> {
        val resource: Resource3<T>? = results.fold<ApiResult<*>, Resource3<T>?>(null) { resourceResult, apiResult ->
            when (apiResult) {
                is ApiResult.Failure -> {
                    val errorViewData = (GlobalHolder.instanceOrNull as Context?).mapErrorToViewData(apiResult.throwable)
                    when {
                        // Unprocessable is checked first, so an error that is also unauthorized
                        // still becomes an error with its message.
                        errorViewData.isUnprocessable() -> Resource3.error(errorViewData?.message)
                        errorViewData.isUnauthorized() -> Resource3.unauthorized()
                        else -> Resource3.generic(errorViewData?.message, errorViewData, apiResult.throwable)
                    }
                }
                else -> resourceResult
            }
        }

        return resource.orDefault(Resource3.Loading(message = String.emptyString()))
    }

    /**
     * The entry at index must be a Success, otherwise the cast throws.
     */
    fun <T> getSuccess(index: Int = 0): T? = (results[index] as ApiResult.Success<*>).data as T?

    fun isAllSuccess(): Boolean {
        // An empty list yields true; [Success, Failure, Success] goes true, false, false.
        val isSuccess = results.fold(true) { isSuccess, apiResult ->
            when (apiResult) {
                !is ApiResult.Success -> isSuccess && false
                is ApiResult.Success -> isSuccess && true
            }
        }
        return isSuccess
    }
}
