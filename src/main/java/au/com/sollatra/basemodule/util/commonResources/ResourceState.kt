package au.com.sollatra.basemodule.util.commonResources

/** The state of a request's result as the enquiry view models post it. */
enum class ResourceState {
    DEFAULT,
    LOADING,
    SUCCESS,
    ERROR
}
