package au.com.sollatra.membershipmodule.ui.savedsearch.action.model

import java.io.Serializable

/**
 * The outcome of an action on one of the member's saved searches: whether it succeeded and, after
 * a rename, the search's new name and the extra text sent with it (both null after a delete).
 */
data class SavedSearchActionResult(
    val success: Boolean? = null,
    val name: String? = null,
    val extra: String? = null
) : Serializable
