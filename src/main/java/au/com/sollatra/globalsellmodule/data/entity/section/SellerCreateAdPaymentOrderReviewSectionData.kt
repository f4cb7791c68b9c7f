package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The order review of an ad's payment: the lines and the total.
 */
@Instrumented
open class SellerCreateAdPaymentOrderReviewSectionData(

        @SerializedName("sectionType")
        val sectionType: String? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("total")
        val total: Float? = null,

        @SerializedName("items")
        val items: List<au.com.sollatra.globalsellmodule.data.entity.ItemOrderReviewData>? = null

) : Section()
