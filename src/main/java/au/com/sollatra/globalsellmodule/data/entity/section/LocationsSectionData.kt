package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The suburbs found for the location search.
 */
@Instrumented
open class LocationsSectionData(

        @SerializedName("locations")
        val locations: List<au.com.sollatra.globalsellmodule.data.entity.LocationData>? = null

) : Section()
