package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A warning shown for the seller's region.
 */
@Instrumented
open class RegionWarningContextData(

        @SerializedName("section")
        val section: Section? = null

) : Serializable
