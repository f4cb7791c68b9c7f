/*
 * Builds a ShowMediaGalleryActionVD from the gallery action, keeping only the action type and the
 * tracking that the tracking mapper returns.
 */
package app.action.mapper.mediagallery

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action.ShowMediaGalleryActionData
import au.com.sollatra.retailbasemodule.common.viewdata.action.showmediagallery.ShowMediaGalleryActionVD

/** Maps the show-media-gallery action to its view data. A null action maps to null. */
class ShowMediaGalleryActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2) : DataMapper<ShowMediaGalleryActionVD, ShowMediaGalleryActionData> {

    /**
     * Only the action type and the mapped tracking reach the view data. Any other field of the
     * action is dropped here.
     */
    override fun executeMapping(type: ShowMediaGalleryActionData?): ShowMediaGalleryActionVD? = type?.let {
        ShowMediaGalleryActionVD(it.actionType, trackingViewDataMapper.executeMapping(it.tracking))
    }
}
