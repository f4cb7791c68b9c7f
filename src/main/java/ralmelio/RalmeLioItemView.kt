/*
 * Inflates the promotion layout into this frame once and fills its two text views from a section
 * on each bind.
 */
package ralmelio

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import au.com.sollatra.R
import au.com.sollatra.retailbasemodule.sectionview.ralmeLioItem.model.RalmeLioItemSectionVD

/** The promotion card of the results: its title and subtitle. */
class RalmeLioItemView(context: Context) : FrameLayout(context) {
    private val titleView: TextView
    private val subtitleView: TextView

    init {
        // Inflating with attach set to true adds the layout as this frame's child, which the two
        // lookups below need in order to find their views.
        LayoutInflater.from(context).inflate(R.layout.item_promotion_listing, this, true)
        titleView = findViewById(R.id.promotion_title)
        subtitleView = findViewById(R.id.promotion_subtitle)
    }

    fun bind(section: RalmeLioItemSectionVD) {
        titleView.text = section.getTitle()
        subtitleView.text = section.subtitle
    }
}
