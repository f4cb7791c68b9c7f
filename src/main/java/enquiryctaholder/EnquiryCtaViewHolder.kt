/*
 * Wraps an EnquiryCtaViewComponent as a RecyclerView holder; bind forwards the call-to-action
 * data, its listener and the container type to the component, which does all the drawing.
 */
package enquiryctaholder

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.common.viewdata.detail.enquirycta.EnquiryCtaVD
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.SectionContainerType
import au.com.sollatra.retailbasemodule.sectionview.enquirycta.EnquiryCtaViewComponent

/** Shows an "enquiryCta" row of detail.sections.SectionAdapter. */
class EnquiryCtaViewHolder(private val view: EnquiryCtaViewComponent) : RecyclerView.ViewHolder(view) {

    fun bind(data: EnquiryCtaVD, listener: EnquiryCtaViewComponent.EnquiryCtaListener, containerType: SectionContainerType?) {
        view.bind(data, listener, containerType)
    }
}
