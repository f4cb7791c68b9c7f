package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented
import componentstyle.ComponentStyleParams

/** The toolbar of a compose screen or dialog: its title and its back icon. */
@Instrumented
class ToolbarComponentVD(
    var title: String? = null,
    var backIcon: BackIcon? = BackIcon.BACK,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null
) : ComposeComponentVD() {
    /** A toolbar built with its title under the name the factories use. */
    constructor(toolbarTitle: String?, backIcon: BackIcon?) : this(title = toolbarTitle, backIcon = backIcon)
}
