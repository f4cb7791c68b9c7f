/*
 * Holds the data for an action that shows a seller profile. The constructor passes the action type
 * and tracking data to ActionViewData, and every other field starts null and is set after
 * construction.
 */
package au.com.sollatra.basemodule.sectionview.sellerProfile.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class ShowSellerProfileActionVD(
    actionType: String,
    trackigVD: TrackingViewData
) : ActionViewData(
    actionType = actionType,
    trackingViewData = trackigVD
), Serializable {
    /**
     * The Booleans are nullable, so null here means "not set" rather than false.
     */
    var title: String? = null
    var networkId: String? = null
    var apiQuery: String? = null
    var silo: String? = null
    var isDealer: Boolean? = null
    var isGTS: Boolean? = null
    var isFullscreen: Boolean? = null
    var enquiryFormTrackingVD: TrackingViewData? = null
    var sellerName: String? = null
    var sellerType: String? = null
    var logoUrl: String? = null
    var location: String? = null
}
