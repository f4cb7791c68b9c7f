package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A style value sent with a field.
 */
@Instrumented
open class StylePropData(

        @SerializedName("value")
        val value: String? = null,

        @SerializedName("controlSizeInGroup")
        val controlSizeInGroup: String? = null

) : Serializable
