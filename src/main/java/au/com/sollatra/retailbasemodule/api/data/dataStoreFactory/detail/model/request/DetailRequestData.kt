package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.request

// Used by stock/detail.
/**
 * A listing detail request (the detail and its report): the query the listing was opened with,
 * the app build and version, the listing's type (its silo) and its network id.
 */
data class DetailRequestData(
    val query: String?,
    val build: String,
    val version: String,
    val type: String,
    val networkId: String
) {
    /** The query, as the editorial detail reads it. */
    val stockApiQuery: String? get() = query

    /** The listing's network id, as the detail use cases read it. */
    val id: String get() = networkId
}
