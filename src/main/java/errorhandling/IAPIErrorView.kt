package errorhandling

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

/**
 * A screen with its own reaction to an API error (the error itself is shown through
 * BaseFragment.showApiError).
 */
interface IAPIErrorView {

    /** Called with an API error; nothing unless the screen says otherwise. */
    fun onApiError(apiErrorViewData: APIErrorViewData?) {}
}
