package draritix

import au.com.sollatra.retailbasemodule.common.viewdata.action.trackingonly.TrackingOnlyActionVD

/**
 * Sort Listing View Data class containing the sort key, tracking and authentication state
 */
data class DrariTixViewData(
    val sortKey: String?,
    val trackingOnly: TrackingOnlyActionVD?,
    val isAuthenticated: Boolean?

)
