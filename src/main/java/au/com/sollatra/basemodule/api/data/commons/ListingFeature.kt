package au.com.sollatra.basemodule.api.data.commons

import java.io.Serializable

/**
 * One labelled feature of a listing as the listing response carries it (a price row such as
 * "Private price" with its value, or an ad targeting tag as key and value).
 */
data class ListingFeature(
    val key: String? = null,
    val label: String? = null,
    val value: String? = null
) : Serializable
