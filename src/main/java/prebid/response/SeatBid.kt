package prebid.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * bid has no default, so a seat bid without it fails decoding.
 */
@JsonIgnoreUnknownKeys
@Serializable
data class SeatBid(

    /**
     * The array of bids.
     */
    val bid: List<Bid>,

    /**
     * ID of the
     * bidder seat that
     * the bid(s)
     * represent.
     */
    val seat: String? = null

)
