package au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The JSON key textboxId maps to textBoxId. Data-class equality ignores base fields like
 * submitKey, so two text boxes can be equal with different submit keys.
 */
@Instrumented
data class FormControlTextBoxSectionData(

	@field:SerializedName("textboxId")
	val textBoxId: String? = null,

	@field:SerializedName("placeholder")
	val placeholder: String? = null,

	@field:SerializedName("keyboardType")
	val keyboardType: String? = null,

	@field:SerializedName("unit")
	val unit: String? = null,

	@field:SerializedName("unitPosition")
	val unitPosition: String? = null,

	@field:SerializedName("showHelpLink")
	val showHelpLink: Boolean = false,

	@field:SerializedName("nonEditable")
	val nonEditable: Boolean = false,

	@field:SerializedName("value")
	val value: String? = null
): BaseHMCFormControlSectionData()
