package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A detail row or select option: the text shown and its value.
 */
@Instrumented
open class OptionData(

        @SerializedName("display")
        val display: String? = null,

        @SerializedName("value")
        val value: String? = null

) : Serializable
