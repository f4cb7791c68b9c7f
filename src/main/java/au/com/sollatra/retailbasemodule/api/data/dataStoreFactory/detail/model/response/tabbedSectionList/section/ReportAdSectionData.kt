/*
 * Section subtype whose only content is a report-ad payload read by Gson from the "reportAdData"
 * key, which remains null when the key is absent.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.tabbedSectionList.section

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import gv.ReportAdData

@Instrumented
class ReportAdSectionData : Section() {
    @SerializedName("reportAdData")
    val reportAdData: ReportAdData? = null
}
