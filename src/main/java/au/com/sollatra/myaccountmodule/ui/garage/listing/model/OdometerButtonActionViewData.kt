/*
 * Adds an id to ActionViewData and passes actionType and trackingViewData up to the parent. All
 * three default to null, so it can be built with no arguments.
 */
package au.com.sollatra.myaccountmodule.ui.garage.listing.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class OdometerButtonActionViewData (
    actionType: String? = null,
    trackingViewData : TrackingViewData? = null,
    var id: String? = null
) : ActionViewData(actionType, trackingViewData = trackingViewData), Serializable
