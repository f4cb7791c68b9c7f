package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.ControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The thank-you page once an ad is paid for.
 */
@Instrumented
open class ThankYouPageSectionData(

        @SerializedName("sectionType")
        val sectionType: String? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("subtitle")
        val subtitle: String? = null,

        @SerializedName("sections")
        val sections: List<Section>? = null,

        @SerializedName("nextControl")
        val nextControl: ControlData? = null

) : Section()
