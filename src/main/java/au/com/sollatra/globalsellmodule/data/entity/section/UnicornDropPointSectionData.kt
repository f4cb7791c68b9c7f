package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.action.GlobalSellActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A label and value row that opens its action.
 */
@Instrumented
open class UnicornDropPointSectionData(

        @SerializedName("label")
        val label: String? = null,

        @SerializedName("value")
        val value: String? = null,

        @SerializedName("action")
        val action: GlobalSellActionData? = null

) : Section()
