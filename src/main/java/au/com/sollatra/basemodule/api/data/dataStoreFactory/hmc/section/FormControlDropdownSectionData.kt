/*
 * Describes a dropdown form control on top of the shared control keys. It holds the ids used for
 * selection and display, its prompt text, the no-match and invalid-item messages, the chosen value
 * and the list of options.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section

import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.OptionsItemData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * value is typed Any, so Gson fills it with a string, a Double, a boolean, a map or a list,
 * depending on what the JSON holds.
 */
@Instrumented
class FormControlDropdownSectionData(

	@field:SerializedName("selectId")
	val selectId: String? = null,

	@field:SerializedName("displayId")
	val displayId: String? = null,

	@field:SerializedName("selectText")
	val selectText: String? = null,

	@field:SerializedName("noMatchText")
	val noMatchText: String? = null,

	@field:SerializedName("invalidItemText")
	val invalidItemText: String? = null,

	@field:SerializedName("value")
	private val value: Any? = null,

	@field:SerializedName("options")
	val options: List<OptionsItemData>? = null
): BaseHMCFormControlSectionData()
{
	/** The section's type, as its mapper reads it (the page sends it as "type"). */
	val sectionType: String? get() = type
}
