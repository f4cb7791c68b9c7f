package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The payments made for an advert, as sections.
 */
@Instrumented
open class PaymentHistoryData(

        @SerializedName("headerSection")
        val headerSection: Section? = null,

        @SerializedName("titleSection")
        val titleSection: Section? = null,

        @SerializedName("historySection")
        val historySection: Section? = null,

        @SerializedName("summarySection")
        val summarySection: Section? = null,

        @SerializedName("footerSection")
        val footerSection: Section? = null,

        @SerializedName("actionSection")
        val actionSection: Section? = null,

        @SerializedName("invoiceId")
        val invoiceId: Section? = null,

        @SerializedName("dateCreated")
        val dateCreated: Section? = null,

        @SerializedName("status")
        val status: Section? = null,

        @SerializedName("paymentMethod")
        val paymentMethod: Section? = null,

        @SerializedName("productType")
        val productType: Section? = null,

        @SerializedName("totalAmount")
        val totalAmount: Section? = null

) : Section()
