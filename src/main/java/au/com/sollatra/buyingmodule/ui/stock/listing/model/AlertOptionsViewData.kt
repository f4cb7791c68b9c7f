package au.com.sollatra.buyingmodule.ui.stock.listing.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import java.io.Serializable

/**
 * One alert of a saved search (email or app): its label, the value the server takes for it,
 * whether it is on, and what is tracked when the member turns it on or off.
 */
data class AlertOptionsViewData(
    val title: String? = null,
    val value: String? = null,
    var alertEnabled: Boolean? = null,
    val enabledTrackingViewData: TrackingViewData? = null,
    val disabledTrackingViewData: TrackingViewData? = null
) : Serializable
