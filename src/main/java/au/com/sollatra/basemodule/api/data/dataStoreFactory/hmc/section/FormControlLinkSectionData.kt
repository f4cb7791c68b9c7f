package au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Base form fields such as label and submitKey are filled by Gson, not this constructor.
 */
@Instrumented
class FormControlLinkSectionData(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("action")
	val action: BaseActionData? = null,

	@field:SerializedName("iconLeft")
	val iconLeft: String? = null
): BaseHMCFormControlSectionData()
{
	/** The section's type, as its mapper reads it (the page sends it as "type"). */
	val sectionType: String? get() = type
}
