/*
 * Describes a tappable cell built from nested item sections, with a styling id and one action for
 * the whole cell.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * stylingId and items are var so they can be replaced after parsing. Equality ignores the
 * inherited control fields.
 */
@Instrumented
data class GenericCellData(

	@field:SerializedName("cellTapAction")
	val cellTapAction: BaseActionData? = null,

	@field:SerializedName("stylingId")
	var stylingId: String? = null,

	@field:SerializedName("items")
	var items: List<Section>? = null
): BaseHMCFormControlSectionData()
