package resource

import au.com.sollatra.basemodule.util.commonResources.StateType

/**
 * A screen state posted to the view (success, loading, error or the default idle state) with the
 * message an error shows; the views route it by stateType (observeStateType).
 */
class ErrorEvent(val stateType: StateType, val message: String? = null)
