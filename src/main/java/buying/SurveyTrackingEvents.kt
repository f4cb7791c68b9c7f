package buying

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.tracking.model.ga5.Ga5ViewData

/** The tracking events of the survey intercepts that the Merlin screens show. */
object SurveyTrackingEvents {
    /** A survey intercept was shown to the user. */
    fun interceptDisplayed(): TrackingViewData =
        TrackingViewData(ga5 = Ga5ViewData(eventName = "survey_intercept_displayed", eventType = "survey"))
}
