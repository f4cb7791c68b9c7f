package au.com.sollatra.buyingmodule.ui.stock.listing.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.action.saveSearch.SaveSearchActionViewData
import java.io.Serializable

/**
 * A saved search: its id, its name, its alerts, the search it runs ([saveSearchAction]: silo and
 * search context; [predicate] and [silo] where the list gives them directly) and the confirmation
 * shown before it is deleted.
 */
data class ItemSaveSearchViewData(
    val id: String? = null,
    val title: String? = null,
    val alertOptions: List<AlertOptionsViewData>? = null,
    val saveSearchAction: SaveSearchActionViewData? = null,
    val predicate: String? = null,
    val silo: String? = null,
    val deleteControl: DeleteControl? = null
) : Serializable {

    /** The delete confirmation: its message, the confirm button's label and what it tracks. */
    data class DeleteControl(
        val message: String? = null,
        val positiveLabel: String? = null,
        val action: ActionViewData? = null
    ) : Serializable
}
