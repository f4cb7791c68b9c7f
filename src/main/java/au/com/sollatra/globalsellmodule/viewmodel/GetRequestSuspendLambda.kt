/*
 * Runs one GET request and reports its progress through a request state flow. The state is first
 * set to loading, then the use case's flow is wrapped in GetRequestCollector and collected. Errors
 * go to the catch handler, the end of the flow goes to the completion handler, and each result
 * goes to the result collector.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import resource.Resource

class GetRequestSuspendLambda(
    private val customRequestState: MutableStateFlow<Resource<Any?>>?,
    private val model: GenericRequestViewModel,
    private val auth: String,
    private val url: String,
    private val params: Map<String, String>,
    private val context: Context
) {
    /**
     * The caller's customRequestState is used when given, otherwise the view model's shared
     * mutableRequestState. The handlers receive the same choice.
     */
    suspend fun execute() {
        if (customRequestState != null) {
            customRequestState.value = Resource.loading()
        } else {
            model.mutableRequestState.value = Resource.loading()
        }

        // Because catch sits upstream of onCompletion, an error that catch handles without
        // rethrowing reaches the completion handler as a normal completion with a null cause.
        GetRequestCollector(
            source = model
                .useCase(
                    auth,
                    url,
                    params
                ),
            model = model
        ).catch {
            GetRequestCatchHandler(
                context = context,
                customRequestState = customRequestState,
                model = model
            ).handle(it)
        }.onCompletion {
            GetRequestCompletionHandler(
                customRequestState = customRequestState,
                model = model
            ).handle(it)
        }.collect(
            GetRequestResultCollector(
                model = model,
                customRequestState = customRequestState,
                params = params
            )
        )
    }
}
