package listing

/**
 * A saved search or listing in brief: its title, subtitle and image.
 */
data class ListingSummary(
    val title: String? = null,
    val subtitle: String? = null,
    val imageUrl: String? = null
)
