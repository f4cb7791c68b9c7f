package au.com.sollatra.membershipmodule.ui.savedCars.list.model

import au.com.sollatra.basemodule.api.data.commons.Action
import java.io.Serializable

/**
 * One saved car as the saved cars list shows it: its title, key details (subtitle) and location
 * (subtitle2), price, listing type, photos, special offer, the enquiry address and an optional
 * history report link. networkId identifies the listing when it is unsaved.
 */
data class SavedCarItem(
    val title: String? = null,
    val subtitle: List<String>? = null,
    val subtitle2: String? = null,
    val price: Price? = null,
    val siloType: String? = null,
    val networkId: String? = null,
    val photos: ArrayList<String>? = null,
    val typeLabel: String? = null,
    val specialOffer: String? = null,
    val specialOfferColour: String? = null,
    val enquiryUrl: String? = null,
    val link: Link? = null
) : Serializable {

    /**
     * The price with the text shown before and after it (for example "Drive away").
     */
    data class Price(
        val price: String? = null,
        val preInfo: String? = null,
        val postInfo: String? = null
    ) : Serializable

    /**
     * A link shown under the car, such as its history report: text, icon and the action it opens.
     */
    data class Link(
        val linkText: String? = null,
        val iconUrl: String? = null,
        val action: Action? = null
    ) : Serializable
}
