package errorview

import android.view.View
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

/**
 * Clicks on the buttons of an API error view: retry the failed call, or close the error.
 */
interface ApiErrorClickListener {
    fun onRetryClick(view: View, error: APIErrorViewData) {}

    /** Closing does nothing unless the screen says otherwise. */
    fun onCloseClick(view: View, error: APIErrorViewData) {}

    /** The back button of a full-screen error; does nothing unless the screen says otherwise. */
    fun onBackClicked(view: View, error: APIErrorViewData) {}

    /** The primary, secondary and dismiss buttons of an error with custom buttons; no-ops by default. */
    fun onPrimaryClick(view: View, error: APIErrorViewData) {}

    fun onSecondaryClick(view: View, error: APIErrorViewData) {}

    fun onDismissClick(view: View, error: APIErrorViewData) {}

    /** The action button of an error screen; does nothing unless the screen says otherwise. */
    fun onActionButtonClick(view: View, error: APIErrorViewData) {}
}
