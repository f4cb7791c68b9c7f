package au.com.sollatra.globalsellmodule.data.entity.action

import au.com.sollatra.basemodule.api.data.commons.TypeData
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An action of the sell flow as the server sends it. actionType is one of
 * GlobalSellRestAPIGsonManager.GlobalSellActions; apiUrl with method is the request that carries it out,
 * and page (read through the TypeData adapter) a page sent with the action.
 */
@Instrumented
open class GlobalSellActionData(

        @SerializedName("actionType")
        val actionType: String? = null,

        @SerializedName("apiUrl")
        val apiUrl: String? = null,

        @SerializedName("method")
        val method: String? = null,

        @SerializedName("url")
        val url: String? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("page")
        val page: TypeData? = null,

        @SerializedName("tracking")
        val tracking: TrackingData? = null

) : TypeData()
