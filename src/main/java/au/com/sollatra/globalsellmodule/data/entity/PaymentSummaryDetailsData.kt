package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.globalsellmodule.data.entity.section.SellerCreateAdPaymentSectionData
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The summary of what an ad costs.
 */
@Instrumented
open class PaymentSummaryDetailsData(

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("subtitle")
        val subtitle: String? = null,

        @SerializedName("adPayment")
        val adPayment: SellerCreateAdPaymentSectionData? = null,

        @SerializedName("totalAmount")
        val totalAmount: String? = null,

        @SerializedName("note")
        val note: String? = null

) : Serializable
