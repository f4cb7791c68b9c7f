package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The ad statistics chart: its headings, where it stands on the page, and its lines.
 */
@Instrumented
data class AdStatisticsChartItemData(
        @SerializedName("title")
        val title: String? = null,

        @SerializedName("subtitle")
        val subtitle: String? = null,

        @SerializedName("position")
        val position: Int? = null,

        @SerializedName("lines")
        val lines: List<AdStatisticsChartLinesData>? = null
)
