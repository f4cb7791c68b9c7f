package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.globalsellmodule.data.entity.action.GlobalSellActionData
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The button that closes a tooltip.
 */
@Instrumented
open class CloseTooltipButtonData(

        @SerializedName("label")
        val label: String? = null,

        @SerializedName("action")
        val action: GlobalSellActionData? = null

) : Serializable
