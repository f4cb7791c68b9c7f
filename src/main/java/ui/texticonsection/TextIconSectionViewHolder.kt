/*
 * Holds a TextIconSectionView for a RecyclerView row and forwards the bind data, container type,
 * padding flag and action callback to it unchanged.
 */
package ui.texticonsection

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.sectionview.approved.model.TextIconSectionViewData
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.SectionContainerType
import texticon.TextIconSectionView

class TextIconSectionViewHolder(private val view: TextIconSectionView) : RecyclerView.ViewHolder(view) {

    /**
     * widgetType defaults to null and withPadding to true, so callers need pass only the data and
     * the listener.
     */
    fun bind(
        textIconSectionViewData: TextIconSectionViewData,
        widgetType: SectionContainerType? = null,
        withPadding: Boolean = true,
        actionListener: (ActionViewData) -> Unit
    ) {
        view.bind(textIconSectionViewData, widgetType, withPadding, actionListener)
    }
}
