package au.com.sollatra.globalsellmodule.data.entity.page

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The statistics tab of a managed ad.
 */
@Instrumented
open class SellerAdStatsTabsPageData(

        @SerializedName("sections")
        val sections: List<Section>? = null

) : GlobalSellPageData()
