package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.model

import java.io.Serializable

/**
 * The outcome of removing a listing from the member's saved list: the listing's network id and
 * whether it is still saved (false once the removal went through), so the screens showing it clear
 * their saved mark.
 */
data class DeletedCarResult(
    val networkId: String? = null,
    val isSaved: Boolean? = null
) : Serializable
