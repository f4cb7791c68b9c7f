/*
 * Carries a show-refinements action: the four base action fields plus an optional silo and
 * predicate, all defaulting to null, and two flags that callers read.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.showrefinements

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowRefinementsActionVD(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    val silo: String? = null,
    val predicate: String? = null
) : ActionViewData(actionType, target, trackingViewData, clickTrackingUrls) {
    /**
     * Declared as a val that starts at true, and nothing in this class changes it, so every
     * instance reports true.
     */
    val savePredicate: Boolean? = true

    /** Set when the refinements open straight over the results, without the main refine screen. */
    var shouldBypassMainScreen: Boolean? = null
}
