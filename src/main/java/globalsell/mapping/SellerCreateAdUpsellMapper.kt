/*
 * Maps an upsell section of the create-ad flow. Features, learn-more details, purchase options and
 * tabs go through the shared section mapper, and both upsell controls go through the control
 * mapper. The upsell item component is built afterwards from the finished view data.
 */
package globalsell.mapping

import app.globalsell.control.ControlMapper
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.SellerCreateAdUpsellSectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.SellerUpsellItemVD
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdUpsellSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerUpsellLearnMoreDetailsSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiRadioButtonSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiTabsSectionViewData

/**
 * An upsell of the create-ad flow: title, features, price, whether it is chosen, its learn-more details, purchase
 * options and tabs, the add/remove urls, texts and controls; drawn as an upsell item. Null input gives null.
 */
class SellerCreateAdUpsellMapper(
    private val sectionMapper: SectionViewMapper,
    private val controlMapper: ControlMapper = ControlMapper()
) : DataMapper<SellerCreateAdUpsellSectionViewData, SellerCreateAdUpsellSectionData> {

    override fun executeMapping(type: SellerCreateAdUpsellSectionData?): SellerCreateAdUpsellSectionViewData? = type?.let {
        // The section type falls back to type when sectionType is null. The three as? casts turn
        // any section that maps to a different kind, or to nothing, into null instead of failing.
        SellerCreateAdUpsellSectionViewData(
            sectionType = it.sectionType ?: it.type,
            title = it.title,
            features = sectionMapper.executeMapping(it.features),
            price = it.price,
            submitKey = it.submitKey,
            value = it.value,
            isSelected = it.isSelected,
            learnMoreDetails = sectionMapper.executeMapping(it.learnMoreDetails) as? SellerUpsellLearnMoreDetailsSectionViewData,
            isBundleProduct = it.isBundleProduct,
            purchaseOptions = sectionMapper.executeMapping(it.purchaseOptions) as? UiRadioButtonSectionViewData,
            purchaseTabOptions = sectionMapper.executeMapping(it.purchaseTabOptions) as? UiTabsSectionViewData,
            productType = it.productType,
            addApiUrl = it.addApiUrl,
            removeApiUrl = it.removeApiUrl,
            addText = it.addText,
            addedText = it.addedText,
            removeUpsellControl = controlMapper.executeMapping(it.removeUpsellControl),
            addUpsellControl = controlMapper.executeMapping(it.addUpsellControl)
        ).apply {
            // Features and learnMoreDetails become lists of zero or one element. A null learn-more
            // result, including one nulled by the cast above, gives an empty list, and a present
            // one gives a single entry. Purchase options and tabs do not reach the component.
            composeComponentVD = SellerUpsellItemVD(
                title = title,
                price = price,
                features = listOfNotNull(features),
                learnMoreDetails = listOfNotNull(learnMoreDetails),
                isSelected = isSelected,
                addUpsellControl = addUpsellControl,
                removeUpsellControl = removeUpsellControl
            )
        }
    }
}
