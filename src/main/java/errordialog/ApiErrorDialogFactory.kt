package errordialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.errordialog.ErrorDialogFragment
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import errorview.ApiErrorClickListener

// Used by TradeInValuationDialogFragment.
/** Builds the app's error dialog (app.errordialog.ErrorDialogFragment) for an API error. */
object ApiErrorDialogFactory {
    /** The dialog shows [error] (a general error when none); either of its buttons closes it and runs [onDismiss]. */
    fun create(error: APIErrorViewData?, onDismiss: () -> Unit): DialogFragment = ErrorDialogFragment().apply {
        arguments = Bundle().apply {
            putSerializable(ErrorDialogFragment.viewDataKey, error ?: APIErrorViewData())
            putSerializable(ErrorDialogFragment.cancelableKey, true)
        }
        errorListener = object : ApiErrorClickListener {
            override fun onRetryClick(view: View, error: APIErrorViewData) = onDismiss()

            override fun onCloseClick(view: View, error: APIErrorViewData) = onDismiss()
        }
    }
}
