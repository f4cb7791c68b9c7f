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
        val actionSection: Section? = null

) : Section()
