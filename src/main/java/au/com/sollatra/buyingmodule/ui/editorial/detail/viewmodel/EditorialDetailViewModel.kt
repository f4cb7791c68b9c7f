/*
 * Loads and holds an editorial detail page. fetchResource builds a detail request, and the base
 * class is handed detailResultVDMapper as mapper and detailResultLiveData as liveData.
 * notifyDataLoaded spreads a loaded result out to save state, tracking, share data and the
 * recorded login state, while notifyError posts an error resource on the same stream. Newsletter
 * signup runs in viewModelScope and reports through subscribeResultLiveData. Most other members
 * are flags the screen sets and reads, and user actions leave as Event-wrapped EditorialAction
 * values on actionEvents.
 */
package au.com.sollatra.buyingmodule.ui.editorial.detail.viewmodel

import android.net.UrlQuerySanitizer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.logging.CrashLogger.logResponse
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.tracking.model.ga5.Ga5ViewData
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.viewModel.CoroutinesFetchViewModel
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.weblink.WebLinkActionVD
import au.com.sollatra.buyingmodule.ui.editorial.detail.model.EditorialDetailViewState
import au.com.sollatra.buyingmodule.ui.editorial.newsletter.SubscribeNewsletterUseCase
import au.com.sollatra.buyingmodule.ui.stock.detail.StockDetailData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.request.DetailRequestData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.DetailResultData
import au.com.sollatra.retailbasemodule.api.domain.interactor.detail.usecase.GetDetailCoroutineUseCase
import au.com.sollatra.retailbasemodule.common.viewdata.detail.result.DetailResultVD
import au.com.sollatra.retailbasemodule.common.viewdata.detail.save.SaveVD
import au.com.sollatra.retailbasemodule.common.viewdata.detail.share.ShareVD
import genericresponse.GenericResponseData
import kotlinx.coroutines.launch
import resource.Resource
import app.events2.Event
import app.editorial4.EditorialAction
import app.extensions.empty
import app.extensions.mapErrorToViewData
import app.extensions.toResource
import app.detail.mapping.DetailResultMapper
import livedata.EventSource
import result.ApiResult
import app.prefs.SharedPrefsStore
import session.SessionProvider

class EditorialDetailViewModel(
    private val getDetailUseCase: GetDetailCoroutineUseCase,
    private val detailResultVDMapper: DetailResultMapper,
    private val sharedPreferencesHelper: SharedPrefsStore,
    private val subscribeNewsletterUseCase: SubscribeNewsletterUseCase,
    handle: SavedStateHandle,
) : CoroutinesFetchViewModel<DetailResultData, DetailResultVD>() {

    companion object;

    private val logTag = "EditorialDetailViewModel"

    /**
     * Backs getViewState; until something is posted, callers get a fresh default state instead.
     */
    private val viewStateLiveData = MutableLiveData<EditorialDetailViewState>()
    private val actionEvents = MutableLiveData<Event<EditorialAction>>()

    /**
     * Defaults to editorial and is sent lower-cased as the request's page type; nothing in this
     * class reassigns it.
     */
    private var pageType: String? = "editorial"
    private val subscribeResultLiveData = MutableLiveData<Resource<GenericResponseData>>()
    private var subscribed: Boolean = false

    private var itemMenuVisible: Boolean = false

    /**
     * Single stream for the detail result. It is both the liveData override and what
     * getDetailResultLiveData hands to the screen, so loaded results and errors arrive through one
     * observer.
     */
    private val detailResultLiveData = EventSource<Resource<DetailResultVD>>()
    private val saveLiveData = MutableLiveData<SaveVD>()
    private var saved: Boolean = false

    private val shareUrlLiveData = MutableLiveData<String>()
    private var shareEnabled = false

    private var newsletterVisible: Boolean = false

    private var shareViewData: ShareVD? = null
    private var actionViewData: ActionViewData? = null
    private var stockDetailDataHolder: StockDetailData? = null
    private var newsletterSignupPending = false
    private var adapterReady = false
    private var showResultDialog = false
    private var backgroundWhite = false
    private var lastLoggedInState: Boolean? = null

    /** Set by the screen when it reloads (or completes a signup) on resume. */
    var requestedDetailLoadingOnResume = false
    fun getDetailResultLiveData(): EventSource<Resource<DetailResultVD>> = detailResultLiveData

    private fun getDetailTitle(): String {
        // Only a successful result carries share data; any other state, or no value at all, yields
        // an empty title.
        val resourceResult = liveData.value as? Resource.Success<DetailResultVD>
        return resourceResult?.data?.shareVD?.title ?: ""
    }

    private fun getDetailUrl(): String {
        val resourceResult = liveData.value as? Resource.Success<DetailResultVD>
        return resourceResult?.data?.shareVD?.url ?: ""
    }

    private fun isViewStateMenuShown() = getViewState().isMenuShown == true

    /**
     * getViewState returns the LiveData's current instance when one exists, so the flag is set on
     * that object in place and then re-posted; with no value, a new default state is created and
     * posted.
     */
    private fun updateItemMenu(canShowItemMenu: Boolean) = getViewState().apply {
        isMenuShown = canShowItemMenu
    }.run(::postViewState)

    private fun postViewState(viewState: EditorialDetailViewState) =
        viewStateLiveData.postValue(viewState)

    override suspend fun fetchResource(): Resource<DetailResultData> {
        val stockApiQuery = String.empty()
        val appBuild = AppContext.appBuild
        val appVersion = AppContext.appVersion
        // A null pageType becomes an empty string.
        val pageType = pageType?.lowercase() ?: ""
        // The value held in shareUrlLiveData is sent as the product id, so it is only set if
        // something posted a share URL before the fetch.
        val productId = getShareUrl()

        val detailRequestData = DetailRequestData(
            stockApiQuery,
            appBuild,
            appVersion,
            pageType,
            productId
        )

        // Query parameters of the stock API query, sent along with the request
        val queryParams = LinkedHashMap<String, String>()
        // Splits the query into its parameters in order, e.g. a=1&b=2 gives {a=1, b=2}. A repeated
        // name keeps its last value because put overwrites, and a null parameter list adds
        // nothing.
        detailRequestData.stockApiQuery?.let { query ->
            (UrlQuerySanitizer(query).parameterList ?: emptyList()).map { pair ->
                queryParams.put(pair.mParameter, pair.mValue)
            }
        }

        // The query map travels alongside the request object, and toResource converts the use
        // case's result into the Resource this override must return.
        return getDetailUseCase.getDetailData(detailRequestData, queryParams).toResource()
    }

    override val mapper: DataMapper<DetailResultVD, DetailResultData>
        get() = detailResultVDMapper

    override val liveData: MutableLiveData<Resource<DetailResultVD>>
        get() = detailResultLiveData

    /**
     * Logs the result, posts its save data, and builds a StockDetailData whose tracking data feeds
     * both a view track and a track call. It also keeps the share data for getShareViewData and
     * records the current session's login state.
     */
    override fun notifyDataLoaded(viewData: DetailResultVD) {
        logResponse(logTag, viewData)

        saveLiveData.postValue(viewData.getSaveViewData())
        stockDetailDataHolder = StockDetailData(viewData)
        tracker.trackView(stockDetailDataHolder?.getTrackingViewData())
        tracker.track(stockDetailDataHolder?.getTrackingViewData())

        shareViewData = viewData.getShareViewData()
        // Stays null when GlobalHolder has no instance; getLastLoggedInState exposes this value to
        // the screen.
        lastLoggedInState = GlobalHolder.getInstanceOrNull()?.let { SessionProvider.getSession(it) }?.isLoggedInUser
    }

    /**
     * The error reaches the screen on the same stream as results, with an empty message and only
     * apiErrorViewData for display.
     */
    override fun notifyError(errorMessage: String, apiErrorViewData: APIErrorViewData?) {
        detailResultLiveData.postValue(
            Resource.error(
                String.empty(),
                apiErrorViewData
            )
        )
    }

    /**
     * Starts a load through the base class's fetchData, passing the flag as converted by
     * isNotNullOrFalse.
     */
    fun setLoading(showLoading: Boolean? = true) {
        fetchData(showLoading.isNotNullOrFalse())
    }

    fun isSaved(): Boolean = saved

    fun isNewsletterVisible(): Boolean = newsletterVisible

    /**
     * Never null: with nothing posted yet it returns a new default state, which is not stored.
     */
    fun getViewState(): EditorialDetailViewState = viewStateLiveData.value ?: EditorialDetailViewState()

    fun getActionEvents() = actionEvents

    /**
     * Steps back two items where possible: 5 gives 3, while 0 to 2 are returned unchanged, so
     * non-negative input never goes below zero.
     */
    fun getPreviousPosition(firstVisibleItemPosition: Int): Int {
        return with(firstVisibleItemPosition) {
            if (this > 2) this - 2 else this
        }
    }

    fun isSubscribed(): Boolean = subscribed

    fun getSubscribeResult(): MutableLiveData<Resource<GenericResponseData>> = subscribeResultLiveData

    /**
     * For example, 7 gives 9; no upper bound is applied here.
     */
    fun getNextPosition(lastVisibleItemPosition: Int) = lastVisibleItemPosition + 2

    /**
     * Empty until something posts to shareUrlLiveData; fetchResource sends this value as the
     * product id.
     */
    fun getShareUrl(): String = shareUrlLiveData.value ?: String.empty()

    fun getShareUrlLiveData(): MutableLiveData<String> = shareUrlLiveData

    fun getActionViewData() = actionViewData

    fun getShareViewData() = shareViewData

    fun isItemMenuVisible() = itemMenuVisible

    fun isShareEnabled() = shareEnabled

    /**
     * Uses the URL from the last successful result, or an empty URL when none has loaded.
     */
    fun openWebLink() {
        val webLinkActionVD = WebLinkActionVD(
            url = getDetailUrl()
        )
        val eventAction = EditorialAction.create(
            webLinkActionVD
        )

        actionEvents.postValue(Event(eventAction))
    }

    /**
     * Only the title from the loaded result goes into the shared data; the action reaches the
     * screen wrapped in an Event on actionEvents.
     */
    fun shareDetail() {
        val shareVD = ShareVD(
            title = getDetailTitle()
        )
        val eventAction = EditorialAction.create(
            shareVD
        )

        actionEvents.postValue(Event(eventAction))
    }

    /**
     * Tracking, the stored action and the result-dialog flag are all set before the request
     * starts, so they hold even if the request fails or is skipped.
     */
    fun postSubscribeNewsletter(actionViewData: ActionViewData?) {
        tracker.track(actionViewData?.trackingViewData)
        this.actionViewData = actionViewData
        showResultDialog = true

        viewModelScope.launch {
            // With no app build nothing is posted, so subscribeResultLiveData keeps its previous
            // value.
            if (AppContext.appBuild.isEmpty()) return@launch
            when (val result = subscribeNewsletterUseCase.subscribeNewsletter(AppContext.appBuild, "v1")) {
                is ApiResult.Success -> {
                    // subscribed is set before the success is posted, so an observer of the result
                    // already sees isSubscribed() as true.
                    setSubscribed(true)
                    subscribeResultLiveData.postValue(Resource.Success(result.data))
                }

                is ApiResult.Error -> {
                    // errorViewData may be null, in which case the posted error resource carries a
                    // null message and null data.
                    val errorViewData = GlobalHolder.getInstanceOrNull().mapErrorToViewData(result.exception)
                    subscribeResultLiveData.postValue(Resource.error(errorViewData?.message, errorViewData))
                }
            }
        }
    }

    fun setSaved(saved: Boolean) {
        this.saved = saved
    }

    fun setNewsletterVisible(newsletterVisible: Boolean) {
        this.newsletterVisible = newsletterVisible
    }

    fun setSubscribed(subscribed: Boolean) {
        this.subscribed = subscribed
    }

    fun setShareEnabled(shareEnabled: Boolean) {
        this.shareEnabled = shareEnabled
    }

    fun setActionViewData(actionViewData: ActionViewData?) {
        this.actionViewData = actionViewData
    }

    fun setItemMenuVisible(isVisible: Boolean) {
        this.itemMenuVisible = isVisible
    }

    /** The login state the detail was last loaded with; null before the first load. */
    fun getLastLoggedInState(): Boolean? = lastLoggedInState

    /** A newsletter signup put off until the user has logged in (the action is kept as actionViewData). */
    fun isNewsletterSignupPending() = newsletterSignupPending

    fun setNewsletterSignupPending(pending: Boolean) {
        newsletterSignupPending = pending
    }

    /** True once the screen has built its adapter from a loaded detail. */
    fun hasLoadedDetail() = adapterReady

    /** Before the detail's adapter exists there is no layout to refresh. */
    fun isLayoutRefreshSuppressed() = !adapterReady

    fun setAdapterReady(ready: Boolean) {
        adapterReady = ready
    }

    /** Whether the result of the last newsletter signup is still to be shown. */
    fun shouldShowResultDialog() = showResultDialog

    fun setShowResultDialog(show: Boolean) {
        showResultDialog = show
    }

    fun setBackgroundWhite(isWhite: Boolean) {
        backgroundWhite = isWhite
    }

    /**
     * Only the keys variation_1 and control map to a custom event; any other key is tracked with
     * an empty custom event, alongside the same fixed event map.
     */
    fun trackOptimizelyVariant(keyVariant: String) {
        val trackingViewData = TrackingViewData().apply {
            ga5 = Ga5ViewData().apply {
                customEvent = when (keyVariant) {
                    "variation_1" -> "CD_79"
                    "control" -> "CD_80"
                    else -> String.empty()
                }
                event = mapOf(
                    "eventcategory" to "activate-optimizely",
                    "eventlabel" to "cars-android-editorial-stock-driver-test",
                    "eventaction" to "activate-test"
                )
            }
        }
        tracker.track(trackingViewData)
    }

    /**
     * By default it re-applies the visibility already in the view state. The value goes both to
     * canShowItemMenuLiveData and into the posted view state.
     */
    fun applyItemMenuVisibility(canShowItemMenu: Boolean = isViewStateMenuShown()) {
        canShowItemMenuLiveData.postValue(canShowItemMenu)
        updateItemMenu(canShowItemMenu)
    }
}
