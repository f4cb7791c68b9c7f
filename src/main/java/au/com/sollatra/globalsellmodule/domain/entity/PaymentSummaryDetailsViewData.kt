package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData
import java.io.Serializable

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The summary of what an ad costs: the ad's payment section, the total and a note.
 */
@Instrumented
data class PaymentSummaryDetailsViewData(
    val title: String? = null,
    val subTitle: String? = null,
    val adPayment: SellerCreateAdPaymentSectionViewData? = null,
    val totalAmount: String? = null,
    val note: String? = null
) : Serializable
