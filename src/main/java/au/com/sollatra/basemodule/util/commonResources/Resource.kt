package au.com.sollatra.basemodule.util.commonResources

/**
 * A request's phase (loading, success, error) with the data it brought and the error's message.
 */
data class Resource<out T>(
    val status: ResourceState,
    val data: T?,
    val message: String?
)
