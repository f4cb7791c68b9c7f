package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * The banner that tells a seller how to pay for an upsell: a title and, per payment, the label and
 * the instructions.
 */
@Instrumented
open class SellerAdvertPaymentSummaryBannerSectionViewData(
    override var sectionType: String? = null,
    val title: String? = null,
    val paymentSummaryDetails: List<PaymentSummaryDetail>? = null
) : SectionViewData() {

    data class PaymentSummaryDetail(
        val paymentInstructionLabel: String? = null,
        val paymentInstructions: String? = null
    ) : Serializable
}
