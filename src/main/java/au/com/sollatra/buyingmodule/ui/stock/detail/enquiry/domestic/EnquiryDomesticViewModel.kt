/*
 * Holds the LiveData channels through which enquiry dialogs report outcomes to the listing detail,
 * each value wrapped in an Event. Its methods only build an event and post it, so they can be
 * called from any thread. postValue hands the value to the main thread, and if several posts
 * arrive before it runs, observers see only the last one.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import app.events2.Event
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.model.EnquiryFormState

@Instrumented
class EnquiryDomesticViewModel : BaseViewModel() {

    val callbackResult: MutableLiveData<Event<EnquiryDialogState>> = MutableLiveData()

    val actionResult: MutableLiveData<Event<ActionViewData>> = MutableLiveData()

    val enquiryResult: MutableLiveData<Event<EnquiryEvent>> = MutableLiveData()

    /** What the listing detail's enquiry form reports, consumed once. */
    val enquiryFormState: MutableLiveData<Event<EnquiryFormState>> = MutableLiveData()

    /** A call enquiry's outcome, as the listing detail consumes it once. */
    val callEnquiryState: MutableLiveData<Event<CallEnquiryState>> = MutableLiveData()

    /** Asks the listing detail to show the thank-you of a call enquiry just submitted. */
    fun showConfirmation(thankYouMessage: String?, isPrivateSeller: Boolean?, sellerName: String?) {
        callEnquiryState.postValue(Event(CallEnquiryState.ShowConfirmation(thankYouMessage, isPrivateSeller, sellerName)))
    }


    /**
     * postDealerCallEnquiry and postRequestCallback share enquiryResult, so an observer tells them
     * apart by the EnquiryEvent variant, not by the channel.
     */
    fun postDealerCallEnquiry(
        rawUrl: String?,
        networkId: String?,
        isDealer: Boolean?
    ) {
        enquiryResult.postValue(Event(EnquiryEvent.newShowThankYou(rawUrl, networkId, isDealer)))
    }

    fun postRequestCallback(
        rawUrl: String?,
        networkId: String?,
        name: String?,
        email: String?,
        phone: String?,
        postcode: String?,
        silo: String?,
        isDealer: Boolean?
    ) {
        enquiryResult.postValue(
            Event(EnquiryEvent.newNativeComplete(rawUrl, networkId, name, email, phone, postcode, silo, isDealer))
        )
    }
}
