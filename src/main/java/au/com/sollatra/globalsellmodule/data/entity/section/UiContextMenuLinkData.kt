package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.control.BaseControlData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The context menu of an advert card: its controls.
 */
@Instrumented
open class UiContextMenuLinkData(

        @SerializedName("label")
        val label: String? = null,

        @SerializedName("itemList")
        val itemList: List<BaseControlData>? = null

) : Section()
