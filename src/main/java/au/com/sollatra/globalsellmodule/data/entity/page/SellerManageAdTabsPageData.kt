package au.com.sollatra.globalsellmodule.data.entity.page

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Manage one ad: its tabs.
 */
@Instrumented
open class SellerManageAdTabsPageData(

        @SerializedName("tabs")
        val tabs: List<Section>? = null,

        @SerializedName("sections")
        val sections: List<Section>? = null

) : GlobalSellPageData()
