package au.com.sollatra.bellobasemodule.util.commonResources

/**
 * The phase of a request that a [Resource] reports; SIGN_OUT means the session ended while it ran.
 */
enum class ResourceState {
    DEFAULT,
    LOADING,
    SUCCESS,
    ERROR,
    SIGN_OUT,
}
