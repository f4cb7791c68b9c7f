/*
 * Holds a TextProgressRingSectionView as a list row; bind forwards the section data and the action
 * listener to the view's bindSection in one call.
 */
package textprogressringholder

import androidx.recyclerview.widget.RecyclerView
import app.textprogressring.TextProgressRingSectionView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.retailbasemodule.sectionview.textprogressring.model.TextProgressRingSectionViewData

/** Shows a "renveTor" row of detail.sections.SectionAdapter. */
class TextProgressRingViewHolder(private val view: TextProgressRingSectionView) : RecyclerView.ViewHolder(view) {

    fun bind(data: TextProgressRingSectionViewData, actionListener: (ActionViewData) -> Unit) {
        view.bindSection(data, actionListener)
    }
}
