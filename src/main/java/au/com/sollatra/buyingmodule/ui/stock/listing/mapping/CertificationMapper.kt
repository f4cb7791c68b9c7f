/*
 * Converts a listing response's detail line into the Certification model that a listing card
 * shows.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.mapping

import app.platform.shared.modules.data.remote.model.search.listing.response.vehicle.DetailResponse
import au.com.sollatra.buyingmodule.ui.stock.listing.model.Certification

/** Maps a card's detail line. */
class CertificationMapper {
    /**
     * Passes label, value and icon straight through, without checking them.
     */
    fun map(detail: DetailResponse): Certification? = Certification(detail.label, detail.value, detail.icon)
}
