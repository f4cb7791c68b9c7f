package au.com.sollatra.basemodule.util.commonResources

/**
 * The state a screen's view model is in.
 */
enum class StateType {
    DEFAULT,
    LOADING,
    SUCCESS,
    EMPTY,
    ERROR
}
