package au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Controls is mutable, so the group's children can be replaced after parsing.
 */
@Instrumented
class FormGroupSectionData(

		@field:SerializedName("controls")
		var controls: List<Section>? = null,

		/** The sell (GlobalSell) form group's own keys: its section type, whether it shows, and its sections. */
		@field:SerializedName("sectionType")
		val sectionType: String? = null,

		@field:SerializedName("isVisible")
		val isVisible: Boolean? = null,

		@field:SerializedName("sections")
		var sections: List<Section>? = null
) : BaseHMCFormControlSectionData()
