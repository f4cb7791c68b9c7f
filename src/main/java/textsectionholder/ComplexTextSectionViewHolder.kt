/*
 * Wraps a ComplexTextSectionViewComponent as a list row. It sets the view's horizontal alignment,
 * then hands the data, styling id and listener to the view.
 */
package textsectionholder

import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.SectionContainerType
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.StylingIDType
import au.com.sollatra.basemodule.sectionview.complextext.model.ComplexTextSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.complextext.ComplexTextSectionViewComponent

/** A "dalsaVo" (rich text) row of detail.sections.SectionAdapter; isCenter centres the text. */
class ComplexTextSectionViewHolder(private val view: ComplexTextSectionViewComponent) : RecyclerView.ViewHolder(view) {

    fun bind(
        data: ComplexTextSectionViewData,
        containerType: SectionContainerType?,
        stylingId: StylingIDType?,
        isCenter: Boolean = false,
        widgetIDParent: String? = null,
        widgetId: String? = null,
        actionListener: (ActionViewData?) -> Unit,
    ) {
        // Gravity is set on every bind, not only when centring, because a reused view may still
        // hold CENTER_HORIZONTAL from an earlier row; false resets it to START.
        view.gravity = if (isCenter) Gravity.CENTER_HORIZONTAL else Gravity.START
        view.bind(data, stylingId, actionListener)
    }
}
