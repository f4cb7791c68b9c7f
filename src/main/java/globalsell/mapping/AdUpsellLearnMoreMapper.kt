package globalsell.mapping

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.AdUpsellLearnMoreSectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.SellerUpsellItemVD
import au.com.sollatra.globalsellmodule.domain.entity.section.AdUpsellLearnMoreSectionViewData

/**
 * The learn-more card of an upsell: drawn as an upsell item with its title and subtitle. Null input gives null.
 */
class AdUpsellLearnMoreMapper : DataMapper<AdUpsellLearnMoreSectionViewData, AdUpsellLearnMoreSectionData> {

    override fun executeMapping(type: AdUpsellLearnMoreSectionData?): AdUpsellLearnMoreSectionViewData? = type?.let {
        AdUpsellLearnMoreSectionViewData(sectionType = it.type).apply {
            composeComponentVD = SellerUpsellItemVD(title = it.title, additionalText = it.subTitle)
        }
    }
}
