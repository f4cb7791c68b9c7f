package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars

import android.view.View
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import errorview.ApiErrorClickListener

/**
 * Binds an API error to the saved-cars list's error view: whether it offers retry and close, and
 * what each does.
 */
internal fun showApiErrorView(
    apiErrorViewData: APIErrorViewData?,
    isRetryVisible: Boolean,
    showCloseButton: Boolean,
    errorView: APIErrorViewComponent,
    onClose: () -> Unit,
    onRetry: () -> Unit
) {
    apiErrorViewData?.isRetryVisible = isRetryVisible
    apiErrorViewData?.showCloseButton = showCloseButton
    errorView.setData(apiErrorViewData)
    errorView.setErrorClickHandler(object : ApiErrorClickListener {
        override fun onRetryClick(view: View, error: APIErrorViewData) = onRetry()

        override fun onCloseClick(view: View, error: APIErrorViewData) = onClose()
    })
}
