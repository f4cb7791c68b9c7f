/*
 * Styles buttons that serve as toolbar action views. Each styler sets the default font, 14sp text
 * without forced capitals, and a borderless ripple background taken from the activity theme.
 * styleMenuTitle writes a centred, coloured spannable to the menu item's title. styleButtonLabel
 * puts the item's title on the button itself, using theme colours.
 */
package app.extensions

import android.app.Activity
import android.text.Layout
import android.text.SpannableString
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.Button
import app.ui.colors.getThemeColor
import au.com.sollatra.basemodule.CustomTabColorResources
import au.com.sollatra.basemodule.FontResources
import androidx.core.content.res.ResourcesCompat

/**
 * The drawable is read out of the TypedArray before the array is recycled, because the array must
 * not be used after recycling.
 */
private fun applySelectableBackground(activity: Activity, view: View) {
    val attrs = intArrayOf(android.R.attr.selectableItemBackgroundBorderless)
    val typedArray = activity.obtainStyledAttributes(attrs)
    val backgroundDrawable = typedArray.getDrawable(0)
    typedArray.recycle()
    view.background = backgroundDrawable
}

fun Button.styleMenuTitle(
    context: Activity,
    menuItem: MenuItem,
    title: String,
    color: Int,
) {
    val titleFont = ResourcesCompat.getFont(context, FontResources.defaultFont)
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    isAllCaps = false
    applySelectableBackground(context, this)

    // Both spans cover the whole title, from 0 to its length, with flags 0. The result is assigned
    // to menuItem.title, not to the button's own text.
    val spannable = SpannableString(title)
    spannable.setSpan(
        AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
        0,
        spannable.length,
        0
    )
    spannable.setSpan(
        ForegroundColorSpan(color),
        0,
        spannable.length,
        0
    )
    typeface = titleFont
    menuItem.title = spannable
}

fun Button.styleButtonLabel(
    context: Activity,
    menuItem: MenuItem,
) {
    val titleFont = ResourcesCompat.getFont(context, FontResources.defaultFont)
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    setTextColor(context.getThemeColor(CustomTabColorResources.primaryColor))
    isAllCaps = false
    applySelectableBackground(context, this)
    setBackgroundColor(context.getThemeColor(CustomTabColorResources.backgroundColor))
    // The title goes through a string template, and two spaces are appended after it.
    this.text = "${menuItem.title}" + "  "
    this.typeface = titleFont

}
