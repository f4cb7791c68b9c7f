/*
 * Builds the cart as plain Android views inside one vertical column: bind clears it, adds the
 * title, then one row per item from itemView, which uses text for each line and linkButton for
 * each link. Link clicks reach the page only through the callback given to bind, as click actions.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.globalsell.callback.ActionHandler
import au.com.sollatra.basemodule.util.loadUrl
import au.com.sollatra.globalsellmodule.domain.entity.SellerAdvertCartItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.link.LinkControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertCartSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.SectionAction
import base.BaseSectionView

/**
 * The seller's cart on the order review: its title, then per advert the photo, title, description
 * and quantity, and a button per link it has (edit, view, delete, upgrade, downgrade) whose action
 * goes to the page's handler. A new bind replaces what an earlier one drew.
 */
class SellerAdvertCartViewComponent(context: Context) : BaseSectionView(context) {

    private val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        addView(column)
    }

    fun bind(sectionVD: SellerAdvertCartSectionViewData, callback: ActionHandler?) {
        // Clearing first keeps a repeated bind from appending a second copy of every row.
        column.removeAllViews()
        sectionVD.title?.let { column.addView(text(it, 18f)) }
        // Null items leave only the title; items are drawn in list order.
        sectionVD.items?.forEach { column.addView(itemView(it, callback)) }
    }

    private fun itemView(item: SellerAdvertCartItemViewData, callback: ActionHandler?): LinearLayout {
        val row = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // The image is a 96 dp square in pixels, so a density of 2.0 gives 192 by 192.
        item.imageUrl?.let { url ->
            val size = (96 * resources.displayMetrics.density).toInt()
            row.addView(ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(size, size)
                loadUrl(url)
            })
        }
        // Lines keep this fixed order, and a null one adds no view, so no empty gaps appear.
        listOf(item.title, item.description, item.quantity, item.format).forEach { line ->
            line?.let { row.addView(text(it, 14f)) }
        }
        // Each link present gets its own button in this order; a row with no links shows no
        // buttons.
        listOf(item.editLink, item.viewLink, item.deleteLink, item.upgradeLink, item.downgradeLink).forEach { link ->
            link?.let { row.addView(linkButton(it, callback)) }
        }
        return row
    }

    private fun linkButton(link: LinkControlViewData, callback: ActionHandler?) = Button(context).apply {
        text = link.label
        // With a null callback the button still shows, but clicking it does nothing.
        setOnClickListener { callback?.setSectionViewActions(SectionAction.clickAction(link.action)) }
    }

    private fun text(value: String, size: Float) = TextView(context).apply {
        text = value
        textSize = size
    }
}
