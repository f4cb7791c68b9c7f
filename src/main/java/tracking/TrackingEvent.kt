package tracking

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import java.io.Serializable

/**
 * An event for the monitoring tracker (New Relic): an analytics event, or an error screen shown to
 * the user. attributes are extra properties recorded with the event.
 */
sealed class TrackingEvent : Serializable {
    abstract val attributes: Map<String, Any?>?

    data class AnalyticsEvent(
        val eventName: String,
        override val attributes: Map<String, Any?>? = null
    ) : TrackingEvent()

    data class ErrorEvent(
        val handledError: Boolean = true,
        val errorTitle: String? = null,
        val errorMessage: String? = null,
        val errorCode: String? = null,
        val errorCanRefresh: Boolean = false,
        override val attributes: Map<String, Any?>? = null
    ) : TrackingEvent() {
        companion object {
            /** The error screen of a failed request: its title, message, code and whether it offers a retry. */
            fun fromApiError(error: APIErrorViewData?): ErrorEvent = ErrorEvent(
                errorTitle = error?.title,
                errorMessage = error?.message,
                errorCode = error?.errorCode ?: error?.statusCode?.toString(),
                errorCanRefresh = error?.retryEnabled ?: false
            )
        }
    }

    /** The error events, under the name the view models use: TrackingEvent.Error.fromApiError(error). */
    object Error {
        fun fromApiError(error: APIErrorViewData?): ErrorEvent = ErrorEvent.fromApiError(error)
    }
}
