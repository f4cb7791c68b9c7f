package errorhandling

import android.view.View
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import errorview.ApiErrorClickListener

/**
 * A screen that shows API errors in its own error view: [handleError] shows the error with its
 * retry and close buttons wired to the screen; [onApiError] is the screen's own reaction.
 */
interface IAPIErrorView {

    /** Called with each error shown; nothing unless the screen says otherwise. */
    fun onApiError(apiErrorViewData: APIErrorViewData?) {}

    /** Shows [errorViewData] in [errorView]; retry runs [onRetry], close runs [onClose]. */
    fun handleError(
        errorViewData: APIErrorViewData?,
        isRetryVisible: Boolean,
        isCloseVisible: Boolean,
        errorView: APIErrorViewComponent,
        onClose: () -> Unit,
        onRetry: () -> Unit
    ) {
        errorViewData?.isRetryVisible = isRetryVisible
        errorViewData?.showCloseButton = isCloseVisible
        errorView.setData(errorViewData)
        errorView.setErrorClickHandler(object : ApiErrorClickListener {
            override fun onRetryClick(view: View, error: APIErrorViewData) = onRetry()

            override fun onCloseClick(view: View, error: APIErrorViewData) = onClose()
        })
    }
}
