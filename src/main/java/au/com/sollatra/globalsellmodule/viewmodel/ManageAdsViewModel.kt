/*
 * Exposes a seller's advert list to the UI as a Resource state. getListOfAds collects the use
 * case's flow on the IO dispatcher, maps each emission through SellerAdvertListMapper, and writes
 * loading, success or error into one shared MutableStateFlow; postAds overwrites that same state
 * with ready-made data.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListSectionViewData
import au.com.sollatra.globalsellmodule.domain.usecase.ManageAdsUseCase
import com.newrelic.agent.android.instrumentation.Instrumented
import app.extensions.mapErrorToViewData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import globalsell.mapping.SellerAdvertListMapper
import resource.Resource as Resource3

@Instrumented
class ManageAdsViewModel(
    private val manageAdsUseCase: ManageAdsUseCase,
    private val sellerAdvertListMap: SellerAdvertListMapper
) : ViewModel() {

    /**
     * Starts as Loading, so observers see a pending state before any fetch; only this class writes
     * it, observers get the read-only view below.
     */
    private val listState = MutableStateFlow<Resource3<SellerAdvertListSectionViewData>>(value = Resource3.Loading())
    val listStateFlow: StateFlow<Resource3<SellerAdvertListSectionViewData>> = listState

    fun postAds(data: SellerAdvertListSectionViewData) {
        listState.value = Resource3.ResourceFactory.success(data)
    }

    fun getListOfAds(
        auth: String,
        memberId: String,
        context: Context? = GlobalHolder.getInstanceOrNull()
    ) {
        viewModelScope.launch(context = Dispatchers.IO) {
            // Reset to loading so a repeated fetch doesn't leave the previous success or error
            // showing.
            listState.value = Resource3.ResourceFactory.loading()
            manageAdsUseCase
                .observeListOfAds(auth, memberId)
                .map {
                    sellerAdvertListMap.executeMapping(it)
                }
                .catch {
                    // Upstream failures, from the use case or mapping, become an error state
                    // carrying the mapped view data, and the flow then completes.
                    context.mapErrorToViewData(it).also { viewData ->
                        listState.value = Resource3.ResourceFactory.error(viewData?.message, viewData)
                    }
                }
                .onCompletion {
                    // Cancellation, for example when viewModelScope is cleared, is reported here
                    // as an error carrying its message.
                    if (it is CancellationException) {
                        listState.value = Resource3.ResourceFactory.error(it.message)
                    }
                }
                .collect {
                    @Suppress("UNCHECKED_CAST")
                    listState.value = Resource3.ResourceFactory.success(it) as Resource3<SellerAdvertListSectionViewData>
                }
        }
    }

}
