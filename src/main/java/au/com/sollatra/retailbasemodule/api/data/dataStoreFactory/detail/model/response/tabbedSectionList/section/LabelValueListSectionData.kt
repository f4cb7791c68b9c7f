/*
 * Section subtype for a titled list of label/value rows; Gson reads "title" and "items", and
 * either stays null when its key is missing from the response.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.tabbedSectionList.section

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import gv.LabelValueItem

@Instrumented
class LabelValueListSectionData : Section() {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("items")
    val items: List<LabelValueItem>? = null
}
