package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A section holding other sections.
 */
@Instrumented
open class ContainerSectionData(

        @SerializedName("stylingId")
        val stylingId: String? = null,

        @SerializedName("stackDirectionHint")
        val stackDirectionHint: String? = null,

        @SerializedName("items")
        val items: List<Section>? = null

) : Section()
