/*
 * Runs a promo-code request and reports its outcome. getRequest sends the current session token
 * and a URL through the generic use case. It publishes loading on result, then success with either
 * the decoded payload or an ErrorState. Error text also goes to showInvalidPromoCode, which sets
 * message and two flags that a timed job later clears. resetResult puts result back to empty.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.api.data.commons.TypeData
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertCartSectionData
import au.com.sollatra.globalsellmodule.domain.usecase.GenericRequestUseCase
import com.google.gson.Gson
import app.extensions.mapErrorToViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import globalsell.mapping.SellerAdvertCartMapper
import resource.Resource
import di.getGlobalMembershipService
import state.ErrorState

class PromoCodeViewModel(private val useCaseGenericRequest: GenericRequestUseCase, private val sellerAdvertCartMapper: SellerAdvertCartMapper) : BaseViewModel() {

    private val _message = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = _message

    private val _invalidPromoCode = MutableStateFlow(false)
    val invalidPromoCode: StateFlow<Boolean> = _invalidPromoCode

    /**
     * This becomes true only when showInvalidPromoCode is called with isValid = true, which
     * getRequest never does.
     */
    private val _promoCodeValid = MutableStateFlow(false)
    val promoCodeValid: StateFlow<Boolean> = _promoCodeValid

    private val _result: MutableStateFlow<Resource<Any>> =
        MutableStateFlow(Resource.Empty())

    val result: StateFlow<Resource<Any>> = _result

    fun resetResult() {
        _result.value = Resource.ResourceFactory.empty()
    }

    private val gson: Gson by lazy {
        Gson()
    }

    fun <T> getRequest(url: String) {
        viewModelScope.launch(Dispatchers.IO) {

            _result.value = Resource.ResourceFactory.loading()

            // If there is no holder or membership service, an empty token is sent instead of the
            // request failing.
            val sessionToken = GlobalHolder.getInstanceOrNull()?.getGlobalMembershipService()?.token ?: ""
            useCaseGenericRequest.getRequest<Any>(
                sessionToken,
                url,
                null
            )
                .map {
                    // Re-read the response as TypeData; seller advert cart sections are mapped further
                    val jsonObject = gson.toJsonTree(it).asJsonObject
                    // The payload is turned back into a JSON tree and decoded with the module's
                    // Gson builder, so the TypeData subtype is whatever that builder yields.
                    // asJsonObject throws for a response that is not an object, and that failure
                    // reaches the catch below.
                    val typeData = GlobalSellRestAPIGsonManager.getGsonBuilder().create().fromJson(jsonObject, TypeData::class.java)
                    // Only SellerAdvertCartSectionData passes through the mapper; every other type
                    // is emitted unchanged.
                    if (typeData is SellerAdvertCartSectionData) sellerAdvertCartMapper.executeMapping(typeData) else typeData
                }
                .catch { exception ->
                    val errorException = GlobalHolder.getInstanceOrNull().mapErrorToViewData(exception)

                    errorException?.message?.let {
                        // A null or empty message skips the banner, but the ErrorState is still
                        // published.
                        if (it.isNotNullOrEmpty()) {
                            showInvalidPromoCode(it)
                        }
                    }

                    // Failures are emitted as success wrapping ErrorState(false, message), and the
                    // message may be null. Collectors of result must check the payload type.
                    _result.value =  Resource.ResourceFactory.success(ErrorState(false, errorException?.message))
                }
                .collect {
                    _result.value = Resource.ResourceFactory.success(it as Any)
                }
        }
    }

    private var hidePromoCodeJob: Job? = null

    fun showInvalidPromoCode(message: String, isValid: Boolean = false) {
        _message.value = message
        _invalidPromoCode.value = true
        _promoCodeValid.value = isValid

        // After 3000 ms both flags drop back to false while message keeps its text; each call
        // restarts the timer.
        hidePromoCodeJob?.cancel()
        // If calls come at 0 ms and 2000 ms, the first job is cancelled and the flags clear at
        // 5000 ms.
        hidePromoCodeJob = viewModelScope.launch {
            delay(3000)
            _invalidPromoCode.value = false
            _promoCodeValid.value = false
        }
    }
}
