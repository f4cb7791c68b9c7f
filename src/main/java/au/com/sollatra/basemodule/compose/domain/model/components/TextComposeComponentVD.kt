/*
 * Holds the view data for a text component made of value parts, with an optional action and a
 * clickable flag.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import componentstyle.ComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * This is a plain class, not a data class, so equality is by identity and there is no copy. The
 * values argument has no default and may be null.
 */
@Instrumented
class TextComposeComponentVD(
    val values: List<TextValueComponentVD>?,
    var actionViewData: ActionViewData? = null,
    var isClickable: Boolean = false,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
) : ComposeComponentVD()
