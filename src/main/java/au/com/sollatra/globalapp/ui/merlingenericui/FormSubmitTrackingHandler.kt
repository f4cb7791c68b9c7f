/*
 * Lets code that takes a plain tracking function send events to the view model without referencing
 * it directly.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData

/**
 * Function-type wrapper that forwards form-submit tracking data to trackEvent.
 */
class FormSubmitTrackingHandler(private val receiver: MerlinGenericUIViewModel) : (TQTrackingViewData) -> Unit {
    fun handleTracking(data: TQTrackingViewData) {
        receiver.trackEvent(data)
    }

    /**
     * Calling the instance as a function goes through handleTracking, so both entry points behave
     * the same.
     */
    override fun invoke(data: TQTrackingViewData) { handleTracking(data) }
}
