package draritix

import listing.SortListingInput
import mapper.ViewDataMapper
import tracking.TrackingOnlyActionVDMapper

/**
 * Class for mapping sort listing input element to view data
 *
 * @property trackingOnlyActionVDMapper the mapper for the tracking only action
 */
class DrariTixMapper(
    private val trackingOnlyActionVDMapper: TrackingOnlyActionVDMapper
) : ViewDataMapper<DrariTixViewData, SortListingInput> {

    /**
     * Map sort listing input element to view data
     *
     * @param type sort listing input
     *
     * @return Sort listing view data
     */
    override fun executeMapping(type: SortListingInput?): DrariTixViewData? {
        // A null input gives null view data. A non-null input always produces an object, even when
        // its sort key or authentication flag is null.
        return type?.let {
            val sortKey = it.sortKey
            val isAuthenticated = it.isAuthenticated
            val trackingOnlyActionViewData =
                trackingOnlyActionVDMapper.executeMapping(it.trackingOnly)
            DrariTixViewData(sortKey, trackingOnlyActionViewData, isAuthenticated)
        }
    }
}
