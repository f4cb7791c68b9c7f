package actionmapping

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.retailbasemodule.common.viewdata.action.merlin.EventMerlinProviderType
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import javax.inject.Inject

/**
 * The tracking a Merlin screen's metadata carries, as the app's trackers send it: the page-load
 * tracking is the screen's, every other tracking entry is sent beside it, and an action's
 * tracking is sent under the Merlin event type it was raised with.
 */
class MerlinMetadataBaseTracking @Inject constructor(
    private val merlinTrackingMapper: MerlinTrackingMapper
) {

    /** The screen's tracking: the first metadata tracking of the page-load event; null when there is none. */
    fun getScreenTracking(metadata: List<TQMetaDataViewData>): TrackingViewData? =
        metadata.firstOrNull { it.tracking?.eventType == EventMerlinProviderType.PAGE_LOAD.id }
            ?.let { merlinTrackingMapper.executeMapping(it.tracking) }

    /** The metadata's other trackings (widget loads and the like); null when there are none. */
    fun getTrackingList(metadata: List<TQMetaDataViewData>): List<TrackingViewData>? =
        metadata.filter { it.tracking != null && it.tracking?.eventType != EventMerlinProviderType.PAGE_LOAD.id }
            .mapNotNull { merlinTrackingMapper.executeMapping(it.tracking) }
            .takeIf { it.isNotEmpty() }

    /** The action's tracking with its GA5 event typed as [type] (a click, a page or widget load). */
    fun mapTracking(tracking: TrackingViewData?, type: EventMerlinProviderType): TrackingViewData? =
        tracking?.apply { ga5?.eventType = type.id }
}
