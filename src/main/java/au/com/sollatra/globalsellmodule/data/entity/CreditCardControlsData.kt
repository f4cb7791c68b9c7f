package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The fields of the credit card form.
 */
@Instrumented
open class CreditCardControlsData(

        @SerializedName("numberControl")
        val numberControl: Section? = null,

        @SerializedName("expiryControl")
        val expiryControl: Section? = null,

        @SerializedName("cvvControl")
        val cvvControl: Section? = null,

        @SerializedName("nameControl")
        val nameControl: Section? = null,

        @SerializedName("saveControl")
        val saveControl: Section? = null

) : Serializable
