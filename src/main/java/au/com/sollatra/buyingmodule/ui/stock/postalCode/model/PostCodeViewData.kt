package au.com.sollatra.buyingmodule.ui.stock.postalCode.model

import java.io.Serializable

/**
 * The location the postcode sheet settled on: the postcode (looked up from the device's position
 * or typed), and once a distance is picked, the distance and its index in the distance list so
 * the sheet can show the same choice when it opens again.
 */
data class PostCodeViewData(
    val postCode: String? = null,
    val distanceFilterKM: String? = null,
    val distanceIndex: Int? = null
) : Serializable
