/*
 * Turns the order review of an ad's payment into view data: title, total and section type are
 * copied as they are, and each row is rebuilt as an ItemOrderReviewViewData from its name, value
 * and upsell flag.
 */
package evnetia2

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.SellerCreateAdPaymentOrderReviewSectionData
import au.com.sollatra.globalsellmodule.domain.entity.ItemOrderReviewViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentOrderReviewSectionViewData

/**
 * The order review of an ad's payment: its title, its rows (name, value, whether an upsell) and
 * the total.
 */
class SellerCreateAdPaymentOrderReviewMapper :
    DataMapper<SellerCreateAdPaymentOrderReviewSectionViewData, SellerCreateAdPaymentOrderReviewSectionData> {

    /**
     * Null data gives null; rows that are missing stay null rather than becoming an empty list.
     */
    override fun executeMapping(type: SellerCreateAdPaymentOrderReviewSectionData?): SellerCreateAdPaymentOrderReviewSectionViewData? =
        type?.let {
            // isFormSection is always false here, whatever the data holds.
            SellerCreateAdPaymentOrderReviewSectionViewData(
                sectionType = it.sectionType,
                isFormSection = false,
                title = it.title,
                total = it.total,
                items = it.items?.map { item -> ItemOrderReviewViewData(item.name, item.value, item.isUpsell) }
            )
        }
}
