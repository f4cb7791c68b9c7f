package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An alert on a sell-flow page: title, icon, subtitle and a link.
 */
@Instrumented
open class AlertTextData(

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("iconSection")
        val iconSection: Section? = null,

        @SerializedName("subtitle")
        val subtitle: String? = null,

        @SerializedName("linkText")
        val linkText: String? = null,

        @SerializedName("linkUrl")
        val linkUrl: String? = null,

        @SerializedName("backgroundColor")
        val backgroundColor: String? = null

) : Section()
