/*
 * Builds the certified pre-owned section as a vertical column of views made in code. Each
 * bindSection call clears the column and then adds, in order, the top image and the maker's logo
 * when their URLs are set, the title, subtitle and programme name, one row per bullet, and the two
 * buttons. Empty texts and untitled buttons are left out. A button tap passes that button's action
 * to the Listener given at bind time.
 */
package au.com.sollatra.retailbasemodule.sectionview.cpo

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.retailbasemodule.sectionview.cpo.model.CertifiedPreOwnedSectionVD
import au.com.sollatra.retailbasemodule.utils.ImageLoadingUtils

/**
 * The certified pre-owned section: the programme's image and logo, title, subtitle, programme
 * name, its bullet points and two buttons (programme details, maker's site) whose actions go to
 * the listener.
 */
class CertifiedPreOwnedSectionViewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface Listener {
        fun onActionClick(action: ActionViewData?)
    }

    init {
        orientation = VERTICAL
    }

    fun bindSection(data: CertifiedPreOwnedSectionVD, listener: Listener?) {
        // Clears the earlier rows so that binding the same view again does not stack a second copy
        // of the section.
        removeAllViews()
        data.topImageUrl?.let { addImage(it) }
        data.manufacturerLogoUrl?.let { addImage(it) }
        listOf(data.title, data.subTitle, data.programName).forEach { addText(it) }
        // Each bullet gets a bullet character and a space in front. An empty bullet still gives a
        // row, because the prefix makes its text non-empty.
        data.bulletList?.forEach { addText("\u2022 $it") }
        listOf(data.programDetailsButton, data.manufacturerSiteButton).forEach { addButton(it, listener) }
    }

    private fun addImage(url: String) {
        val image = ImageView(context).apply { adjustViewBounds = true }
        // The image takes the full width and wraps its height. adjustViewBounds lets that height
        // follow the image's aspect ratio.
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        ImageLoadingUtils.loadImage(image, url)
    }

    private fun addText(text: String?) {
        if (text.isNullOrEmpty()) return
        addView(TextView(context).apply { this.text = text })
    }

    private fun addButton(button: ButtonViewData?, listener: Listener?) {
        // A null button, or one with a null or empty title, adds no view, so its action is never
        // reachable.
        if (button?.title.isNullOrEmpty()) return
        addView(Button(context).apply {
            text = button?.title
            // The listener is captured for this bind. A null listener makes the tap do nothing.
            setOnClickListener { listener?.onActionClick(button?.action) }
        })
    }
}
