/*
 * Serializable holder for an optional, possibly null, list of switch options.
 */
package au.com.sollatra.buyingmodule.ui.stock.refine.model

import java.io.Serializable

data class SwapControlViewData(val switchOptions: List<TabsSaleAndReviewsViewData>?) :
        Serializable
