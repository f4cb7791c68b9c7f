package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The registration details of the vehicle, as form sections.
 */
@Instrumented
open class SellerRegistrationCarSectionData(

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("sections")
        val sections: List<Section>? = null

) : Section()
