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
		var controls: List<Section>? = null
) : BaseHMCFormControlSectionData()
