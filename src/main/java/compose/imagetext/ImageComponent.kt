package compose.imagetext

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ImageTextComponentVD

/**
 * An image section of the HMC and GlobalSell pages: an image-with-title cell in the widget's image
 * style; a tap hands the cell's title (the chosen value) and its action to onItemSelected. Other
 * view data draw nothing.
 */
object ImageComponent {

    @Composable
    fun Component(id: String?, vd: ComposeComponentVD?, onItemSelected: ((String, ActionViewData) -> Unit)?) {
        if (vd !is ImageTextComponentVD) return
        vd.composeComponentStyle = StylingWidgetID.forId(id).imageTextStyle(vd.stylingId)
        ImageTextComponent(vd) { action, cell -> onItemSelected?.invoke(cell.title.orEmpty(), action) }
    }

    /**
     * The GlobalSell pages' image selector control: the same image cell in the widget's style, its tap
     * handing the cell's title (the chosen value) and its action to onAction; [isClick] shows the
     * cell as picked.
     */
    @Composable
    fun ImageSelector(widgetId: String?, data: ComposeComponentVD?, onAction: (String, ActionViewData?) -> Unit, isClick: Boolean) {
        if (isClick) (data as? ImageTextComponentVD)?.updateClicked(true)
        Component(widgetId, data) { value, action -> onAction(value, action) }
    }
}
