package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A section that groups other sections (the fields of a form group, the parts of a terms block);
 * the container components draw its fields in order.
 */
@Instrumented
open class ContainerComponentVD : SectionViewData() {
    open val fields: List<SectionViewData>? = null
}
