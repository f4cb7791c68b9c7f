package locationrequest

/**
 * One location search: the text typed ([query]; empty for a nearby search), the device position
 * for a nearby search (0.0 otherwise) and the location already picked ([type], sent as "p").
 */
data class LocationSearchRequest(
    val query: String,
    val latitude: Double,
    val longitude: Double,
    val type: String
)
