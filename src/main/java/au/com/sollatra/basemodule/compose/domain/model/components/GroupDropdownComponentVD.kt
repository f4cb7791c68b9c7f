package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented
import componentstyle.ComponentStyleParams

/**
 * Drop-downs shown as one group under a title (the sell form's make and model): the drop-downs in order, and whether
 * the group fills its parent's width.
 */
@Instrumented
class GroupDropdownComponentVD(
    var title: String? = null,
    var groupFields: List<DropdownComposeComponentVD>? = null,
    var isShouldFillParentWidth: Boolean = false,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
) : ComposeComponentVD()
