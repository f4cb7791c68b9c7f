/*
 * Adapts plain lambdas to the error view's click-handler interface. The view and error arguments
 * passed to each click are ignored.
 */
package au.com.sollatra.bellobasemodule

import android.view.View
import au.com.sollatra.bellobasemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.bellobasemodule.viewcomponent.errorView.GlobalErrorClickHandler

class ShowGlobalErrorViewClickHandler(
    private val onCloseClickAction: () -> Unit,
    private val onTryAgainClickAction: () -> Unit,
    private val onCustomActionClickAction: (() -> Unit)?
) : GlobalErrorClickHandler {
    override fun onCloseClick(view: View, error: APIErrorViewData) {
        onCloseClickAction()
    }

    override fun onTryAgainClick(view: View, error: APIErrorViewData) {
        onTryAgainClickAction()
    }

    override fun onCustomActionClick(view: View, error: APIErrorViewData) {
        // When no custom action was supplied, the click does nothing.
        onCustomActionClickAction?.let { it() }
    }
}
