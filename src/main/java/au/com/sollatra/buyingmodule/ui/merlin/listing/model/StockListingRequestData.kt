package au.com.sollatra.buyingmodule.ui.merlin.listing.model

import java.io.Serializable

/**
 * What a Merlin results screen was showing (kept when the screen is destroyed, so the next one
 * starts from it): the two-pane flag, whether the refinements were expanded, the search predicate,
 * the silo (sort postback), whether it came from a saved view, and the shared-group postback.
 */
data class StockListingRequestData(
    val isTablet: Boolean? = null,
    val isRefinementExpanded: Boolean? = null,
    val predicate: String? = null,
    val silo: String? = null,
    val isFromSavedView: Boolean? = null,
    val sharedGroupPostBack: String? = null,
    // The refinements' group postback, and where the results' paging stood (a new search starts
    // again from the first page).
    val groupPostBack: String? = null,
    val paginationToken: String? = null,
    val offset: Int? = null
) : Serializable
