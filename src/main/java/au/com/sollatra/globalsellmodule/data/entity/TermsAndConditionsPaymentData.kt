package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The terms a seller accepts when paying for an ad.
 */
@Instrumented
open class TermsAndConditionsPaymentData(

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("conditions")
        val conditions: List<au.com.sollatra.globalsellmodule.data.repository.ConditionsItemData>? = null,

        @SerializedName("acceptLabel")
        val acceptLabel: String? = null

) : Serializable
