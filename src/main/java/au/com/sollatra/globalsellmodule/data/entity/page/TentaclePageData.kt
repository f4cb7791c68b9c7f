package au.com.sollatra.globalsellmodule.data.entity.page

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.ControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A form page of the create-an-ad flow.
 */
@Instrumented
open class TentaclePageData(

        @SerializedName("items")
        val items: List<Section>? = null,

        @SerializedName("formSectionList")
        val formSectionList: List<Section>? = null,

        @SerializedName("nextControl")
        val nextControl: ControlData? = null,

        @SerializedName("closeControl")
        val closeControl: ControlData? = null

) : GlobalSellPageData()
