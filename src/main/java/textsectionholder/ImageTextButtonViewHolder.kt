/*
 * Holds an ImageTextButtonView as a list row; each bind passes the section data and the listener
 * for its actions straight to the view.
 */
package textsectionholder

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.sectionview.imagetextbutton.model.ImageTextButtonSectionViewData
import app.imagetextbutton.ImageTextButtonView

/** An "imageTextButton" row of detail.sections.SectionAdapter. */
class ImageTextButtonViewHolder(private val view: ImageTextButtonView) : RecyclerView.ViewHolder(view) {

    fun bind(data: ImageTextButtonSectionViewData, actionListener: (ActionViewData) -> Unit) {
        view.bind(data, actionListener)
    }
}
