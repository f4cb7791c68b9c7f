/*
 * Turns a nullable gallery payload into the gallery screen's view data. The main layout, partial
 * views and navigation bars all go through the shared child mapper. The main layout is then
 * flattened into a list that receives ad metadata and page-level ad targeting. Raw metadata is
 * mapped twice: once for the tracking entries alone and once for the full set. The first flattened
 * item, either directly or inside a padded box, supplies the fullscreen gallery data.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery

import app.ads.support.AdMetadataInjector
import app.layout.LayoutTranslator
import au.com.sollatra.buyingmodule.ui.merlin.MerlinNavigationBarMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.gallery.MerlinGalleryData
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import com.sollatra.torq_android_shared.widget.form.FormTreeWalker
import com.sollatra.torq_android_shared.widget.fullscreengallery.TQFullscreenGalleryViewData
import com.sollatra.torq_android_shared.widget.paddedbox.TQPaddedBoxViewData
import metadata.mapper.MetaDataMapper
import navigation.mapper.NavigationBarMapper
import app.viewmapper.ChildDataMapper

class MerlinGalleryViewMapper(
    private val managerMapper: ChildDataMapper,
    private val metaDataMapper: MetaDataMapper,
    private val navigationBarMapper: NavigationBarMapper,
    firebaseInstance: String,
) {

    init {
        // Runs once at construction, so the ad unit id is already set on the child mapper before
        // any map call.
        managerMapper.setAdUnitId(firebaseInstance)
    }

    companion object {
        /**
         * Only views that are TQAdsViewData take the targeting, and every such view gets the same
         * map instance.
         */
        private fun applyAdTargeting(adTargeting: HashMap<String, String>?, newItem: TQTypeBase) {
            (newItem as? TQAdsViewData)?.adPageLevelTarget = adTargeting
        }
    }

    fun map(data: MerlinGalleryData?): MerlinGalleryViewData? {
        val sectionData = data

        sectionData?.let { sectionMapperData ->
            // list metadatas
            val trackingMetadata = sectionMapperData.metaData.filter {
                it.type == "TrackingMetaData"
            }

            // convert to data objects
            val reportingsTracking = trackingMetadata.mapNotNull { rawTrackingMetaData ->
                metaDataMapper.map(rawTrackingMetaData)
            }.toMutableList()

            // the tracking metadata of the gallery itself
            val galleryMetaData = reportingsTracking.find { it.tracking?.item == "gallery" }

            val mainViewData = managerMapper.mapChild(sectionMapperData.data)

            // mapping nav bar data
            navigationBarMapper.typeResolver = managerMapper
            // The resolver is assigned first so nav bar children resolve through the same child
            // mapper; nav entries that map to null are dropped, and a null nav list stays null.
            val navBarsData = sectionMapperData.nav?.mapNotNull { navigationBarMapper.toViewData(it) }

            // mapping the partial views data
            val partialViewsData = HashMap<String, TQTypeBase>()
            // Partials whose mapped view is null are left out, so a key present in the payload may
            // be missing from the result.
            sectionMapperData.partials?.mapValues { managerMapper.mapChild(it.value) }?.forEach { (key, value) ->
                if (value != null) {
                    partialViewsData[key] = value
                }
            }

            val mainViewDataList = LayoutTranslator.flatten(mainViewData).toMutableList()

            AdMetadataInjector.injectIntoChildren(mainViewDataList, sectionMapperData.metaData)

            var fullscreenGalleryViewData: TQFullscreenGalleryViewData? = null

            (mainViewDataList.firstOrNull() as? TQPaddedBoxViewData)?.let {
                // Covers a padded box that wraps the fullscreen gallery; otherwise the first item
                // itself is tried, and any other type leaves this null.
                fullscreenGalleryViewData = it.viewData as? TQFullscreenGalleryViewData
            }
                ?: let {
                    (mainViewDataList.firstOrNull() as? TQFullscreenGalleryViewData)?.let {
                        fullscreenGalleryViewData = it
                    }
                }

            val metaData = ArrayList<TQMetaDataViewData>().apply {
                sectionMapperData.metaData.forEach { metaData ->
                    metaDataMapper.map(metaData)?.let {
                        add(it)
                    }
                }
            }

            // The page-level targets of these entries are merged below in list order, so a
            // repeated key takes the later value; for example, {pos: a} then {pos: b} gives {pos:
            // b}. Null targets are skipped.
            val adTargetingMetaData = metaData.filter {
                it.type == "AdTargetMetaData"
            }

            // this is per page level
            val adTargeting = adTargetingMetaData.fold(
                hashMapOf<String, String>()
            ) { acc, metaData ->
                acc.putAll(metaData.pageLevelTarget ?: return@fold acc)
                acc
            }
            // Walks each flattened item's view tree so that nested ad views also receive the
            // targeting.
            mainViewDataList.forEach { newItem ->
                LayoutTranslator.forEachView(newItem) {
                    applyAdTargeting(adTargeting, it)
                }
            }

            val partialViews =
                MerlinNavigationBarMapper.toPartialViews(partialViewsData, navBarsData)

            return MerlinGalleryViewData(
                mainViewData = mainViewData,
                mainListViewData = mainViewDataList,
                navigationBarListViewData = navBarsData,
                sectionMeta = galleryMetaData,
                reportingsData = metaData,
                trackingMetaData = reportingsTracking,
                partialViewsData = partialViews,
                fullscreenGalleryViewData = fullscreenGalleryViewData,
            ).apply {
                FormTreeWalker.attachFormManagers(this@apply)
            }
        }

        // Reached only when data is null.
        return null
    }
}
