package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryForm

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.ui.stock.detail.viewcomponent.enquiryform.EnquiryFormViewComponent
import resource.Resource

// Only EnquiryFormDialogFragment uses it.
/**
 * What the enquiry form dialog observes on its form component's view model, on the dialog's view
 * lifecycle: the form's controls arriving, a failed load, and the answer to the sent enquiry.
 */
class EnquiryFormViewObserver {

    /** A form that fails to load: [onRefreshApiError] when its error offers a retry, else [onDismissApiError]. */
    fun EnquiryFormViewComponent.handleApiErrors(
        onDismissApiError: (APIErrorViewData) -> Unit,
        onRefreshApiError: (APIErrorViewData) -> Unit
    ) {
        enquiryFormDialogViewModel.controlsLiveData.observe(parentFragment.viewLifecycleOwner) { hideLoading() }
        enquiryFormDialogViewModel.enquiryFormResults.observe(parentFragment.viewLifecycleOwner) { result ->
            if (result !is Resource.Error) return@observe
            hideLoading()
            val error = result.error ?: APIErrorViewData(message = result.message)
            if (error.retryEnabled) onRefreshApiError(error) else onDismissApiError(error)
        }
    }

    /**
     * The answer to the sent enquiry: its thank-you shown, then [onThankYou]; a failed post gives
     * [onApiError] with the service's error, or [onCommonApiError] when only a message came.
     */
    fun EnquiryFormViewComponent.handleEnquiryFormResult(
        onThankYou: () -> Unit,
        onCommonApiError: (APIErrorViewData) -> Unit,
        onApiError: (APIErrorViewData) -> Unit
    ) {
        enquiryFormDialogViewModel.enquiryRespResults.observe(parentFragment.viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {
                    showThankYou(result.data)
                    onThankYou()
                }
                is Resource.Error -> result.error?.let(onApiError) ?: onCommonApiError(APIErrorViewData(message = result.message))
                else -> Unit
            }
        }
    }

    /** The thank-you's number line shows for the listing detail's enquiry form only. */
    fun EnquiryFormViewComponent.handleEnquiryFormThankYouNumberView(isFromEnquiryForm: Boolean) =
        showThankYouNumber(isFromEnquiryForm)
}
