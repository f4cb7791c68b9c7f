package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A line of the order review: what is bought, its price, and whether it is an upsell.
 */
@Instrumented
open class ItemOrderReviewData(

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("value")
        val value: String? = null,

        @SerializedName("isUpsell")
        val isUpsell: Boolean? = null

) : Serializable
