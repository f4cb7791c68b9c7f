package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.action.GlobalSellActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A tab of the manage-an-ad page and the action that loads it.
 */
@Instrumented
open class SellerManageAdsTabSectionData(

        @SerializedName("label")
        val label: String? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("action")
        val action: GlobalSellActionData? = null

) : Section()
