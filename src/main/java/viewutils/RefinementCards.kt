package viewutils

import android.content.Context
import androidx.cardview.widget.CardView
import au.com.sollatra.buyingmodule.ui.stock.refine.model.RefinementResultItemDataView

/** Corner radius of a refine row's card that stands alone in its group, in dp. */
private const val SINGLE_ROW_RADIUS_DP = 8f

/** Elevation of a refine row's card that shows a chosen value, in dp. */
private const val CHOSEN_ROW_ELEVATION_DP = 1f

/**
 * The card of a refine row whose chosen options show with it: lifted, and rounded when it is the
 * only row of its group (rows of a longer group stack as one square block).
 */
fun CardView.bindCardWithItems(context: Context, parentPosition: Int, items: List<RefinementResultItemDataView>) {
    shapeRowCard(context, items.size == 1)
}

/** As bindCardWithItems, for a row whose nested choices (e.g. models of a make) list under it. */
fun CardView.bindCardWithChildItems(context: Context, parentPosition: Int, items: List<RefinementResultItemDataView>) {
    shapeRowCard(context, items.size == 1)
}

/** A row with nothing chosen: flat, with the given corner radius in dp. */
fun CardView.resetCard(context: Context, radius: Float) {
    this.radius = radius * context.resources.displayMetrics.density
    cardElevation = 0f
}

private fun CardView.shapeRowCard(context: Context, alone: Boolean) {
    val density = context.resources.displayMetrics.density
    radius = if (alone) SINGLE_ROW_RADIUS_DP * density else 0f
    cardElevation = CHOSEN_ROW_ELEVATION_DP * density
}
