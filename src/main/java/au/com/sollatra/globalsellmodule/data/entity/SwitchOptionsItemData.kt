package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * One option of a switch.
 */
@Instrumented
open class SwitchOptionsItemData(

        @SerializedName("label")
        val label: String? = null,

        @SerializedName("value")
        val value: String? = null,

        @SerializedName("enabled")
        val enabled: Boolean? = null

) : Serializable
