/*
 * Describes a list section: one optional header section followed by item sections.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Both fields are var, and equals and hashCode compare only header and items.
 */
@Instrumented
data class GenericListSectionData(

	@field:SerializedName("header")
	var header: Section? = null,

	@field:SerializedName("items")
	var items: List<Section>? = null
): BaseHMCFormControlSectionData()
