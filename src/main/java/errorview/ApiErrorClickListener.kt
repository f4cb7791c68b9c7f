package errorview

import android.view.View
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

/**
 * Clicks on the buttons of an API error view: retry the failed call, or close the error.
 */
interface ApiErrorClickListener {
    fun onRetryClick(view: View, error: APIErrorViewData)

    /** Closing does nothing unless the screen says otherwise. */
    fun onCloseClick(view: View, error: APIErrorViewData) {}
}
