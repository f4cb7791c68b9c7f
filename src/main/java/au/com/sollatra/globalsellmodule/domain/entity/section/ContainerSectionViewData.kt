package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A section holding other sections (items), laid out by stylingId; stackDirectionHint "hStack"
 * puts them in a row instead of a column.
 */
@Instrumented
open class ContainerSectionViewData(
    override var sectionType: String? = null,
    var stylingId: String? = null,
    var stackDirectionHint: String? = null,
    var items: List<SectionViewData>? = null
) : SectionViewData()
