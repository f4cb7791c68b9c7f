/*
 * Callbacks the location search adapter invokes: one for a tapped location row and two for the
 * action on message rows.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch

import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.model.LocationSearchItemViewData

interface LocationSearchListener {
    fun onLocationSelected(locationSearchItemViewData: LocationSearchItemViewData?)

    fun onSecondaryActionRequested()

    fun onPrimaryActionRequested()
}
