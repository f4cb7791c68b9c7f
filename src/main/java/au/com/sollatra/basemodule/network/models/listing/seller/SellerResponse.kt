package au.com.sollatra.basemodule.network.models.listing.seller

/** The seller of a listing: id, name and kind (dealer or private). */
class SellerResponse(val id: String? = null, val name: String? = null, val type: String? = null)
