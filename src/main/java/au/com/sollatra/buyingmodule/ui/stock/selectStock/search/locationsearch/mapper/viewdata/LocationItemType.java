/*
 * Tags each location search row as a mapped result or as a no-match, error or empty placeholder.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.viewdata;

public enum LocationItemType {
    ITEM,
    NOT_MATCHING,
    ERROR,
    EMPTY
}
