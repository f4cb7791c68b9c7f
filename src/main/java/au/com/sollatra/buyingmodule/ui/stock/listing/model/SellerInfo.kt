package au.com.sollatra.buyingmodule.ui.stock.listing.model

import java.io.Serializable

/** The seller of a listing card: name, kind (dealer or private) and id. */
class SellerInfo(val name: String?, val type: String?, val id: String?) : Serializable
