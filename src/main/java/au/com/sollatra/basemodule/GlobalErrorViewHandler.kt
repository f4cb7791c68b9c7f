/*
 * Hooks for showing an error view built from APIErrorViewData. The global variant also takes
 * optional close, retry, settings and custom button actions, and both methods default to no-ops.
 */
package au.com.sollatra.basemodule

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

interface GlobalErrorViewHandler {

    fun showGlobalErrorView(
        apiErrorViewData: APIErrorViewData?,
        customCloseButtonAction: (() -> Unit)? = null,
        customTryAgainButtonAction: (() -> Unit)? = null,
        customSettingsButtonAction: (() -> Unit)? = null,
        customButtonAction: (() -> Unit)? = null,
    ) = Unit

    fun showErrorView(apiErrorViewData: APIErrorViewData?) = Unit
}
