package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.ControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A modal with content: its title, sections and close control.
 */
@Instrumented
open class ContentItemData(

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("content")
        val content: List<Section>? = null,

        @SerializedName("closeControl")
        val closeControl: ControlData? = null

) : Section()
