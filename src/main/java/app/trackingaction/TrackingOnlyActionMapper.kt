/*
 * Converts tracking action input into pagination listing view data, passing the nested
 * tracking-only part to its own mapper.
 */
package app.trackingaction

import app.mapping.ModelMapper
import app.trackinginput.TrackingActionInput
import app.trackingonly.TrackingOnlyActionVDMapper

class TrackingOnlyActionMapper(
    private val trackingOnlyActionVDMapper: TrackingOnlyActionVDMapper
): ModelMapper<PaginationListingViewData?, TrackingActionInput?> {
    override fun executeMapping(type: TrackingActionInput?): PaginationListingViewData? {
        // A null input maps to null without calling the nested mapper.
        return type?.let {
            PaginationListingViewData(it.isAuthenticated, trackingOnlyActionVDMapper.executeMapping(it.trackingOnly))
        }
    }
}
