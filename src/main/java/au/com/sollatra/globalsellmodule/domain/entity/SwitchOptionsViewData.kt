package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import java.io.Serializable

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The sections of one state of a switch: a header, the two options and a footer.
 */
@Instrumented
data class SwitchOptionsViewData(
    val header: SectionViewData? = null,
    val firstOption: SectionViewData? = null,
    val secondOption: SectionViewData? = null,
    val footer: SectionViewData? = null
) : Serializable
