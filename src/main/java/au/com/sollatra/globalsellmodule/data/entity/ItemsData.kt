package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.globalsellmodule.data.entity.action.GlobalSellActionData
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A tile of the sell tab: icon, title, subtitle, button text and the action it runs; type names the kind of tile.
 */
@Instrumented
open class ItemsData(

        @SerializedName("iconUrls")
        val iconUrls: IconUrlsData? = null,

        @SerializedName("iconUrl")
        val iconUrl: String? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("subTitle")
        val subTitle: String? = null,

        @SerializedName("buttonText")
        val buttonText: String? = null,

        @SerializedName("action")
        val action: GlobalSellActionData? = null,

        @SerializedName("type")
        val type: String? = null

) : Serializable
