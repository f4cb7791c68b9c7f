/*
 * Holds a toolbar's view data: an optional title, a back icon defaulting to BACK, and the style
 * parameters and styling id it overrides from ComposeComponentVD.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ToolbarComponentVD(
    var title: String? = null,
    var backIcon: BackIcon = BackIcon.BACK,
    override var composeComponentStyle: IComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null
) : ComposeComponentVD()
