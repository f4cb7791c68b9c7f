package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName

/**
 * A tab of the conversation list payload. The concrete tab (buying or selling) is chosen from its
 * key by the inbox's tab deserializer; the tab itself carries its label, whether it is selected,
 * the sections it lists and its tracking. Absent keys arrive as null.
 */
open class TabData {
    @SerializedName("tabKey")
    var tabKey: String? = null

    @SerializedName("tabText")
    var tabText: String? = null

    @SerializedName("selected")
    var selected: Boolean? = null

    @SerializedName("content")
    var content: List<Section>? = null

    @SerializedName("tracking")
    var trackingData: TrackingData? = null
}
