package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The messages a payment form shows when its fields don't validate.
 */
@Instrumented
open class ValidationMessagesData(

        @SerializedName("items")
        val items: List<ErrorMessagesItemData>? = null

) : Serializable
