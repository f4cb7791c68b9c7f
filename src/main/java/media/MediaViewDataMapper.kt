package media

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.sectionview.media.model.MediaVideoVD
import au.com.sollatra.retailbasemodule.sectionview.media.model.MediaViewData
import au.com.sollatra.retailbasemodule.sectionview.media.model.MediaVirtualTourVD

// Used by DetailResultMapper.
/** Maps a detail page's media to what its gallery shows: the photos, videos and virtual tours as sent, with their tracking. */
open class MediaViewDataMapper(
    private val trackingMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2()
) : DataMapper<MediaViewData, MediaData> {
    override fun executeMapping(type: MediaData?): MediaViewData? = type?.let {
        MediaViewData(
            title = it.title,
            photoList = it.photos,
            mediaVideoList = it.videos?.map { video -> MediaVideoVD(video.url, video.thumbnailUrl) },
            virtualToursList = it.virtualTours?.map { tour -> MediaVirtualTourVD(tour.url, tour.thumbnailUrl) },
            trackingDataView = trackingMapper.executeMapping(it.tracking)
        )
    }
}
