package au.com.sollatra.globalsellmodule.data.entity.control

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.action.GlobalSellActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A control (button or link) of a sell-flow page: its label and the action it runs; type (from
 * Section) names the kind of control.
 */
@Instrumented
open class BaseControlData(

        @SerializedName("action")
        val action: GlobalSellActionData? = null,

        @SerializedName("id")
        val id: String? = null,

        @SerializedName("label")
        val label: String? = null

) : Section()
