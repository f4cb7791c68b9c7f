/*
 * Runs a request through the view model's use case, turns each response into the type given by
 * typeToken, and publishes its progress as Resource states. Every state goes to customRequestState
 * when one is passed, and otherwise to the view model's shared mutableRequestState. Only the
 * shared path also tracks errors. Loading is set before collection starts. The flow then emits
 * success values, or ends in catch with an error state, or ends in onCompletion with a cancelled
 * state when it is cancelled.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import android.content.Context
import app.extensions.mapErrorToViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import tracking.TrackingEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import resource.Resource
import java.lang.reflect.Type
import java.util.concurrent.CancellationException

@Instrumented
internal class GetArrayRequestCoroutine(private val customRequestState: MutableStateFlow<Resource<Any>>? = null,
                                        private val viewModel: GenericRequestViewModel,
                                        private val auth: String,
                                        private val url: String,
                                        private val params: MutableMap<String, String>,
                                        private val typeToken: Type,
                                        private val context: Context) {
    /**
     * Sets loading first so that observers see it before any result. The call suspends until the
     * use case flow finishes or is cancelled.
     */
    suspend operator fun invoke() {
        if (customRequestState != null) {
            customRequestState.value = Resource.loading()
        } else {
            viewModel.mutableRequestState.value = Resource.loading()
        }
        viewModel.useCase.execute(auth, url, params)
                .map {
                    // Re-parse the response through the module's own Gson setup into the requested type
                    val json = viewModel.gson.toJsonTree(it).asJsonArray
                    // A new Gson is built from the module builder for each emission, so its
                    // adapters, not those of viewModel.gson, decide how the tree is read.
                    // asJsonArray throws if the tree is not a JSON array, and that ends the flow
                    // through catch.
                    val gson = GlobalSellRestAPIGsonManager.getGsonBuilder().create()
                    GsonInstrumentation.fromJson<Any>(gson, json, typeToken)
                }
                .catch {
                    // viewData may be null, so the error state can carry a null message.
                    val viewData = mapErrorToViewData(context = context, it)
                    if (customRequestState != null) {
                        customRequestState.value = Resource.error(viewData?.message, viewData)
                    } else {
                        viewModel.tracker.track(TrackingViewData(error = TrackingEvent.ErrorEvent.fromApiError(viewData)))
                        viewModel.mutableRequestState.value = Resource.error(viewData?.message, viewData)
                    }
                }.onCompletion {
                    // Only cancellation changes state here. A normal end, or an error already
                    // handled by catch, leaves the last state in place.
                    if (it is CancellationException) {
                        if (customRequestState != null) {
                            customRequestState.value = Resource.cancelled(it.message)
                        } else {
                            viewModel.mutableRequestState.value = Resource.cancelled(it.message)
                        }

                        LogInstrumentation.d("getArrayRequest()", "Coroutine task cancelled")
                    }
                }
                .collect {
                    if (customRequestState != null) {
                        customRequestState.value = Resource.success(it)
                    } else {
                        viewModel.mutableRequestState.value = Resource.success(it)
                    }
                }
    }
}
