/*
 * Holds the ext object of a bid response as decoded by kotlinx.serialization. Every field is
 * nullable with a null default, so missing keys leave fields null.
 */
package prebid.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * Unknown JSON keys are ignored instead of failing the decode.
 */
@Serializable
@JsonIgnoreUnknownKeys
@SerialName("com.jalsalin.mobile.shared.prebid.model.response.BidExt")
data class BidExt(
    // ID of the advertiser object that corresponds to the bid
    @SerialName("advid")
    val advId: Int? = null,

    @SerialName("bidtype")
    val bidType: Int? = null,

    @SerialName("dspid")
    val dspId: Int? = null,

    @SerialName("origbidcpm")
    val origBidCpm: Double? = null,

    @SerialName("origbidcur")
    val origBidCur: String? = null,

    @SerialName("prebid")
    val prebid: PrebidBidExt? = null
)
