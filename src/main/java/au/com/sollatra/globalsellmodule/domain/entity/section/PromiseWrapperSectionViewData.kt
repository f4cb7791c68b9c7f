package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The result of a promise (a request the server finishes later, e.g. an ad's offers): once it succeeded with data, section is shown in its place.
 */
@Instrumented
open class PromiseWrapperSectionViewData(
    override var sectionType: String? = null,
    val isSuccessWithData: Boolean? = null,
    val section: SectionViewData? = null
) : SectionViewData()
