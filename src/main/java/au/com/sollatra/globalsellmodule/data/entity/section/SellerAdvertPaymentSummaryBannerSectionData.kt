package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The banner that tells a seller how to pay for an upsell.
 */
@Instrumented
open class SellerAdvertPaymentSummaryBannerSectionData(

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("paymentSummaryDetails")
        val paymentSummaryDetails: List<au.com.sollatra.globalsellmodule.data.entity.PaymentSummaryDetailData>? = null

) : Section()
