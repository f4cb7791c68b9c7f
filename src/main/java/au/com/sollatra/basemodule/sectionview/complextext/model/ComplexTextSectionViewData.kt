package au.com.sollatra.basemodule.sectionview.complextext.model

import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A complex text section ("dalsaVo"): a line made of runs (values), each with its own text, styling and
 * action; stylingId picks the section's text style (StylingComplexTextID). The compose screens draw it through
 * composeComponentVD.
 */
@Instrumented
open class ComplexTextSectionViewData(
    var values: List<ValueViewData?>? = null,
    var stylingId: String? = null,
) : SectionViewData() {
    override var sectionType: String? = "dalsaVo"
}
