package au.com.sollatra.basemodule.util.resource

/**
 * The status a request's result is in, as the view models post it: DEFAULT before anything was
 * asked (or after a reset), LOADING, SUCCESS, ERROR, SIGN_OUT when the session ended, and RECALL
 * when the server has not finished and the request must be made again later.
 */
enum class ResourceStatus {
    DEFAULT,
    LOADING,
    SUCCESS,
    ERROR,
    SIGN_OUT,
    RECALL
}
