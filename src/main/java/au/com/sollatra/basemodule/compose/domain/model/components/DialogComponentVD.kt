/*
 * View data for a compose dialog: its toolbar, its text and its dismissal rules, plus the style
 * and styling id required by ComposeComponentVD.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented
import componentstyle.ComponentStyleParams

/** A compose dialog: its toolbar, how it may be dismissed, and its text. */
@Instrumented
class DialogComponentVD(
    val toolbar: ToolbarComponentVD? = null,
    val dialogProperties: DialogComponentPropertiesVD = DialogComponentPropertiesVD(),
    val text: String? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null
) : ComposeComponentVD() {
    /**
     * Read-only alias of dialogProperties that returns the same instance. By default it allows
     * dismissal both by an outside tap and by back press.
     */
    val properties: DialogComponentPropertiesVD get() = dialogProperties
}
