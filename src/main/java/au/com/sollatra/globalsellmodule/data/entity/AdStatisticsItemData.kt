package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * One figure of the ad statistics overview: its value, what it counts, and the change since the
 * last period, all as the server formats them.
 */
@Instrumented
data class AdStatisticsItemData(
        @SerializedName("value")
        val value: String? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("change")
        val change: String? = null
)
