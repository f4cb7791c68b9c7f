package app.client.core.listing.components.rating

/** A review's rating section: its heading, the rating as text (shown when visible) and what it means. */
data class RatingSectionViewData(
    val title: String? = null,
    val subtitle: String? = null,
    val label: String? = null,
    val description: String? = null,
    val isRatingVisible: Boolean = true,
    val ratingText: String? = null
)
