package au.com.sollatra.buyingmodule.ui.stock.listing.model

/**
 * Kind of a row in the listing results. The adapters use the ordinal as the view type and map it
 * back with [fromOrdinal], so ITEM, the ordinary listing card, comes first: a missing row's view
 * type 0 is drawn as a card.
 */
enum class ResultItemType {
    ITEM,
    HEADER,
    FOOTER,
    ADS,
    NATIVE_STYLE_AD,
    NATIVE_VIDEO_AD,
    CUSTOM_RENDERING_AD,
    DOUBLE_CLICK_AD,
    BUY_ONLINE_ONBOARDING,
    ITEM_EDITORIAL_RELATED,
    OWNER_DRIVER,
    AUTHOR_DISPLAY,
    PROMOTION_LISTING_ITEM;

    companion object {
        /**
         * The type whose ordinal is [ordinal], or null for a view type no type has.
         */
        fun fromOrdinal(ordinal: Int): ResultItemType? = entries.getOrNull(ordinal)
    }
}
