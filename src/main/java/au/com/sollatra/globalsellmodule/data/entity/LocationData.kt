package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A suburb found for the location search.
 */
@Instrumented
open class LocationData(

        @SerializedName("postcode")
        val postcode: String? = null,

        @SerializedName("suburb")
        val suburb: String? = null,

        @SerializedName("state")
        val state: String? = null,

        @SerializedName("locationDisplay")
        val locationDisplay: String? = null

) : Serializable
