package au.com.sollatra.globalsellmodule.data.entity.page

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Asks what kind of vehicle the ad is for.
 */
@Instrumented
open class SellerCreateAdChooseVerticalPageData(

        @SerializedName("options")
        val options: List<Section>? = null

) : GlobalSellPageData()
