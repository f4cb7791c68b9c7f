/*
 * Describes a text box control whose keys come from two layouts. The first gives the shared
 * control fields plus its own placeholder, keyboard, unit and edit flags. The second is the sell
 * module's layout, which adds section type, grouping, help, hint, error messages, action, tooltip
 * and style. Gson fills whichever keys the JSON carries and leaves the rest at their defaults.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section

import au.com.sollatra.globalsellmodule.data.entity.ErrorMessagesItemData
import au.com.sollatra.globalsellmodule.data.entity.StylePropData
import au.com.sollatra.globalsellmodule.data.entity.action.GlobalSellActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The id is read from the key "textboxId". showHelpLink and nonEditable default to false, while
 * isRequired and isReadOnly stay nullable, so a missing key (null) can be told apart from an
 * explicit false. As a data class, its equality covers only these constructor fields, not the
 * inherited label, validators or errors.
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
	val value: String? = null,

	/** The sell (GlobalSell) text box's own keys, as its mapper reads them. */
	@field:SerializedName("sectionType")
	val sectionType: String? = null,

	@field:SerializedName("isRequired")
	val isRequired: Boolean? = null,

	@field:SerializedName("groupName")
	val groupName: String? = null,

	@field:SerializedName("defaultValue")
	val defaultValue: String? = null,

	@field:SerializedName("helpText")
	val helpText: String? = null,

	@field:SerializedName("isReadOnly")
	val isReadOnly: Boolean? = null,

	@field:SerializedName("hint")
	val hint: String? = null,

	@field:SerializedName("errorMessages")
	val errorMessages: List<ErrorMessagesItemData>? = null,

	@field:SerializedName("action")
	val action: GlobalSellActionData? = null,

	@field:SerializedName("tooltip")
	val tooltip: String? = null,

	@field:SerializedName("styleProp")
	val styleProp: StylePropData? = null,

	@field:SerializedName("additionalDescription")
	val additionalDescription: String? = null
): BaseHMCFormControlSectionData()
