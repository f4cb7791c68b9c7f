package au.com.sollatra.sellmodule.ui.adlistings.group

import au.com.sollatra.basemodule.section.SectionViewItem
import shared.app.base.modules.sell.seller.data.remote.listing.model.adverts.SellerAdvertListButton
import java.io.Serializable

/** A group of the seller's ads ("seller-advert-list-advert-group": active, drafts, expired ...) and its ads. */
class AdvertGroupItem : SectionViewItem, Serializable {
    override var sectionType: String? = null
    var title: String? = null
    var adverts: List<AdvertItem>? = null
}

/** One ad of a group: its title, its status line and the buttons of what can be done with it. */
class AdvertItem : Serializable {
    var title: String? = null
    var subtitle: String? = null
    var actions: List<SellerAdvertListButton>? = null
}
