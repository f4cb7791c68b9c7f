/*
 * Holds the view data for one list row that shows an author display section. It carries the row's
 * type, position and network id.
 */
package author.display

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import listing.ListItem

/**
 * By default the row's type is ITEM and its position is 0, while the network id and the section
 * are null.
 */
data class AuthorDisplayItemViewData(
    override val itemType: ResultItemType? = ResultItemType.ITEM,
    override var position: Int?= 0,
    override val networkId: String? = null,
    val authorDisplaySection: SectionViewData? = null
) : ListItem()
