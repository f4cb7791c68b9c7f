/*
 * Holds a FeaturesView as its item view; binding hands the whole features view data to that view,
 * and the holder keeps no state.
 */
package sectionholder

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.FeaturesViewData
import sectioncontainer.FeaturesView

/** A "buyOnlineStaticFeatures" row of detail.sections.SectionAdapter. */
class FeaturesViewHolder(private val view: FeaturesView) : RecyclerView.ViewHolder(view) {

    fun bind(featuresViewData: FeaturesViewData) {
        view.setData(featuresViewData)
    }
}
