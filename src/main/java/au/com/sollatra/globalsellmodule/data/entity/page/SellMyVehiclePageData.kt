package au.com.sollatra.globalsellmodule.data.entity.page

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The sell tab: a marketing line, a heading and the tiles.
 */
@Instrumented
open class SellMyVehiclePageData(

        @SerializedName("marketingText")
        val marketingText: String? = null,

        @SerializedName("items")
        val items: List<au.com.sollatra.globalsellmodule.data.entity.ItemsData>? = null

) : GlobalSellPageData()
