package shared.app.base.modules.sell.seller.data.remote.listing.model.templates

import java.io.Serializable

/** A listing template the seller may start an ad from (SellRestApi.fetchTemplates). */
class SellerListing : Serializable
