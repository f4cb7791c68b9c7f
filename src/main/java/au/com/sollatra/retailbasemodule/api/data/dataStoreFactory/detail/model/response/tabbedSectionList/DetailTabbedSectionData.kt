/*
 * Section subtype holding the tab list of a tabbed detail section; Gson fills tabs from the JSON
 * "tabs" array, and it stays null when that key is absent.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.tabbedSectionList

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import k8.DetailTab

@Instrumented
class DetailTabbedSectionData : Section() {
    @SerializedName("tabs")
    val tabs: List<DetailTab>? = null
}
