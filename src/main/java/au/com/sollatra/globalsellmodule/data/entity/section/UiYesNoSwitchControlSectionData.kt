package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.ValidatorsItemData
import au.com.sollatra.globalsellmodule.data.entity.action.GlobalSellActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A yes/no question of a sell form.
 */
@Instrumented
open class UiYesNoSwitchControlSectionData(

        @SerializedName("label")
        val label: String? = null,

        @SerializedName("switchOptionData")
        val switchOptionData: List<au.com.sollatra.globalsellmodule.data.entity.SwitchOptionsItemData>? = null,

        @SerializedName("value")
        val value: String? = null,

        @SerializedName("validators")
        val validators: List<ValidatorsItemData>? = null,

        @SerializedName("showHelpLink")
        val showHelpLink: Boolean? = null,

        @SerializedName("helpLinkText")
        val helpLinkText: String? = null,

        @SerializedName("popupActionData")
        val popupActionData: GlobalSellActionData? = null

) : Section()
