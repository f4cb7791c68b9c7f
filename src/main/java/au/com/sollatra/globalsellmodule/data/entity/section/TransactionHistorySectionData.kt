package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The payment history of the seller's adverts: its titles and labels, the payments made and those outstanding.
 */
@Instrumented
open class TransactionHistorySectionData(

        @SerializedName("sectionType")
        val sectionType: String? = null,

        @SerializedName("title")
        val title: Section? = null,

        @SerializedName("paymentHistoryTitle")
        val paymentHistoryTitle: Section? = null,

        @SerializedName("outstandingPaymentsTitle")
        val outstandingPaymentsTitle: Section? = null,

        @SerializedName("invoiceIDLabel")
        val invoiceIDLabel: String? = null,

        @SerializedName("dateCreatedLabel")
        val dateCreatedLabel: String? = null,

        @SerializedName("statusLabel")
        val statusLabel: String? = null,

        @SerializedName("paymentMethodLabel")
        val paymentMethodLabel: String? = null,

        @SerializedName("productTypeLabel")
        val productTypeLabel: String? = null,

        @SerializedName("totalAmountLabel")
        val totalAmountLabel: String? = null,

        @SerializedName("referenceNumberLabel")
        val referenceNumberLabel: String? = null,

        @SerializedName("noPaymentHistoryMessage")
        val noPaymentHistoryMessage: String? = null,

        @SerializedName("noPaymentsMessage")
        val noPaymentsMessage: String? = null,

        @SerializedName("paymentHistory")
        val paymentHistory: List<au.com.sollatra.globalsellmodule.data.entity.PaymentHistoryData>? = null,

        @SerializedName("outstandingPayment")
        val outstandingPayment: List<au.com.sollatra.globalsellmodule.data.entity.PaymentHistoryData>? = null

) : Section()
