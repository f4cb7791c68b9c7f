package au.com.sollatra.membershipmodule.ui.savedCars.list.model

import java.io.Serializable

/**
 * Paging of the saved cars list: how many cars are saved in all, the page shown, how many pages
 * there are and the page to load next.
 */
data class SavedCarsPaging(
    val totalCount: Int? = null,
    val currentPage: Int? = null,
    val totalPages: Int? = null,
    val nextPage: Int? = null
) : Serializable
