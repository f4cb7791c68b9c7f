/*
 * Builds the seller location info section's view data from the API section. Plain text fields are
 * copied directly, while ad sections and links are delegated to injected mappers; a null section
 * maps to null.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.tabbedlist.sections.sellerlocationinfotype

import app.ads.AdSectionViewDataMapper
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.tabbedSectionList.SellerLocationInfoTypeSection

class SellerLocationInfoTypeSectionMapper(
    private val sellerLocationInfoLinksVDMapper: SellerLinksVDMapper,
    private val adSectionVDMapper: AdSectionViewDataMapper,
) : DataMapper<SellerLocationInfoTypeSectionVD, SellerLocationInfoTypeSection> {
    override fun executeMapping(type: SellerLocationInfoTypeSection?): SellerLocationInfoTypeSectionVD? {
        type ?: return null
        return SellerLocationInfoTypeSectionVD(
            title = type.title,
            subtitle = type.subtitle,
            description = type.description,
            adSections = type.adSections?.mapNotNull {
                adSectionVDMapper.executeMapping(it)
            },
            heading = type.heading,
            infoText = type.infoText,
            phone = type.phone,
            email = type.email,
            links = type.links?.map {
                sellerLocationInfoLinksVDMapper.executeMapping(it)
            },
            note = type.note,
            actionUrl = type.actionUrl,
            footerText = type.footerText,
        )
    }
}
