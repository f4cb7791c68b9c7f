package au.com.sollatra.buyingmodule.ui.stock.refine.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import java.io.Serializable

/**
 * One side of the sale/reviews switch at the top of the refine screen. The selected side is the
 * current silo; picking the other side runs its action, a ShowRefinementsActionVD naming the silo
 * and predicate to switch to.
 */
data class TabsSaleAndReviewsViewData(
    val label: String? = null,
    val isSelected: Boolean? = null,
    val action: ActionViewData? = null
) : Serializable
