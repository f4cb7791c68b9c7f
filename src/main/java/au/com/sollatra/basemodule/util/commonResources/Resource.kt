package au.com.sollatra.basemodule.util.commonResources

/**
 * A request's phase with the data it has so far (kept while reloading) and the error message, as
 * the enquiry and call-back view models post it.
 */
data class Resource<out T>(
    val status: ResourceState,
    val data: T?,
    val message: String?,
)
