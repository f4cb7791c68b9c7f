package au.com.sollatra.globalsellmodule.data.entity.action

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Picks the vertical (car, bike, boat...) of a new ad; path, under the API host, starts its flow with params.
 */
@Instrumented
open class VerticalActionData(

        @SerializedName("path")
        val path: String? = null,

        @SerializedName("params")
        val params: Map<String, String>? = null

) : GlobalSellActionData()
