package app.platform.shared.modules.data.remote.model.search.listing.response.vehicle

/** A stock card of a listing answer: a vehicle card with its drive-away prices and sponsored flag. */
class StockVehicleResponse(
    val driveAwayPrices: List<DriveAwayPriceResponse>? = null,
    val sponsored: Boolean? = null
) : VehicleResponse()
