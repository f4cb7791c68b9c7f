package sectionlayout

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.sectionview.imagetextbutton.model.ImageTextButtonSectionViewData
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.retailbasemodule.sectionview.dalsavo.DalsaVoSectionViewComponent
import au.com.sollatra.retailbasemodule.utils.ImageLoadingUtils

/**
 * The layout of an image-text-button section (app.imagetextbutton.ImageTextButtonView): the image
 * beside a column of the title, description, star rating with its review count, the rich text
 * lines, the section's button and the disclaimer. The lines' and the button's actions go to
 * actionListener.
 */
fun createImageTextButtonLayout(
    data: ImageTextButtonSectionViewData,
    context: Context,
    actionListener: (ActionViewData) -> Unit,
): View {
    val gap = 8.dpToPxInt()
    val row = LinearLayout(context).apply { setPadding(gap * 2, gap, gap * 2, gap) }
    data.imageUrl?.let { url ->
        val image = ImageView(context).apply {
            contentDescription = data.imageAltText
            adjustViewBounds = true
        }
        row.addView(image, LinearLayout.LayoutParams(96.dpToPxInt(), ViewGroup.LayoutParams.WRAP_CONTENT).apply { marginEnd = gap })
        ImageLoadingUtils.loadImage(image, url)
    }
    val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    row.addView(column, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
    fun addText(text: String?, bold: Boolean = false) {
        if (text.isNullOrEmpty()) return
        column.addView(TextView(context).apply {
            this.text = text
            if (bold) setTypeface(typeface, Typeface.BOLD)
        })
    }
    addText(data.title, bold = true)
    addText(data.description)
    data.averageRating?.let { rating ->
        val ratingRow = LinearLayout(context)
        ratingRow.addView(RatingBar(context, null, android.R.attr.ratingBarStyleSmall).apply {
            setIsIndicator(true)
            numStars = 5
            stepSize = 0.1f
            this.rating = rating.toFloat()
        })
        data.numberOfReviews?.let { reviews ->
            ratingRow.addView(TextView(context).apply {
                text = "($reviews)"
                setPadding(gap / 2, 0, 0, 0)
            })
        }
        column.addView(ratingRow)
    }
    data.dalsaVoSection?.filterNotNull()?.forEach { line ->
        column.addView(DalsaVoSectionViewComponent(context).apply {
            bind(line) { action -> action?.let(actionListener) }
        })
    }
    data.genericButtonSection?.takeIf { !it.title.isNullOrEmpty() }?.let { button ->
        column.addView(Button(context).apply {
            text = button.title
            isEnabled = button.enabled != false
            setOnClickListener { button.actionViewData?.let(actionListener) }
        })
    }
    addText(data.disclaimer)
    return row
}
