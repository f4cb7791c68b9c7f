package au.com.sollatra.bellobasemodule.compose.utils.interfaces

import au.com.sollatra.bellobasemodule.viewcomponent.errorView.APIErrorViewData

/**
 * The buttons of the bello error view; only try again and close need handling everywhere.
 */
interface ErrorViewButtonsListener {
    fun onTryAgainClick(apiErrorViewData: APIErrorViewData?)

    fun onCloseClick(apiErrorViewData: APIErrorViewData?)

    fun onSettingsClick(apiErrorViewData: APIErrorViewData?) {}

    fun onCustomActionClick(apiErrorViewData: APIErrorViewData?) {}
}
