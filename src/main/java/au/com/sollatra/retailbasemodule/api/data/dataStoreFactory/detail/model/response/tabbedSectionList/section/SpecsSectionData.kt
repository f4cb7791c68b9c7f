/*
 * Section subtype for a titled specs block whose "groups" array is mapped onto AdPanel entries;
 * both fields stay null when their keys are missing.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.tabbedSectionList.section

import au.com.sollatra.basemodule.api.data.commons.Section
import adcontent.AdPanel
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SpecsSectionData: Section() {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("groups")
    val groups: List<AdPanel>? = null
}
