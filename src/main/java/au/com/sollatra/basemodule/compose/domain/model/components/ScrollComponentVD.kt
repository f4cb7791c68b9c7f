/*
 * Holds the view data for a scrollable component: an optional action, a list of string pairs and a
 * static flag, alongside the styling id and style params it overrides from ComposeComponentVD.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import componentstyle.ComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * As a data class, equality and copy cover all five mutable properties.
 */
@Instrumented
data class ScrollComponentVD(
    override var stylingId: String? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    var actionViewData: ActionViewData? = null,
    var itemsList: List<Pair<String, String>> = listOf(),
    var isStatic: Boolean = false,
) : ComposeComponentVD()
