package sellernumber

import java.io.Serializable

/** The seller's phone number that the details screen reveals (stock/details/{networkId}/seller-number). */
data class SellerNumberResponseData(
    val phoneNumber: String? = null,
    val success: Boolean? = null
) : Serializable
