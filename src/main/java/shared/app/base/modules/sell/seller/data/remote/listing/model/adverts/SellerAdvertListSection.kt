package shared.app.base.modules.sell.seller.data.remote.listing.model.adverts

import app.mobile.client.features.sell.store.data.remote.action.SellAction
import au.com.sollatra.basemodule.api.data.commons.ApiSectionData
import au.com.sollatra.sellmodule.ui.adlistings.group.AdvertGroupItem
import java.io.Serializable

/**
 * The seller API's "seller-advert-list" section (SellRestApi.getListings): the seller's ads in groups (active,
 * drafts, expired ...), and what the manage ads screen shows when there are none.
 */
class SellerAdvertListSection : ApiSectionData() {
    var items: List<AdvertGroupItem>? = null
    var emptyState: SellerAdvertListEmptyState? = null
}

/** The manage ads screen's empty view: its title, subtitle and the button that starts an ad. */
class SellerAdvertListEmptyState : Serializable {
    var title: String? = null
    var subtitle: String? = null
    var action: SellerAdvertListButton? = null
}

/** A button of the advert list: its label and the action it runs. */
class SellerAdvertListButton : Serializable {
    var label: String? = null
    var action: SellAction? = null
}
