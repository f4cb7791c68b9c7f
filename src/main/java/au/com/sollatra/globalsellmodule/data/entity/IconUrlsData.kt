package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The icon of a tile at two sizes.
 */
@Instrumented
open class IconUrlsData(

        @SerializedName("medium")
        val medium: String? = null,

        @SerializedName("large")
        val large: String? = null

) : Serializable
