package compose.components.sectioncontainer

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.SectionContainerComponentVD

/**
 * The section container as the HMC component manager draws it: styled for the widget [id] by its
 * styling id, its actions handed on. Any other view data draws nothing.
 */
object SectionContainerComponent {

    @Composable
    fun Component(id: String?, componentViewData: ComposeComponentVD?, onAction: ((ActionViewData) -> Unit)?) {
        if (componentViewData !is SectionContainerComponentVD) return
        componentViewData.composeComponentStyle = StylingWidgetID.forId(id).sectionContainerStyle(componentViewData.stylingId)
        SectionContainerComponent(id, componentViewData) { action -> action?.let { onAction?.invoke(it) } }
    }
}
