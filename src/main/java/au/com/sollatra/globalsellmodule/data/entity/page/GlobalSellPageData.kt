package au.com.sollatra.globalsellmodule.data.entity.page

import au.com.sollatra.basemodule.api.data.commons.TypeData
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A page of the sell flow as the server sends it; pageType is one of GlobalSellRestAPIGsonManager.GlobalSellPage.
 */
@Instrumented
open class GlobalSellPageData(

        @SerializedName("pageType")
        val pageType: String? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("heading")
        val heading: String? = null,

        @SerializedName("subtitle")
        val subtitle: String? = null,

        @SerializedName("tracking")
        val tracking: TrackingData? = null

) : TypeData()
