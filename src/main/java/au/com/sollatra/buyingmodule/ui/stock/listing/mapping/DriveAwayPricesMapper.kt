/*
 * Converts a listing response's drive-away price into the DriveAwayPrice model that a stock card
 * shows.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.mapping

import app.platform.shared.modules.data.remote.model.search.listing.response.vehicle.DriveAwayPriceResponse
import au.com.sollatra.buyingmodule.ui.stock.listing.model.DriveAwayPrice

/** Maps a stock card's drive-away price. */
class DriveAwayPricesMapper {
    /**
     * Passes label and price straight through, without checking or formatting them.
     */
    fun map(price: DriveAwayPriceResponse): DriveAwayPrice = DriveAwayPrice(price.label, price.price)
}
