package au.com.sollatra.buyingmodule.ui.merlin.gallery

import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.fullscreengallery.TQFullscreenGalleryViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import java.util.HashMap
import java.util.UUID

/**
 * The Merlin gallery screen as MerlinGalleryViewMapper builds it: the main view and its top-level
 * list, the navigation bars, the gallery's own tracking metadata (sectionMeta), every mapped
 * metadata (reportingsData), the tracking metadata, the partials and the fullscreengallery view that comes first.
 * As a screen view data the form merge and the form walk take it like the other Merlin screens.
 */
data class MerlinGalleryViewData(
    override var id: String = UUID.randomUUID().toString(),
    val mainViewData: TQTypeBase? = null,
    val mainListViewData: List<TQTypeBase>? = null,
    val navigationBarListViewData: List<TQNavigationBarViewData>? = null,
    val sectionMeta: TQMetaDataViewData? = null,
    val reportingsData: List<TQMetaDataViewData>? = null,
    val trackingMetaData: List<TQMetaDataViewData>? = null,
    val partialViewsData: HashMap<String, TQPartialViewData> = hashMapOf(),
    val fullscreenGalleryViewData: TQFullscreenGalleryViewData? = null,
) : TQScreenBaseViewData(
    nav = navigationBarListViewData,
    partials = partialViewsData,
    data = mainViewData,
    dataList = mainListViewData,
    trackingMetaData = sectionMeta,
    metaData = reportingsData
) {
    /** Every metadata of the screen: the view model tracks it and takes its screen actions from it. */
    val metaData: List<TQMetaDataViewData>? get() = reportingsData

    /** The screen id the merged data keeps (set by the view model, not part of copy()). */
    var screenId: String? = null
}
