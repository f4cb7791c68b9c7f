/*
 * Wraps one chart data object read from the graphDataForApps key; it is null when that key is
 * missing or null.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.AdStatisticsChartItemData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class AdStatisticsChartSectionData(

        @SerializedName("graphDataForApps")
        val graphDataForApps: AdStatisticsChartItemData? = null

) : Section()
