/*
 * Callbacks the location search adapter fires for taps on a location, clear-search or retry.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch;

import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.viewdata.LocationSearchItemViewData;

public interface LocationSearchListener {
    void onClearSearchClicked();

    void onRetryClicked();

    /**
     * The adapter may pass null here when the tapped entry is null.
     */
    void onLocationSelected(LocationSearchItemViewData item);
}
