package au.com.sollatra.ugvmodule.photo.compose.gallery.component

import android.net.Uri
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.MediaItemViewData
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoDetailDataView
import componentstyle.ComponentStyleParams

/**
 * The view data of the compose media gallery (GalleryComponent): up to numberPhotos photos and
 * numberVideos videos, the media the ad already has, and the tooltip shown over a video cell with
 * its close label. The gallery keeps its edited list in photoDetailList; the host hands picked
 * media in through onImagesPicked / onVideosPicked and reads the list through
 * photoDetailListProvider (both set by the gallery while it is shown).
 */
class GalleryComponentVD(
    val numberPhotos: Int = 0,
    val numberVideos: Int = 0,
    val tooltipTextList: List<String?> = emptyList(),
    val closeTooltipLabel: String? = null,
    val mediaList: List<MediaItemViewData> = emptyList(),
    override var composeComponentStyle: ComponentStyleParams = GalleryComponentStyle(),
    override var stylingId: String? = null
) : ComposeComponentVD() {
    var isImperfectionGallery: Boolean = false

    /** The ad's media are shown (and picked photos drawn) from their urls, so they can be reordered. */
    var useRemoteImages: Boolean = true
    var columnCount: Int = 3
    var isTooltipShown: Boolean = false
    var photoDetailList: List<PhotoDetailDataView> = emptyList()

    val maximumNumberOfImages: Int get() = numberPhotos

    /** A gallery that takes no video adds photos only. */
    val isPhotoMode: Boolean get() = numberVideos <= 0

    val tooltipMessages: List<String> get() = tooltipTextList.filterNotNull()
    val tooltipButtonText: String? get() = closeTooltipLabel

    /** The ad's media, with an empty video slot for each video the gallery still takes. */
    val mediaItems: List<MediaItemViewData>
        get() {
            val videos = mediaList.count { !it.isDeleted && it.mediaType == "Video" }
            return mediaList + List((numberVideos - videos).coerceAtLeast(0)) { MediaItemViewData(mediaType = "Video") }
        }

    @Transient
    var photoDetailListProvider: (() -> List<PhotoDetailDataView>)? = null

    @Transient
    var onImagesPicked: ((List<Uri>) -> Unit)? = null

    @Transient
    var onVideosPicked: ((List<Uri>) -> Unit)? = null

    @Transient
    var onPhotoMoved: ((PhotoDetailDataView, Int) -> Unit)? = null

    @Transient
    var onPhotoRemoved: ((Int) -> Unit)? = null
}
