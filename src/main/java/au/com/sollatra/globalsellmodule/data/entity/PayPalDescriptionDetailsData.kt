package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * What the PayPal payment method says before the seller is sent to PayPal.
 */
@Instrumented
open class PayPalDescriptionDetailsData(

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("description")
        val description: String? = null,

        @SerializedName("iconUrl")
        val iconUrl: String? = null

) : Serializable
