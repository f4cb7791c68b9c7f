package au.com.sollatra.globalsellmodule.data.entity.action

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Picks a payment method; page is the section shown for it.
 */
@Instrumented
open class PaymentSelectActionData(

        @SerializedName("actionType")
        val actionType: String? = null,

        @SerializedName("page")
        val page: Section? = null

) : Serializable
