/*
 * Styles a Button from a ButtonViewData through a data-binding attribute: the style's background
 * and text hex strings are normalised, parsed into colour ints and passed to styleButton together
 * with 50 dp converted to pixels and a false flag.
 */
package sectionview.relatededitorial

import android.graphics.Color
import android.widget.Button
import androidx.databinding.BindingAdapter
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.retailbasemodule.utils.styleButton
import app.extensions.normalizeHexColor
object RelatedEditorialBindings {
    @JvmStatic
    @BindingAdapter("setViewButtonRelated")
    fun Button.setRelatedButtonStyle(buttonDataView: ButtonViewData?) {
        // With no data the button keeps whatever styling it already has; a missing style or colour
        // instead yields a null colour.
        if (buttonDataView == null) return
        // The background and text colours are read from the style's own values.
        val bgColor =
            buttonDataView.style
                ?.backgroundColor
                ?.normalizeHexColor()
                ?.let { Color.parseColor(it) }
        val textColor =
            buttonDataView.style
                ?.textColor
                ?.normalizeHexColor()
                ?.let { Color.parseColor(it) }
        this.styleButton(bgColor, textColor, dpToPxInt(50), false)
    }
}
