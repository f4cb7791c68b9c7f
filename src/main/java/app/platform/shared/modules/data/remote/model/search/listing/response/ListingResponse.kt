package app.platform.shared.modules.data.remote.model.search.listing.response

import app.platform.shared.modules.data.remote.model.components.customad.CustomRenderingAd
import app.platform.shared.modules.data.remote.model.components.nativead.NativeAdResponse
import app.platform.shared.modules.data.remote.model.search.listing.response.results.ResultsInfo
import app.platform.shared.modules.data.remote.model.search.listing.response.summary.SummaryResponse
import app.platform.shared.modules.data.remote.model.search.listing.response.vehicle.StockVehicleResponse
import app.platform.shared.modules.data.remote.model.search.listing.response.vehicle.VehicleResponse
import app.search.SearchContextType

/**
 * The listing search answer (GET {tenant}/{apiVersion}/{silo}/listing): the search context, the
 * stock cards, the other vehicles (featured, valuation or editorial cards by silo), the featured
 * vehicles with the ranks they are placed at, the ads, summaries and result counts.
 */
class ListingResponse(
    val searchContext: SearchContextType? = null,
    val stockVehicles: List<StockVehicleResponse?>? = null,
    val vehicles: List<VehicleResponse?>? = null,
    val featured: Featured? = null,
    val customRenderingAds: List<CustomRenderingAd>? = null,
    val nativeAds: List<NativeAdResponse>? = null,
    val summaries: List<SummaryResponse>? = null,
    val resultsInfo: ResultsInfo? = null,
    /** The page's events (its save-search event among them). */
    val analytics: au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingPage.Analytics? = null
) {
    /** All the cards of the page: the stock cards, then the other vehicles. */
    val items: List<VehicleResponse?>?
        get() = if (stockVehicles == null && vehicles == null) null else stockVehicles.orEmpty() + vehicles.orEmpty()

    /** Featured vehicles, each placed at the rank of the same index. */
    class Featured(val vehicles: List<VehicleResponse>? = null, val ranks: List<Int?>? = null)
}
