/*
 * Callbacks for API error cases. Each method has an empty default body, so implementers override
 * only what they handle.
 */
package componentstyle

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

interface ApiErrorCallbacks {
    fun onValidationError(apiErrorViewData: APIErrorViewData) {}
    fun onNotFoundError(apiErrorViewData: APIErrorViewData) {}
    fun onGenericError(apiErrorViewData: APIErrorViewData) {}
    fun onRetryClicked(apiErrorViewData: APIErrorViewData) {}
}
