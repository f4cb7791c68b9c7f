/*
 * Converts payment summary details to view data. It copies the title, note and total amount,
 * renames subtitle to subTitle, and maps the ad payment through the seller ad payment mapper. Null
 * input returns null. Inside run, the bare names refer to the data object's properties.
 */
package app.sell.mapper

import au.com.sollatra.globalsellmodule.data.entity.PaymentSummaryDetailsData
import au.com.sollatra.globalsellmodule.domain.entity.PaymentSummaryDetailsViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import globalsell.mapping.SellerCreateAdPaymentMapper
import mapper.ViewDataMapper

@Instrumented
class PaymentSummaryDetailsMapper(
        private val sellerCreateAdPaymentMapper: SellerCreateAdPaymentMapper,
) : ViewDataMapper<PaymentSummaryDetailsViewData?, PaymentSummaryDetailsData?>{
    override fun executeMapping(type: PaymentSummaryDetailsData?): PaymentSummaryDetailsViewData? {
        return type?.run {
            PaymentSummaryDetailsViewData(
                    title = title,
                    subTitle = subtitle,
                    adPayment = sellerCreateAdPaymentMapper.executeMapping(adPayment),
                    totalAmount = totalAmount,
                    note = note
            )
        }
    }
}
