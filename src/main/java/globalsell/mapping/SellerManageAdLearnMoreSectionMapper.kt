/*
 * Maps a learn-more section to view data, converting its upsell with ManageAdUpsellDataMapper, and
 * builds a ShowcaseComponentVD from that mapped upsell. Text fields pass through extractPlainText
 * or extractValues before reaching the component. Payment summary fields are read only when
 * paymentSummaries is a SellerAdvertPaymentSummaryBannerSectionViewData; otherwise they are null.
 * A null input returns null.
 */
package globalsell.mapping

import au.com.sollatra.globalsellmodule.data.entity.section.SellerManageAdLearnMoreSectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.ShowcaseComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertPaymentSummaryBannerSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerManageAdLearnMoreSectionViewData

import app.sell.mapper.ManageAdUpsellDataMapper
import mapper.ViewDataMapper

class SellerManageAdLearnMoreSectionMapper(
    private val manageAdUpsellDataMapper: ManageAdUpsellDataMapper
) : ViewDataMapper<SellerManageAdLearnMoreSectionViewData, SellerManageAdLearnMoreSectionData> {

    override fun executeMapping(type: SellerManageAdLearnMoreSectionData?): SellerManageAdLearnMoreSectionViewData? {
        type?.apply {
            return SellerManageAdLearnMoreSectionViewData(
                manageAdUpsell = manageAdUpsellDataMapper.executeMapping(manageAdUpsell),
                sectionType = sectionType,
                title = title
            ).apply {
                // Inside this apply, manageAdUpsell resolves to the mapped view data of the
                // innermost receiver, not the raw input's field.
                composeComponentVD = ShowcaseComponentVD(
                    advertTitle = manageAdUpsell?.title.extractPlainText(),
                    price = manageAdUpsell?.price.extractPlainText(),
                    detailDescription = manageAdUpsell?.detailDescription.extractPlainText()?.trim(),
                    imageUrl = manageAdUpsell?.imageUrl,
                    priceSubText = manageAdUpsell?.priceSubtext.extractValues(),
                    addOnTitle = manageAdUpsell?.addOnTitle.extractValues(),
                    shortDescription = manageAdUpsell?.shortDescription.extractPlainText(),
                    purchaseButtonActionLabel = manageAdUpsell?.purchaseBtn?.let {
                        (it.label) to it.action
                    },
                    inclusions = manageAdUpsell?.inclusions,
                    paymentSummaryTitle = (manageAdUpsell?.paymentSummaries as? SellerAdvertPaymentSummaryBannerSectionViewData)
                        ?.title,
                    paymentSummaryDetailsValue = (manageAdUpsell?.paymentSummaries as? SellerAdvertPaymentSummaryBannerSectionViewData)
                        ?.paymentSummaryDetails?.firstOrNull()
                        ?.paymentInstructions,
                    paymentSummaryDetailsTitle = manageAdUpsell?.paymentSummaries.let {
                        ((it as? SellerAdvertPaymentSummaryBannerSectionViewData)
                        ?.paymentSummaryDetails)?.firstOrNull()?.paymentInstructionLabel
                    })
            }
        }
        // Reached only when type is null, since the non-null branch returns inside apply.
        return null
    }
}
