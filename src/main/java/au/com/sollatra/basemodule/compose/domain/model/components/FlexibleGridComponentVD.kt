package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import componentstyle.ComponentStyleParams

/**
 * A grid of sections (key details, image and text cells) laid out in rows of at most maxColumns cells; without
 * a maximum the grid has DEFAULT_COLUMNS columns.
 */
@Instrumented
class FlexibleGridComponentVD(
    var items: List<SectionViewData>? = null,
    var maxColumns: Int? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
) : ComposeComponentVD() {

    fun getColumnCount(): Int = maxColumns?.takeIf { it > 0 } ?: DEFAULT_COLUMNS

    companion object {
        const val DEFAULT_COLUMNS = 2
    }
}
