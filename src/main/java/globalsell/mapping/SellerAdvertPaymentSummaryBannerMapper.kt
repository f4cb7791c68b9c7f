/*
 * Maps the payment summary banner section to its view data field by field, with no component
 * attached.
 */
package globalsell.mapping

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertPaymentSummaryBannerSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertPaymentSummaryBannerSectionViewData

/**
 * The payment summary banner of an advert: its title and each payment instruction with its label. Null input gives
 * null.
 */
class SellerAdvertPaymentSummaryBannerMapper :
    DataMapper<SellerAdvertPaymentSummaryBannerSectionViewData, SellerAdvertPaymentSummaryBannerSectionData> {

    override fun executeMapping(type: SellerAdvertPaymentSummaryBannerSectionData?): SellerAdvertPaymentSummaryBannerSectionViewData? =
        type?.let {
            // Each detail becomes a PaymentSummaryDetail with the instruction label first and the
            // instructions second, so one detail yields one entry. A null details list stays null
            // and an empty one gives an empty list.
            SellerAdvertPaymentSummaryBannerSectionViewData(
                sectionType = it.type,
                title = it.title,
                paymentSummaryDetails = it.paymentSummaryDetails?.map { detail ->
                    SellerAdvertPaymentSummaryBannerSectionViewData.PaymentSummaryDetail(
                        detail.paymentInstructionLabel,
                        detail.paymentInstructions
                    )
                }
            )
        }
}
