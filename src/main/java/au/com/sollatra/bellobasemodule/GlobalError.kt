/*
 * Shows an error view for API error data, with optional custom button actions. Both overloads
 * default to no-ops.
 */
package au.com.sollatra.bellobasemodule

import au.com.sollatra.bellobasemodule.viewcomponent.errorView.APIErrorViewData

interface GlobalError {
    fun showGlobalErrorView(
        apiErrorViewData: APIErrorViewData,
        customCloseButtonAction: (() -> Unit)? = null,
        customTryAgainButtonAction: (() -> Unit)? = null,
        customSettingsButtonAction: (() -> Unit)? = null,
        customButtonAction: (() -> Unit)? = null
    ) {}

    /**
     * A call with only error data binds to this overload, not to the defaulted one.
     */
    fun showGlobalErrorView(apiErrorViewData: APIErrorViewData) {}
}
