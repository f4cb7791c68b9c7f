/*
 * Section subtype wrapping the single button of a native report-ad block.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.tabbedSectionList.section

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import gv.ReportAdNativeButton

/**
 * As a data class, its equals, hashCode and toString come from button alone, the only constructor
 * property.
 */
@Instrumented
data class ReportAdNativeSectionData(
        @SerializedName("button")
        val button: ReportAdNativeButton
): Section()
