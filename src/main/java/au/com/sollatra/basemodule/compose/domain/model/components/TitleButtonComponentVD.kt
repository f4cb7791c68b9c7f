package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import componentstyle.ComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A row button with a title above it (TitleButtonComponent): the button shows the chosen value and
 * runs actionViewData; onValueChange is set by the component, so a picker can hand the new value back.
 */
@Instrumented
class TitleButtonComponentVD(
    var title: String? = null,
    var value: String? = null,
    var isVisible: Boolean = true,
    var actionViewData: ActionViewData? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
) : ComposeComponentVD() {
    @Transient
    var onValueChange: ((String) -> Unit)? = null
}
