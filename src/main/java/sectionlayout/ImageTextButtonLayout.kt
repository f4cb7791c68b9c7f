/*
 * Builds a new view tree on each call: a vertical column filled from top to bottom in a fixed
 * order, from the image down to the disclaimer. Text parts share one local helper that skips blank
 * values and sets the size, theme colour and an optional tap. The order of the calls alone decides
 * where each part sits.
 */
package sectionlayout

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.colors.getThemeColor
import au.com.sollatra.R
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.sectionview.imagetextbutton.model.ImageTextButtonSectionViewData
import com.bumptech.glide.Glide

/**
 * Lays out an image-text-button section: its image, title and description, the rating with its number of
 * reviews, the complex-text lines, the button (a tap hands its action to actionListener) and the disclaimer.
 * Parts the section does not carry are left out.
 */
fun createImageTextButtonLayout(
    data: ImageTextButtonSectionViewData,
    context: Context,
    actionListener: (ActionViewData) -> Unit,
): View {
    val layout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        // Full width with wrap-content height, so the column's height follows whatever parts get
        // added.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    val primary = context.getThemeColor(R.attr.tqTextPrimary)
    val secondary = context.getThemeColor(R.attr.tqTextSecondary)
    // Appends one TextView at the bottom of the column. A null, empty or whitespace-only value
    // adds nothing, and a non-null action makes the row tappable.
    fun text(value: String?, size: Float, color: Int, action: ActionViewData? = null) {
        if (value.isNullOrBlank()) return
        layout.addView(TextView(context).apply {
            text = value
            textSize = size
            setTextColor(color)
            action?.let { a -> setOnClickListener { actionListener(a) } }
        })
    }
    // A null or blank URL adds no image view, so no space is held for an image. Otherwise Glide
    // loads the picture into the view already placed in the column.
    data.imageUrl?.takeIf { it.isNotBlank() }?.let { url ->
        val image = ImageView(context).apply {
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.CENTER_CROP
            contentDescription = data.imageAltText
        }
        layout.addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        Glide.with(image).load(url).into(image)
    }
    text(data.title, 18f, primary)
    text(data.description, 14f, secondary)
    // A rating shown as 4.5 with 12 reviews reads "★ 4.5 (12)". With no review count it reads "★
    // 4.5".
    data.averageRating?.let { rating ->
        text(listOfNotNull("\u2605 $rating", data.numberOfReviews?.let { "($it)" }).joinToString(" "), 14f, primary)
    }
    data.dalsaVoSection?.filterNotNull()?.forEach { line ->
        line.values?.filterNotNull()?.forEach { run -> text(run.text, 14f, primary, run.actionViewData) }
    }
    data.genericButtonSection?.let { section ->
        val action = section.buttonViewData()
        layout.addView(Button(context).apply {
            text = section.title
            isAllCaps = false
            // With no action the button still shows its title but is disabled, and the guard in
            // the click listener makes a tap do nothing.
            isEnabled = action != null
            setOnClickListener { action?.let(actionListener) }
        })
    }
    text(data.disclaimer, 12f, secondary)
    return layout
}
