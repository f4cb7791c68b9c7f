package au.com.sollatra.buyingmodule.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.buying.ConfigProvider
import shared.mobile.common.feature.AdSlotLoaderProvider
import au.com.sollatra.retailbasemodule.api.domain.interactor.home.useCase.GetHomeCoroutineUseCase
import au.com.sollatra.retailbasemodule.ads.customrendering.AdConfig
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.AppContextHolder
import result.ApiResult
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.event.Event
import au.com.sollatra.basemodule.error.ErrorMapper
import resource.Resource
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.sectionview.SectionAction
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdViewData
import app.home.HomeDataViewMapper
import au.com.sollatra.buyingmodule.ui.home.model.HomeDataView
import au.com.sollatra.buyingmodule.util.preferences.Preferences
import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData

import kotlinx.coroutines.launch

class HomeViewModel internal constructor(private val getHomeCoroutineUseCase: GetHomeCoroutineUseCase,
                    private val homeDataViewMapper: HomeDataViewMapper,
                    sharedPreferencesHelper: Preferences) : BaseViewModel() {

    val homeState = MutableLiveData<Resource<HomeDataView>>()
    val actionLiveData = MutableLiveData<Event<SectionAction>>()
    private var searchText: String? = null
    private var homeType: Boolean? = null

    /** The last searched URL the held home was loaded with (HomeFragment compares it on return). */
    fun getSearchText(): String? = searchText

    fun searchListingsByTerms(lastSearchedUrl: String?) {
        searchText = lastSearchedUrl
    }

    /** refresh: the next view creation reloads instead of showing the held state. */
    fun onRefreshUIStart(refresh: Boolean) = isRefreshing.set(refresh)

    /** Records the login state the home is (re)loaded for; null until the first view creation. */
    fun onRefreshUIStopped(isLoggedIn: Boolean) {
        homeType = isLoggedIn
    }

    fun getHomeType(): Boolean? = homeType

    /** Set while the refine screen opened from the home is up: the states that arrive meanwhile are not shown. */
    private var ignoreStateUpdates = false

    fun onToggleUIClicked(ignore: Boolean) {
        ignoreStateUpdates = ignore
    }

    fun shouldIgnoreStateUpdates(): Boolean = ignoreStateUpdates

    /** The custom-rendering ad sections of the home shown, once the home's ads have loaded (HomeFragment places them). */
    val adTargetingLiveData = MutableLiveData<List<CustomRenderingAdViewData>>()

    // Loads the ads for each config in turn, then calls onComplete once all are done.
    private fun loadItemAt(
        index: Int,
        items: List<AdConfig>,
        onComplete: () -> Unit
    ) {
        // Recursion ends once index reaches the list size, so an empty list calls onComplete at
        // once.
        if (index < items.size) {
            val itemToLoad = items[index]
            // Each config's ads start loading only after the previous one's callback, so loads run
            // one at a time and in list order.
            val adSlotLoader = AdSlotLoaderProvider.adSlotLoader
            val userSession = AppContextHolder.getUserSession()
            if (adSlotLoader == null || userSession == null) {
                loadItemAt(index + 1, items, onComplete)
                return
            }
            adSlotLoader.loadAds(itemToLoad, userSession) {
                loadItemAt(
                    index + 1,
                    items
                ) { onComplete() }
            }
        } else {
            onComplete()
        }
    }

    // Loads the ad of the first ad section, if it has one, before calling onComplete.
    private fun runActionItem(
        item: HomeDataView?,
        onComplete: () -> Unit
    ){
        val firstAdSection = item?.sections?.firstOrNull {
            it is AdSectionViewData
        } as? AdSectionViewData
        val adConfig = firstAdSection?.adConfig()
        if (adConfig != null) {
            val adSlotLoader = AdSlotLoaderProvider.adSlotLoader
            val userSession = AppContextHolder.getUserSession()
            if (adSlotLoader != null && userSession != null) {
                adSlotLoader.loadAds(adConfig, userSession){
                    onComplete()
                }
            } else {
                onComplete()
            }
        } else {
            onComplete()
        }
    }

    private fun postSuccess(item: HomeDataView){
        // Sets value rather than posting it, so this must run on the main thread.
        homeState.value = Resource.success(item)
        adTargetingLiveData.value = item.sections?.filterIsInstance<CustomRenderingAdViewData>().orEmpty()
    }

    fun fetchHome(refresh: Boolean) {
        // Without refresh, no loading state is set, so the current state stays until the result
        // arrives.
        if (refresh) homeState.value = Resource.loading()
        ignoreStateUpdates = false

        viewModelScope.launch {
            val userSession = AppContextHolder.getUserSession()
            // optId falls back to an empty string when there is no session or no tracker id.
            val optId = userSession?.run {
                ConfigProvider.getAnalyticsTracker(userSession)?.id
            } ?: ""
            // The home is asked for under the session's tenant; the member's tracking id (optId) has no place in its path.
            val response = getHomeCoroutineUseCase.getHomeData(AppContext.SessionAuth.currentToken(), "v1")
            when (response) {
                is ApiResult.Success -> {
                    val homeDataView = homeDataViewMapper.executeMapping(response.data)
                    if (homeDataView != null) {
                        // Tracking is recorded as soon as mapping succeeds, before any ad has
                        // loaded.
                        tracker.run {
                            track(homeDataView.trackingData)
                            trackView(homeDataView.trackingData)
                        }
                        val itemsToLoad = homeDataView.sections?.filterIsInstance(AdConfig::class.java)
                        // Ad configs among the sections load first, then the first ad section's
                        // ad, and only then is success posted.
                        if (itemsToLoad.isNullOrEmpty()) {
                            runActionItem(homeDataView){
                                postSuccess(homeDataView)
                            }
                        } else {
                            loadItemAt(0, itemsToLoad) {
                                runActionItem(homeDataView){
                                    postSuccess(homeDataView)
                                }
                            }
                        }
                    } else {
                        // A mapper result of null becomes an error without a message.
                        homeState.value = Resource.error()
                    }
                }
                is ApiResult.Failure -> {
                    homeState.value = Resource.error(response.exception.message.orEmpty(), ErrorMapper.map(AppContextHolder.getUserSession(), response.exception))
                }
            }

        }
    }

    fun dispatchAction(actionViewData: ActionViewData) {
        actionLiveData.value = Event(SectionAction.clickAction(actionViewData))
    }
}
