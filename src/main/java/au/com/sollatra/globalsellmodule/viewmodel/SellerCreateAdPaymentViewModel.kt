package au.com.sollatra.globalsellmodule.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The sell flow's payment state, shared by its payment screens (activity-scoped): what the web payment screen
 * hands back from the payment site (the order id of a finished payment, or "paymentFailed"), until the payment page
 * has read it.
 */
class SellerCreateAdPaymentViewModel : ViewModel() {

    private val mutableValue = MutableStateFlow<String?>(null)
    val value: StateFlow<String?> = mutableValue

    fun updateValue(value: String?) {
        mutableValue.value = value
    }
}
