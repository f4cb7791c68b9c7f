package viewholder

import androidx.recyclerview.widget.RecyclerView
import base.BaseSectionView

/** The holder of a section view with nothing to bind (a section kind that a list has no view for). */
class BaseSectionViewHolder(sectionView: BaseSectionView) : RecyclerView.ViewHolder(sectionView)
