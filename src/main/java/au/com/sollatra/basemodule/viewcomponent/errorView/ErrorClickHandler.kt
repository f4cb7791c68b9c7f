package au.com.sollatra.basemodule.viewcomponent.errorView

import android.view.View

/**
 * What the buttons of an error view do. Each screen overrides the buttons its error view shows;
 * a button not overridden does nothing.
 */
interface ErrorClickHandler {
    fun onRetryClick(view: View, error: ErrorViewData) = Unit

    fun onRetryClicked(view: View, error: ErrorViewData) = Unit

    fun onRetry(view: View, errorViewData: ErrorViewData) = Unit

    fun onReload(view: View, errorViewData: ErrorViewData) = Unit

    fun onLeftClick(view: View, error: ErrorViewData) = Unit

    fun onBackClicked(view: View, error: ErrorViewData) = Unit
}
