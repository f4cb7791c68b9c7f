/*
 * Holds a TextButtonSectionView as a list row and passes each bind straight to it, with the
 * listener that receives the tapped button's view data.
 */
package textbuttonholder

import androidx.recyclerview.widget.RecyclerView
import app.sectionview.TextButtonSectionView
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.sectionview.approved.model.TextButtonSectionViewData

/** Shows a "textButton" row of detail.sections.SectionAdapter. */
class TextButtonViewHolder(private val view: TextButtonSectionView) : RecyclerView.ViewHolder(view) {

    fun bind(data: TextButtonSectionViewData, actionListener: (ButtonViewData) -> Unit) {
        view.bindTextButtonSection(data, actionListener)
    }
}
