/*
 * Turns each valuation request into Resource states on valuationResult: loading at once, then
 * success or error when the use case answers. A success's title and price range become the only
 * item of a valuation section; a failure carries the exception's message and, only when a
 * GlobalHolder instance exists, its mapped error view data.
 */
package au.com.sollatra.buyingmodule.ui.tradein.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request.TradeInValuationRequestData
import au.com.sollatra.retailbasemodule.api.domain.interactor.tradein.usecase.GetTradeInValuationUseCase
import au.com.sollatra.retailbasemodule.sectionview.valuation.model.TradeInValuationItemViewData
import au.com.sollatra.retailbasemodule.sectionview.valuation.model.TradeInValuationSectionViewData
import kotlinx.coroutines.launch
import resource.Resource
import result.ApiResult

// TradeInValuationDialogFragment's view model (TradeInValuationViewModelName/Alias name it).
/** Asks the retail API for the trade-in valuation of the member's car and publishes it for the dialog. */
class TradeInValuationViewModel(
    private val getTradeInValuationUseCase: GetTradeInValuationUseCase
) : BaseViewModel() {

    /**
     * Written only by requestValuation; the dialog observes it read-only through valuationResult.
     */
    private val valuation = MutableLiveData<Resource<TradeInValuationSectionViewData>>()

    val valuationResult: LiveData<Resource<TradeInValuationSectionViewData>> get() = valuation

    fun requestValuation(data: TradeInValuationRequestData) {
        // Set before launching, so loading shows at once; calling again starts another request,
        // and whichever answer arrives last stays shown.
        valuation.value = Resource.loading()
        viewModelScope.launch {
            // The session token and API version are read when the coroutine runs.
            when (val result = getTradeInValuationUseCase.getTradeinValuation(AppContext.SessionAuth.currentToken(), AppContext.SessionAuth.apiVersion(), data)) {
                is ApiResult.Success -> valuation.value = Resource.success(
                    TradeInValuationSectionViewData(listOf(TradeInValuationItemViewData(result.data.title, result.data.priceRange)))
                )
                is ApiResult.Failure -> valuation.value = Resource.error(
                    result.exception.message,
                    GlobalHolder.getInstanceOrNull()?.mapErrorToViewData(result.exception)
                )
            }
        }
    }
}
