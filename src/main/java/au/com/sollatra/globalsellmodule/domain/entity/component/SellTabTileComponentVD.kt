/*
 * Holds a sell tab tile as a ComposeComponentVD, with title, subtitle, iconUrl, buttonText and an
 * action, all public and nullable.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import com.newrelic.agent.android.instrumentation.Instrumented
import componentstyle.ComponentStyleParams

/**
 * Unlike the other components in this package, the action here is the base module's ActionViewData
 * rather than GlobalSellActionViewData.
 */
@Instrumented
class SellTabTileComponentVD(
    val title: String? = null,
    val subtitle: String? = null,
    val iconUrl: String? = null,
    val action: ActionViewData? = null,
    val buttonText: String? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null
) : ComposeComponentVD()
