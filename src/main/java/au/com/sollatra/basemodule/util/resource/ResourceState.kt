package au.com.sollatra.basemodule.util.resource

/**
 * A request's status with the message that goes with it (the error text for ERROR).
 */
data class ResourceState(
    val status: ResourceStatus,
    val message: String? = null
)
