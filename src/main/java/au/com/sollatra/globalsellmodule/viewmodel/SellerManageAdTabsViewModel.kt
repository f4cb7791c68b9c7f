/*
 * Extends GlobalSellPageViewModel to hold the state of three tabbed pages (create-ad edit summary,
 * tentacle and seller offers), each as a Resource in its own StateFlow, plus an optional promise
 * wrapper section. Setters wrap each page in Resource.success. Each state is exposed both as its
 * MutableStateFlow and as a read-only StateFlow view of the same value.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import au.com.sollatra.globalsellmodule.domain.entity.page.CreateAdEditSummaryPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerManageAdTabsPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerOffersTabPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.PromiseWrapperSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import resource.Resource

@Instrumented
class SellerManageAdTabsViewModel: GlobalSellPageViewModel<SellerManageAdTabsPageViewData>() {
    /**
     * All three start idle, so collectors see Resource.idle() until the matching setter runs. They
     * are typed Resource<Any>, so readers must cast the data back to its page type.
     */
    private val createAdEditSummaryState = MutableStateFlow<Resource<Any>>(Resource.idle())
    private val tentacleState = MutableStateFlow<Resource<Any>>(Resource.idle())
    private val sellerOffersTabState = MutableStateFlow<Resource<Any>>(Resource.idle())

    private val createAdEditSummaryStateFlow: StateFlow<Resource<Any>> = createAdEditSummaryState.asStateFlow()
    private val tentacleStateFlow: StateFlow<Resource<Any>> = tentacleState.asStateFlow()
    private val sellerOffersTabStateFlow: StateFlow<Resource<Any>> = sellerOffersTabState.asStateFlow()

    /**
     * Null means that no promise wrapper section has been set.
     */
    private val promiseWrapperState = MutableStateFlow<PromiseWrapperSectionViewData?>(null)
    private val promiseWrapperStateFlow: StateFlow<PromiseWrapperSectionViewData?> = promiseWrapperState

    /**
     * These return the mutable flows, so callers can write any Resource into them directly and
     * bypass the typed setters.
     */
    fun getCreateAdEditSummaryState() = createAdEditSummaryState
    fun getTentacleState() = tentacleState
    fun getSellerOffersTabState() = sellerOffersTabState
    fun getPromiseWrapperStateFlow() = promiseWrapperStateFlow
    fun getCreateAdEditSummaryStateFlow() = createAdEditSummaryStateFlow
    fun getTentacleStateFlow() = tentacleStateFlow
    fun getSellerOffersTabStateFlow() = sellerOffersTabStateFlow

    fun setPromiseWrapperState(data: PromiseWrapperSectionViewData?) {
        promiseWrapperState.value = data
    }

    /**
     * Replaces any earlier state, including idle, with success; no loading or error state is ever
     * set here.
     */
    fun setCreateAdEditSummary(page: CreateAdEditSummaryPageViewData) {
        createAdEditSummaryState.value = Resource.success(page)
    }

    fun setTentacle(page: TentaclePageViewData) {
        tentacleState.value = Resource.success(page)
    }

    fun setSellerOffersTab(page: SellerOffersTabPageViewData) {
        sellerOffersTabState.value = Resource.success(page)
    }
}
