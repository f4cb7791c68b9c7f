package au.com.sollatra.globalsellmodule.data.entity.page

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.ControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The summary of an ad being created or edited.
 */
@Instrumented
open class CreateAdEditSummaryPageData(

        @SerializedName("nextControl")
        val nextControl: ControlData? = null,

        @SerializedName("isComplete")
        val isComplete: Boolean? = null,

        @SerializedName("sections")
        val sections: List<Section>? = null,

        @SerializedName("caption")
        val caption: String? = null,

        @SerializedName("summarySection")
        val summarySection: Section? = null

) : GlobalSellPageData()
