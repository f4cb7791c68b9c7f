package prebid.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * Only id is required: a bid without it fails to decode, while any other absent field becomes
 * null. Unknown keys are skipped instead of failing decoding.
 */
@Serializable
@JsonIgnoreUnknownKeys
@SerialName("com.jalsalin.mobile.shared.prebid.model.response.Bid")
data class Bid(
    // ID for the bid object chosen by the bidder for tracking and debugging purposes.
    @SerialName("id")
    val id: String,

    // ID of the impression this bid relates to.
    @SerialName("impid")
    val impId: String? = null,

    // The actual bid price.
    @SerialName("price")
    val price: Double? = null,

    // Advertiser domain(s) for the creative.
    @SerialName("adomain")
    val aDomain: List<String>? = null,

    // The campaign ID or similar that appears within the ad markup.
    @SerialName("cid")
    val cId: String? = null,

    // Creative ID.
    @SerialName("crid")
    val crId: String? = null,

    // Time, in seconds, for which the returned creative remains valid.
    @SerialName("exp")
    val exp: Int? = null,

    // Type of the creative markup.
    @SerialName("mtype")
    val mType: Int? = null,
    
    // Optional placeholder for bidder-specific extensions to OpenRTB.
    @SerialName("ext")
    val ext: BidExt? = null
)
