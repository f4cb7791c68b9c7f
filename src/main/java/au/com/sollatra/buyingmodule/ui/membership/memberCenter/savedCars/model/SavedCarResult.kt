package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.model

import java.io.Serializable

/**
 * The outcome of saving (or unsaving) a listing for the member, as the session service reports it:
 * the listing's network id, the saved item's id (uid) on the member's list, and whether the listing
 * is saved now. The screens showing that listing update their saved mark from it.
 */
data class SavedCarResult(
    val networkId: String? = null,
    val uid: String? = null,
    val isSaved: Boolean? = null
) : Serializable
