package au.com.sollatra.globalsellmodule.data.repository

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * One condition of a package or upsell.
 */
@Instrumented
open class ConditionsItemData(

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("description")
        val description: String? = null

) : Serializable
