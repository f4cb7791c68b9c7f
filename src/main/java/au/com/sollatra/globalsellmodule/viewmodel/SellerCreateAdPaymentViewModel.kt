package au.com.sollatra.globalsellmodule.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import au.com.sollatra.globalsellmodule.data.entity.request.PayRequestData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The sell flow's payment state, shared by its payment screens (activity-scoped): what the web payment screen
 * hands back from the payment site (the order id of a finished payment, or "paymentFailed"), until the payment page
 * has read it; and the pay request being made up for the ad: the payment page starts it when the member picks a
 * payment method, the cash and off-site screens add the outlet or provider picked and mark it ready
 * (isSubmitting), and the payment page sends it when it shows again.
 */
class SellerCreateAdPaymentViewModel : ViewModel() {

    private val mutableValue = MutableStateFlow<String?>(null)
    val value: StateFlow<String?> = mutableValue

    fun updateValue(value: String?) {
        mutableValue.value = value
    }

    /** The payment page shown (its title heads the off-site screen). */
    var paymentPageViewData: SellerCreateAdPaymentPageViewData? = null

    /** The pay request for the payment method picked; null while none is. */
    var payRequestData: PayRequestData? = null

    /** The page of the payment method being paid with (the cash outlets). */
    var sectionPaymentData = SellerCreateAdPaymentSectionViewData()

    /** The pay request is complete: the payment page sends it once it shows again. */
    val isSubmitting = ObservableBoolean(false)

    /** The position of the outlet or provider picked on a payment method's screen. */
    private var selectedIndex = 0

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    /** Starts the pay request for the payment method of type [type], dropping one made up before. */
    fun startPayRequest(type: String?) {
        payRequestData = PayRequestData(type = type)
        isSubmitting.set(false)
    }

    /** No outlet of the payment method's page is picked. */
    fun clearSelectedPaymentMethods() {
        sectionPaymentData.items?.forEach { it.selected = false }
        selectedIndex = 0
    }

    /** Drops the pay request, so nothing is sent. */
    fun resetPaymentRequest() {
        payRequestData = null
        isSubmitting.set(false)
    }
}
