package au.com.sollatra.globalsellmodule.domain.entity.control

import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * One tile among the options of an image selector: a control whose label is shown with its image
 * and whose action is sent when the tile is chosen.
 */
@Instrumented
class ImageControlViewData(
    override val label: String? = null,
    override val action: GlobalSellActionViewData? = null
) : BaseControlViewData()
