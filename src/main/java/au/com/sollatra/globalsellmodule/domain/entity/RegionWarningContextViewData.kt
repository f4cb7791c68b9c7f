package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import java.io.Serializable

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A warning shown for the seller's region, as a section.
 */
@Instrumented
data class RegionWarningContextViewData(
    val section: SectionViewData? = null
) : Serializable
