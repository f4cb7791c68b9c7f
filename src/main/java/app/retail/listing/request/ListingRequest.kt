package app.retail.listing.request

/**
 * One page of a listing search: the silo searched, where the page starts ([offset], [page]) and
 * how many results it holds ([limit]), the location and predicate searched, the tenant and API
 * version, the saved postcode, and the sort picked on the sort sheet ([sort], empty for the server's order).
 */
data class ListingRequest(
    val silo: String = "stock",
    var offset: Int = 0,
    var page: Int = 1,
    val limit: Int = 0,
    val location: String = "",
    val query: String = "",
    val tenant: String = "",
    val version: String = "v1",
    val postcode: String = "",
    val sort: String = ""
)
