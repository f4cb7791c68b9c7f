package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * One line of the ad statistics chart: its legend label, its colour and its points in order.
 */
@Instrumented
data class AdStatisticsChartLinesData(
        @SerializedName("label")
        val label: String? = null,

        @SerializedName("color")
        val color: String? = null,

        @SerializedName("value")
        val value: List<Float>? = null
)
