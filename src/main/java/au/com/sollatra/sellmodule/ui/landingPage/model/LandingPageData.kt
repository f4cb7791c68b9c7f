package au.com.sollatra.sellmodule.ui.landingPage.model

/**
 * The sell landing page as the screen shows it: the title in two parts, the toolbar title, the
 * subtitle and one cell per item.
 */
data class LandingPageData(
    val primaryTitle: String? = null,
    val secondaryTitle: String? = null,
    val toolbarTitle: String? = null,
    val subtitle: String? = null,
    val items: List<LandingPageItem?>? = null
)

/** One cell of the landing page: its texts, its icon and what a tap does. */
data class LandingPageItem(
    val title: String? = null,
    val subtitle: String? = null,
    val buttonText: String? = null,
    val iconUrl: String? = null,
    val action: LandingItemAction? = null
)
