/*
 * Holds a garage listing page: a title, an add-car button, the item list, an empty-state view, an
 * HMC button and a disclaimer. Every parameter defaults to null, so any subset can be passed by
 * name. pageType and trackingViewData are not kept as fields here but passed to PageViewData, with
 * trackingViewData going in as tracking. It is a plain class rather than a data class, so equality
 * is by identity.
 */
package au.com.sollatra.myaccountmodule.ui.garage.listing.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.myaccountmodule.ui.base.model.DisclaimerVD
import au.com.sollatra.myaccountmodule.ui.base.model.PageViewData
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.addcar.ShowHMCButtonViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.MyAccountButtonViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import emptystate.EmptyViewData
import java.io.Serializable

@Instrumented
class GarageViewData(
        var title: String? = null,
        var addCarButton: MyAccountButtonViewData? = null,
        var items: List<GarageItemViewData>? = null,
        var emtpyStateViewData: EmptyViewData? = null,
        pageType: String? = null,
        trackingViewData: TrackingViewData? = null,
        var showHMCButtonViewData: ShowHMCButtonViewData? = null,
        var disclaimer: DisclaimerVD? = null
) : PageViewData(pageType = pageType, tracking = trackingViewData), Serializable
