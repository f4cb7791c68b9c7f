/*
 * Holds an optional authentication flag and an optional tracking-only action, with value equality
 * over both fields so equal instances also share a hash code.
 */
package app.trackingaction

import au.com.sollatra.retailbasemodule.common.viewdata.action.trackingonly.TrackingOnlyActionVD

class PaginationListingViewData(
    val isAuthenticated: Boolean?,
    val trackingOnly: TrackingOnlyActionVD?
) {

    override fun toString(): String =
        "PaginationListingViewData(isAuthenticated=$isAuthenticated, trackingOnly=$trackingOnly)"


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaginationListingViewData) return false

        if (isAuthenticated != other.isAuthenticated) return false
        if (trackingOnly != other.trackingOnly) return false

        return true
    }

    override fun hashCode(): Int {
        // hashCode on a null value gives 0, so with both fields null the result is 31 * 0 + 0 = 0.
        var result = isAuthenticated.hashCode()
        result = 31 * result + trackingOnly.hashCode()
        return result
    }
}
