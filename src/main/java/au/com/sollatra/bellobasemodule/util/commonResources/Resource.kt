package au.com.sollatra.bellobasemodule.util.commonResources

/**
 * A request's phase with the data it has so far (kept while reloading) and the error message.
 */
data class Resource<out T>(
    val status: ResourceState,
    val data: T?,
    val message: String?,
)
