/*
 * Pairs a select control of filter options with a list of statistics items, both read by Gson;
 * items is null when the key is absent and empty for an empty array.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.AdStatisticsItemData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class AdStatisticsOverviewSectionData(

        @SerializedName("filterOptions")
        val filterOptions: FormControlSelectSectionData? = null,

        @SerializedName("items")
        val items: List<AdStatisticsItemData>? = null

) : Section()
