package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * One way to pay: its label and instructions.
 */
@Instrumented
open class PaymentSummaryDetailData(

        @SerializedName("paymentInstructionLabel")
        val paymentInstructionLabel: String? = null,

        @SerializedName("paymentInstructions")
        val paymentInstructions: String? = null

) : Serializable
