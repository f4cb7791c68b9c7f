/*
 * RecyclerView row holding a GenericSingleImageView; binding hands the image data, centring flag,
 * parent styling id and tap callback to the view unchanged.
 */
package genericsingleimageholder

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.sectionview.genericsingleimage.GenericSingleImageViewData
import genericsingleimage.GenericSingleImageView

/** Shows a "genericSingleImage" row of detail.sections.SectionAdapter. */
class GenericSingleImageViewHolder(private val view: GenericSingleImageView) : RecyclerView.ViewHolder(view) {

    /**
     * The view sizes the image from size and aspectRatio on each call.
     */
    fun bind(data: GenericSingleImageViewData, centered: Boolean, parentStylingId: String?, actionListener: (ActionViewData?) -> Unit) {
        view.bind(data, centered, parentStylingId, actionListener)
    }
}
