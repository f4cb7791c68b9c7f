package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.thankyouchileautos

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di.api.sell.data.dataStoreFactory.adsummary.model.response.action.PayNowAction
import app.di.api.sell.data.dataStoreFactory.adsummary.model.response.adpaymentcompletesection.AdPaymentCompleteSection

/** The thank-you screen's state: the payment-complete section it shows. */
class ThankYouCAViewModel : ViewModel() {

    val completeSection = MutableLiveData<AdPaymentCompleteSection?>()

    fun setCompleteSection(section: AdPaymentCompleteSection) {
        completeSection.value = section
    }

    /** The section's action: paying opens the payment screen (onActionNavigate), any other closes the flow. */
    fun onActionClick(listener: ThankYouActionListener?) {
        val action = completeSection.value?.action ?: return
        if (action is PayNowAction) listener?.onActionNavigate(action) else listener?.onActionFinished(action)
    }
}
