package au.com.sollatra.globalsellmodule.data.entity.control

import au.com.sollatra.globalsellmodule.data.entity.action.GlobalSellActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A button of a sell-flow page. checkForValidation asks for the page's fields to be validated
 * before the action runs; alwaysEnabled keeps it enabled while they are invalid.
 */
@Instrumented
open class ControlData(
        action: GlobalSellActionData? = null,
        id: String? = null,
        label: String? = null,

        @SerializedName("checkForValidation")
        val checkForValidation: Boolean? = null,

        @SerializedName("size")
        val size: String? = null,

        @SerializedName("style")
        val style: String? = null,

        @SerializedName("buttonType")
        val buttonType: String? = null,

        @SerializedName("alwaysEnabled")
        val alwaysEnabled: Boolean? = null

) : BaseControlData(action, id, label)
