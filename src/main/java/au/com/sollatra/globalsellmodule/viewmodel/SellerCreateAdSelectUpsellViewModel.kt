/*
 * Loads the select-upsell page. getSelectUpsell observes SelectUpsellUseCase, maps each response
 * through SellerCreateAdSelectUpsellPageMapper, caches the result as page, and publishes loading,
 * success or error through a Resource StateFlow. The stored memberId, set through setMemberId, is
 * read when a request starts, so it must be set before loading for its value to be sent.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdSelectUpsellPageViewData
import au.com.sollatra.globalsellmodule.domain.usecase.SelectUpsellUseCase
import com.newrelic.agent.android.instrumentation.Instrumented
import app.extensions.mapErrorToViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import pagemapping.SellerCreateAdSelectUpsellPageMapper
import resource.Resource

@Instrumented
class SellerCreateAdSelectUpsellViewModel(
    private val selectUpsellUseCase: SelectUpsellUseCase,
    private val sellerCreateAdSelectUpsellPageMapper: SellerCreateAdSelectUpsellPageMapper
) : BaseViewModel() {

    /**
     * Starts as Initial and stays there until the first getSelectUpsell call sets loading.
     */
    private val mutablePageState: MutableStateFlow<Resource<SellerCreateAdSelectUpsellPageViewData>> =
        MutableStateFlow(Resource.Initial())

    private val pageState: StateFlow<Resource<SellerCreateAdSelectUpsellPageViewData>> =
        mutablePageState

    private var page: SellerCreateAdSelectUpsellPageViewData? = null
    private var memberId: String? = null

    fun getPage(): SellerCreateAdSelectUpsellPageViewData? = page

    fun getPageState() = pageState

    /**
     * Both the memberId parameter and the stored memberId field are sent. The context defaults to
     * GlobalHolder's instance, which may be null, and is used only to build error view data.
     */
    fun getSelectUpsell(
        auth: String,
        memberId: String,
        context: Context? = GlobalHolder.getInstanceOrNull()
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            mutablePageState.value = Resource.loading()
            // Passes the stored memberId, or an empty string when it is unset, as the second
            // argument and the memberId parameter as the third. An exception from the use case or
            // the mapper ends the flow and is published as Resource.error with its message.
            selectUpsellUseCase
                .observeSelectUpsell(auth, this@SellerCreateAdSelectUpsellViewModel.memberId ?: "", memberId)
                .map { response ->
                    sellerCreateAdSelectUpsellPageMapper.executeMapping(response)
                }
                .catch { exception ->
                    mutablePageState.value = Resource.error(
                        exception.message,
                        context.mapErrorToViewData(exception)
                    )
                }
                .collect {
                    setPage(it)
                    // If the mapped page is null, the return skips success, so the state stays at
                    // loading. For example, a mapper that returns null leaves Resource.loading()
                    // in place.
                    mutablePageState.value = Resource.success(getPage() ?: return@collect)
                }
        }
    }

    fun getMemberId(): String? = memberId

    fun setPage(page: SellerCreateAdSelectUpsellPageViewData?) {
        this.page = page
    }

    fun setMemberId(memberId: String?) {
        this.memberId = memberId
    }
}
