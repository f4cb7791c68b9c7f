package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The sections of one state of a switch.
 */
@Instrumented
open class SwitchOptions(

        @SerializedName("header")
        val header: Section? = null,

        @SerializedName("firstOption")
        val firstOption: Section? = null,

        @SerializedName("secondOption")
        val secondOption: Section? = null,

        @SerializedName("footer")
        val footer: Section? = null

) : Serializable
