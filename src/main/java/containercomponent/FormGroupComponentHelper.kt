package containercomponent

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD

/** The form group as the HMC component manager draws it: the group helper's component (one style in every widget, so [id] picks none), actions handed on. */
object FormGroupComponent {

    @Composable
    fun Component(id: String?, componentViewData: ComposeComponentVD?, onAction: ((ActionViewData) -> Unit)?) {
        ContainerComponentHelper.GetGroupComponent(componentViewData) { onAction?.invoke(it) }
    }
}
