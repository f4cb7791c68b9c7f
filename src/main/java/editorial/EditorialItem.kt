package editorial

import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import listing.ListItem

/**
 * An editorial (news or review article) row of the search results: what its card shows - the
 * heading, title and description, a rating out of 100 (0 hides it), a badge and a category badge,
 * the author or sponsor with the date, its picture - and the article's [path] and [networkId] for opening it.
 * An ITEM_EDITORIAL_RELATED [itemType] draws it as a related-article card.
 */
class EditorialItem(
    override val itemType: ResultItemType? = ResultItemType.ITEM,
    override val networkId: String? = null,
    override val silo: String? = "editorial",
    val heading: String? = null,
    val title: String? = null,
    val description: String? = null,
    val rating: Int = 0,
    val badge: Badge? = null,
    val categoryBadge: Badge? = null,
    val category: String? = null,
    val sponsorName: String? = null,
    val sponsorLogo: String? = null,
    val date: String? = null,
    val author: String? = null,
    val authorImage: Int? = null,
    val authorImageUrl: String? = null,
    val path: String? = null,
    val imageUrl: String? = null
) : ListItem() {

    /** A label on the card, in its colour (a hex string, or null for the default tint). */
    class Badge(val text: String? = null, val color: String? = null)
}
