package au.com.sollatra.basemodule.api.data.dataStoreFactory.approved

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A text with an icon beside it: the text runs, the icon (url or named type) and its side, the background colour, the layout variant and the style name the page gives it.
 */
@Instrumented
open class TextIconSectionData(

        @SerializedName("text")
        val text: List<ValueData>? = null,

        @SerializedName("iconUrl")
        val iconUrl: String? = null,

        @SerializedName("iconType")
        val iconType: String? = null,

        @SerializedName("iconPosition")
        val iconPosition: String? = null,

        @SerializedName("backgroundColor")
        val backgroundColor: String? = null,

        @SerializedName("variant")
        val variant: String? = null,

        @SerializedName("styleName")
        var styleName: String? = null

) : Section()
