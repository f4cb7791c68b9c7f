package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.components.pager.PagePosition
import com.newrelic.agent.android.instrumentation.Instrumented
import componentstyle.ComponentStyleParams

/**
 * One photo of a summary card: its image url and what it shows (the media type).
 */
@Instrumented
class TentacleSummaryImageComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val url: String? = null,
    val imageLabel: String? = null
) : ComposeComponentVD() {
    /** Where the thumbnail sits in its row (first, centre, last), which rounds its corners. */
    var position: PagePosition = PagePosition.Full
}
