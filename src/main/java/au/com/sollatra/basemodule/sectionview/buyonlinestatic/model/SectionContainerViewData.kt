package au.com.sollatra.basemodule.sectionview.buyonlinestatic.model

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A section that holds other sections: its items, laid out as containerType says and styled by its
 * styling id (and its parent's); a collapsible container starts collapsed when isCollapsed is set.
 */
@Instrumented
open class SectionContainerViewData(
    override var sectionType: String? = null,
    val key: String? = null,
    val title: String? = null,
    var items: List<SectionViewData>? = null,
    val stylingId: String? = null,
    val parentStylingId: String? = null,
    val stackDirectionHint: String? = null,
    val containerType: SectionContainerType? = null,
    val isCollapsible: Boolean? = null,
    var isCollapsed: Boolean? = null,
    val vehicleId: String? = null,
    override val backgroundColour: String? = null
) : SectionViewData() {

    /** The container style the styling id names. */
    val stylingIdType: StylingIDType? get() = StylingIDType.from(stylingId)
}
