package au.com.sollatra.bellobasemodule.widget.error

import au.com.sollatra.bellobasemodule.viewcomponent.errorView.APIErrorViewData

/**
 * The error view's retry, and the detailed error it can show.
 */
interface ErrorViewListener {
    fun onTryAgainClicked()

    /** Shows the full error; nothing more by default. */
    fun showDetailedErrorView(apiErrorViewData: APIErrorViewData?) {}
}
