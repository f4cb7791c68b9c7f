/*
 * Declares an action view data type that is built on ActionViewData's no-argument constructor and
 * adds no properties of its own.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.showmediagallery

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowMediaGalleryActionVD(
    actionType: String?,
    trackingViewData: TrackingViewData?
) : ActionViewData()
