/*
 * Maps a nullable AdSection to AdSectionViewData, passing most fields straight through and sending
 * only the nested tracking value through TrackingViewDataMapper2. A null input returns null
 * without calling the tracking mapper.
 */
package app.ads

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.AdSection
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData

class AdSectionViewDataMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : DataMapper<AdSectionViewData?, AdSection?> {
    override fun executeMapping(type: AdSection?): AdSectionViewData? {
        return type?.let {
            // The arguments are positional, so their order must match the AdSectionViewData
            // constructor's parameter order; only sectionName is named. Moving one of them could
            // pass a value to a different parameter of the same type without a compile error.
            AdSectionViewData(
                it.adUnitId,
                it.isEnabled,
                trackingViewDataMapper.executeMapping(it.tracking),
                it.adPosition,
                it.pageType,
                it.pageName,
                it.category,
                it.contentUrl,
                it.templateId,
                it.backgroundColor,
                it.placeholderImageUrl,
                it.width,
                it.height,
                it.isCollapsible,
                it.tags,
                it.keywords,
                it.heading,
                it.subheading,
                it.description,
                it.isLazyLoaded,
                it.customTargeting,
                it.adSizes,
                sectionName = it.sectionName
            )
        }
    }
}
