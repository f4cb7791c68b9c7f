package au.com.sollatra.buyingmodule.util

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import app.extensions.normalizeHexColor
import app.ui.common.setSquareShapeBackground
import au.com.sollatra.basemodule.AppBrand
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData

// Only the listing detail screen uses it.
/**
 * Adds one button of a listing's enquiry bar to [container]: its title, its colours when the data
 * gives them and [weight] of the bar's width; [bind] gets the button's data and view before it is
 * added, to set its click listener (as ButtonUtils.addDetailEnquiryButton hands them). [brand] is the
 * app brand the bar is drawn for; every brand draws it the same way.
 */
fun addEnquiryButton(
    container: LinearLayout?,
    buttonViewData: ButtonViewData?,
    weight: Int,
    brand: AppBrand,
    bind: (ButtonViewData, View) -> Unit
) {
    if (container == null || buttonViewData == null) return
    val button = Button(container.context).apply {
        text = buttonViewData.title
        layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weight.toFloat())
        buttonViewData.style?.let { style ->
            setSquareShapeBackground(style.backgroundColor.parseColor(), style.borderColor.parseColor())
            style.textColor.parseColor()?.let { setTextColor(it) }
        }
    }
    bind(buttonViewData, button)
    container.addView(button)
}

private fun String?.parseColor(): Int? = normalizeHexColor()?.let { runCatching { Color.parseColor(it) }.getOrNull() }
