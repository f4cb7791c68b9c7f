package au.com.sollatra.buyingmodule.ui.editorial.listing

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingEntry
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingItemType

/**
 * An article (review or news) row of the editorial results, as BuyResultAdapter binds it: its
 * heading, title and HTML description, the rating (0 hides it), the badge (a "Sponsored" one shows
 * the sponsor instead of the author), the category, date and author, and the article's [photos].
 * A tap opens the article by [id] (its silo is "editorial"). The listing mapper's editorial card,
 * [StockListingItem], is one: it gives the title, description, image URLs and ids.
 */
open class ResultEditorialItemViewData(
    override var id: String? = null,
    val heading: String? = null,
    open val title: String? = null,
    open val description: String? = null,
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
    open val imageUrls: List<String>? = null,
    val actionViewData: ActionViewData? = null
) : ListingEntry() {
    /** The article's photos: its image URLs (on the JVM getPhotoUrls, beside the mapper card's own photo set). */
    @get:JvmName("getPhotoUrls")
    val photos: List<String?>? get() = imageUrls

    override val type: ListingItemType? get() = ListingItemType.ITEM

    override val networkId: String? get() = id

    override val detailsUrl: String? get() = path

    override val silo: String? get() = "editorial"

    override val action: ActionViewData? get() = actionViewData
}
