/*
 * Turns a failed request's Throwable into API error view data and publishes it as an error state.
 * It writes to the caller's custom state flow when one is given, otherwise to the view model's
 * shared state. Only the shared state path also records a tracking error event.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import android.content.Context
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import app.extensions.mapErrorToViewData
import tracking.TrackingEvent
import kotlinx.coroutines.flow.MutableStateFlow
import resource.Resource

class PostRequestErrorHandler(
    private val context: Context,
    private val customRequestState: MutableStateFlow<Resource<Any>>?,
    private val model: GenericRequestViewModel
) {
    suspend fun invoke(error: Throwable) {
        // The mapping may return null. In that case both viewData and message in the error state
        // are null.
        val errorViewData: APIErrorViewData? = context.mapErrorToViewData(error)
        // A custom state skips the tracker entirely, so errors from requests with a custom state
        // are never tracked here.
        if (customRequestState != null) {
            customRequestState.value = Resource.error(
                viewData = errorViewData,
                message = errorViewData?.message
            )
        } else {
            model.tracker.track(
                TrackingViewData(
                    error = TrackingEvent.ErrorEvent.fromApiError(errorViewData)
                )
            )
            model.mutableRequestState.value = Resource.error(
                viewData = errorViewData,
                message = errorViewData?.message
            )
        }
    }
}
