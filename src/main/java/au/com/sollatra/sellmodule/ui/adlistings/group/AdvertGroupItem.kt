package au.com.sollatra.sellmodule.ui.adlistings.group

import au.com.sollatra.basemodule.section.SectionViewItem
import au.com.sollatra.sellmodule.ui.adlistings.AdListButton

/** A group of the seller's ads as the manage ads screen shows it (its heading: your ads, sold ...) and its ads. */
class AdvertGroupItem(val title: String?, val adverts: List<AdvertItem>) : SectionViewItem {
    override val sectionType: String = "seller-advert-list-advert-group"
}

/** One ad of a group: its title, its status line and the buttons of what can be done with it. */
class AdvertItem(val title: String?, val subtitle: String?, val actions: List<AdListButton>)
