/*
 * Section subtype holding the one button of a security recommendations block.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.tabbedSectionList.section

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import gv.SecurityRecommendationsButton

/**
 * Data class, so equals, hashCode and copy cover only button, the sole constructor property.
 */
@Instrumented
data class SecurityRecommendationsSectionData(
        @SerializedName("button")
        val button: SecurityRecommendationsButton
): Section()
