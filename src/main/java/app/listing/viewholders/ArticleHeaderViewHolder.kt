package app.listing.viewholders

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.header.view.HeaderSectionView
import app.main.feature.details.domain.model.section.header.HeaderData

/** Shows a "header" row of SectionViewAdapter: the detail header, whose badge and title taps go to the listener. */
class ArticleHeaderViewHolder(private val view: HeaderSectionView) : RecyclerView.ViewHolder(view) {

    fun bind(data: HeaderData, lifecycleOwner: LifecycleOwner?, listener: HeaderSectionView.HeaderSectionListener) {
        view.setData(data, listener)
    }
}
