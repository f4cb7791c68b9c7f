/*
 * Wraps a GenericButtonView as a RecyclerView row; binding forwards every argument unchanged to
 * the view, which sets the button's width, title, enabled state and tap handler.
 */
package genericbuttonholder

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.GenericButtonVD
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.SectionContainerType
import genericbutton.GenericButtonView

/** A "genericButton" row of detail.sections.SectionAdapter. */
class GenericButtonViewHolder(private val view: GenericButtonView) : RecyclerView.ViewHolder(view) {

    /**
     * Rebinding a recycled row replaces the previous click listener and layout params.
     */
    fun bind(
        data: GenericButtonVD,
        containerType: SectionContainerType?,
        actionListener: (ActionViewData?) -> Unit,
        widgetId: String?,
        fullWidthButton: Boolean,
    ) {
        view.bind(data, containerType, actionListener, widgetId, fullWidthButton)
    }
}
