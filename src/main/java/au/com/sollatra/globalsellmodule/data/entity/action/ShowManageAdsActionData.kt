package au.com.sollatra.globalsellmodule.data.entity.action

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Opens the manage-an-ad page: targetUrl is requested with method.
 */
@Instrumented
open class ShowManageAdsActionData(

        @SerializedName("targetUrl")
        val targetUrl: String? = null

) : GlobalSellActionData()
