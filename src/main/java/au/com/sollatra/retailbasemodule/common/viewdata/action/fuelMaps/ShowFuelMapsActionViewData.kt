/*
 * Action data for showing fuel maps; it carries an optional googleMapsQuery string beside the
 * action type and tracking data, and every argument defaults to null.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.fuelMaps

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowFuelMapsActionViewData(
    override val actionType: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    val googleMapsQuery:String? = null
): ActionViewData()
