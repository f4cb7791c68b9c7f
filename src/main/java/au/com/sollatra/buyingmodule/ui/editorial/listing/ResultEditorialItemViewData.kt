package au.com.sollatra.buyingmodule.ui.editorial.listing

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import listing.ListItem

/**
 * An article (review or news) row of the editorial results, as BuyResultAdapter binds it: its
 * heading, title and HTML description, the rating (0 hides it), the badge (a "Sponsored" one shows
 * the sponsor instead of the author), the category, date and author, and the article's [photos].
 * A tap opens the article by [id], through [actionViewData] when it has one.
 */
class ResultEditorialItemViewData(
    val id: String? = null,
    val type: ResultItemType? = ResultItemType.ITEM,
    val heading: String? = null,
    val title: String? = null,
    val description: String? = null,
    val rating: Int = 0,
    val badge: BadgesVD? = null,
    val categoryBadge: BadgesVD? = null,
    val category: String? = null,
    val sponsorName: String? = null,
    val sponsorLogo: String? = null,
    val date: String? = null,
    val author: String? = null,
    val authorImage: String? = null,
    val authorImageUrl: String? = null,
    val path: String? = null,
    val photos: List<String?>? = null,
    val actionViewData: ActionViewData? = null
) : ListItem() {
    override val itemType: ResultItemType? get() = type

    override val networkId: String? get() = id

    override val action: ActionViewData? get() = actionViewData
}
