/*
 * Passes each of the eight optional tracking parts of a search context through one
 * TrackingViewDataMapper2, built with its default constructor unless another is given, and gathers
 * the results into a single NonAspectTrackingViewData.
 */
package app.nonaspect

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.buyingmodule.ui.stock.refine.model.NonAspectTrackingViewData

/**
 * Maps a search context's non-aspect tracking to the view data the search screen hands its sheets;
 * each tracking goes through the tracking mapper, null to null.
 */
class NonAspectTrackingViewDataMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2(),
) : DataMapper<NonAspectTrackingViewData, NonAspectTrackingData> {
    /**
     * A null input returns null before any mapping, and each part is mapped on its own, so one
     * absent part does not stop the others.
     */
    override fun executeMapping(type: NonAspectTrackingData?): NonAspectTrackingViewData? = type?.let {
        // The four overlay and access parts land in fields with a ViewData suffix, while the four
        // action parts keep their names.
        NonAspectTrackingViewData(
            saveSearchOverlayTrackingViewData = trackingViewDataMapper.executeMapping(it.saveSearchOverlayTracking),
            locationOverlayTrackingViewData = trackingViewDataMapper.executeMapping(it.locationOverlayTracking),
            tapRegionOverlayTrackingViewData = trackingViewDataMapper.executeMapping(it.tapRegionOverlayTracking),
            locationAccessTrackingViewData = trackingViewDataMapper.executeMapping(it.locationAccessTracking),
            firstAction = trackingViewDataMapper.executeMapping(it.firstAction),
            secondAction = trackingViewDataMapper.executeMapping(it.secondAction),
            thirdAction = trackingViewDataMapper.executeMapping(it.thirdAction),
            searchSubmitAction = trackingViewDataMapper.executeMapping(it.searchSubmitAction),
        )
    }
}
