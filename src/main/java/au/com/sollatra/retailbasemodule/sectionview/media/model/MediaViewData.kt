package au.com.sollatra.retailbasemodule.sectionview.media.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import java.io.Serializable

class MediaViewData(
        private val title: String? = null,
        val photoList: List<String>? = null,
        private val mediaVideoList: List<MediaVideoVD>? = null,
        private val virtualToursList: List<MediaVirtualTourVD>? = null,
        val trackingDataView: TrackingViewData? = null) : Serializable {

    var photoPosition: Int = 0 //This will hold the position of the photo in the photo list
    val countPreviewImage: Int = 2 //number of preview photos
    /**
     * Starts true on each new instance; not a constructor parameter, so it must be changed after
     * construction.
     */
    var isPreviewImage: Boolean = true
}
