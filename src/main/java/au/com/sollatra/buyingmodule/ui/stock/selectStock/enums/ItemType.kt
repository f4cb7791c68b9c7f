package au.com.sollatra.buyingmodule.ui.stock.selectStock.enums

/**
 * Kind of a row in the select lists: a category or location row (DATA, ITEM, GROUP), a letter
 * HEADER or section TITLE, a sponsored search row or its title, and the EMPTY, ERROR and
 * NOT_MATCHING rows shown instead of results.
 */
enum class ItemType {
    DATA,
    ITEM,
    GROUP,
    HEADER,
    TITLE,
    SPONSORED_SEARCH_TITLE,
    SPONSORED_SEARCH_ITEM,
    EMPTY,
    ERROR,
    NOT_MATCHING
}
