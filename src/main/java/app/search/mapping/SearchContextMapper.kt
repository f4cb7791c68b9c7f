/*
 * Turns a nullable SearchContextType into a SearchContextDataView. Plain fields are copied
 * straight across, and each nested part goes to its own mapper: ad sections to
 * AdSectionViewDataMapper, tracking to TrackingViewDataMapper2 and
 * NonAspectTrackingViewDataMapper, and the share source to ListingShareViewDataMapper. A null
 * input gives null, so callers get no view rather than an empty one.
 */
package app.search.mapping

import app.ads.AdSectionViewDataMapper
import app.nonaspect.NonAspectTrackingViewDataMapper
import app.search.SearchContextType
import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.AdSection
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.buyingmodule.ui.stock.listing.model.SearchContextDataView

open class SearchContextMapper(
    private val trackingDataViewMapper: TrackingViewDataMapper2,
    private val sectionDetailViewMapper: AdSectionViewDataMapper,
    private val shareViewDataMapper: ListingShareViewDataMapper,
    private val nonAspectTrackingViewDataMapper: NonAspectTrackingViewDataMapper
) :
    DataMapper<SearchContextDataView?, SearchContextType?> {
    override fun executeMapping(type: SearchContextType?): SearchContextDataView? {
        return if (type == null) {
            null
        } else {
            // sections casts each element with as?, so an element that is not an AdSection reaches
            // the section mapper as null. otherSections uses a hard as cast, which throws
            // ClassCastException on such an element. A null list stays null rather than becoming
            // an empty list.
            SearchContextDataView(
                mainSection = sectionDetailViewMapper.executeMapping(type.mainSection),
                sections = type.sections?.map { sectionDetailViewMapper.executeMapping(it as? AdSection) }?.toMutableList(),
                otherSections = type.otherSections?.map { sectionDetailViewMapper.executeMapping(it as AdSection) }?.toMutableList(),
                position = type.position,
                rowCount = type.rowCount,
                maxWidth = type.maxWidth,
                minWidth = type.minWidth,
                spacing = type.spacing,
                title = type.title,
                id = type.id,
                label = type.label,
                subtitle = type.subtitle,
                index = type.index,
                placement = type.placement,
                description = type.description,
                tracking = trackingDataViewMapper.executeMapping(type.tracking),
                nonAspectTracking = nonAspectTrackingViewDataMapper.executeMapping(type.nonAspectTracking),
                shareSource = shareViewDataMapper.executeMapping(type.shareSource),
                showAd = type.showAd,
                adSection = sectionDetailViewMapper.executeMapping(type.adSection as? AdSection)
            )

        }
    }
}
