package au.com.sollatra.bellobasemodule.viewcomponent.errorView

import android.view.View

/**
 * The buttons of the global error view.
 */
interface GlobalErrorClickHandler {
    fun onCloseClick(view: View, error: APIErrorViewData)

    fun onTryAgainClick(view: View, error: APIErrorViewData)

    fun onCustomActionClick(view: View, error: APIErrorViewData)
}
