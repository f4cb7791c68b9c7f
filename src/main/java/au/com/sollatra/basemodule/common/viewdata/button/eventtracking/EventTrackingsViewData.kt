package au.com.sollatra.basemodule.common.viewdata.button.eventtracking

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * What a button tracks at each moment: when it is shown, clicked, when its enquiry is sent and
 * when its form is dismissed. A moment without tracking is null.
 */
@Instrumented
data class EventTrackingsViewData(
    val impression: TrackingViewData? = null,
    val clickTracking: TrackingViewData? = null,
    val enquiryTracking: TrackingViewData? = null,
    val dismissTracking: TrackingViewData? = null
) : Serializable
