package textprogressringholder

import androidx.recyclerview.widget.RecyclerView
import app.renvetor.RenveTorSectionView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.retailbasemodule.sectionview.renvetor.model.RenveTorSectionViewData

/** Shows a "renveTor" row of detail.sections.SectionAdapter. */
class RenveTorViewHolder(private val view: RenveTorSectionView) : RecyclerView.ViewHolder(view) {

    fun bind(data: RenveTorSectionViewData, actionListener: (ActionViewData) -> Unit) {
        view.bindSection(data, actionListener)
    }
}
