package au.com.sollatra.basemodule.api.data.dataStoreFactory.approved

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A list of rows, each a text beside the same icon, under a header; with the style name the page gives it.
 */
@Instrumented
open class IconTextItemsSectionData(

        @SerializedName("header")
        val header: List<ValueData>? = null,

        @SerializedName("items")
        val items: List<String?>? = null,

        @SerializedName("iconUrl")
        val iconUrl: String? = null,

        @SerializedName("styleName")
        var styleName: String? = null

) : Section()
