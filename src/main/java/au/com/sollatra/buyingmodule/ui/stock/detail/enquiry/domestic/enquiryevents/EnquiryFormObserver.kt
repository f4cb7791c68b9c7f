package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryevents

import au.com.sollatra.basemodule.extensions.showToast
import au.com.sollatra.buyingmodule.ui.stock.detail.viewcomponent.enquiryform.EnquiryFormViewComponent
import au.com.sollatra.retailbasemodule.common.viewdata.detail.enquiry.EnquiryRespVD
import navigation.EnquiryNavigationEvent
import resource.Resource

// Only EnquiryFormViewComponent uses it.
/**
 * Observes the enquiry form dialog view model for the listing detail's enquiry form, on the view
 * lifecycle of the fragment that holds the form: a form that fails to load, the form being done,
 * and the answer to the sent enquiry.
 */
class EnquiryFormObserver {

    /** A form that fails to load is told with its message. */
    fun observeFetchEnquiryForm(view: EnquiryFormViewComponent) {
        view.enquiryFormDialogViewModel.enquiryFormResults.observe(view.parentFragment.viewLifecycleOwner) { result ->
            if (result is Resource.Error) showToast(view.context, result.message)
        }
    }

    /** When [shouldObserve], the form being done (its enquiry sent and acknowledged) runs [onDone]. */
    fun observeEvents(view: EnquiryFormViewComponent, onDone: () -> Unit, shouldObserve: Boolean) {
        if (!shouldObserve) return
        view.enquiryFormDialogViewModel.navigationEvents.observe(view.parentFragment.viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() is EnquiryNavigationEvent.Done) onDone()
        }
    }

    /** The answer to the sent enquiry: [success] with it, or [failure] with the failed result. */
    fun observePostEnquiryForm(
        view: EnquiryFormViewComponent,
        success: (EnquiryRespVD?) -> Unit,
        failure: (Resource<EnquiryRespVD>?) -> Unit
    ) {
        view.enquiryFormDialogViewModel.enquiryRespResults.observe(view.parentFragment.viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> success(result.data)
                is Resource.Error -> failure(result)
                else -> Unit
            }
        }
    }
}
