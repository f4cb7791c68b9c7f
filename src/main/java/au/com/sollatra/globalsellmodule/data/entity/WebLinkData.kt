package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A link: its title and the web page it opens.
 */
@Instrumented
open class WebLinkData(

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("webUrl")
        val webUrl: String? = null

) : Serializable
