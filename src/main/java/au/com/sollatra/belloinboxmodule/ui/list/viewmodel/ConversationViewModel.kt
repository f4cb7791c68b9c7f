/*
 * Loads the inbox conversation list and publishes it to the UI as a Resource stream, with the
 * selected tab and selected conversation derived from it. There are two load paths that both post
 * into the same page live data. fetchConversationsList runs an RxJava use case through an inner
 * subscriber, handling token refresh and the auto-refresh timer. updateConversationList runs the
 * coroutine use case on the IO dispatcher. putConversationData and reportConversation collect
 * flows and publish each State to their own live data, and can notify retail listeners.
 */
package au.com.sollatra.belloinboxmodule.ui.list.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.CheckIfDeviceIsTabletUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetConversationCoroutineUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetTokenUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.PutConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.PutReportConversationUserCase
import au.com.sollatra.bellobasemodule.context
import au.com.sollatra.bellobasemodule.conversationMenuItems
import au.com.sollatra.bellobasemodule.globalTenant
import au.com.sollatra.bellobasemodule.inboxReceivedService
import au.com.sollatra.bellobasemodule.retailListeners
import au.com.sollatra.bellobasemodule.api.handlerResponseError
import au.com.sollatra.bellobasemodule.api.data.commons.PageData
import au.com.sollatra.bellobasemodule.extension.isNotAuthorizationException
import livedata.EventLiveData as LiveEvent
import au.com.sollatra.bellobasemodule.util.toLiveData
import au.com.sollatra.bellobasemodule.util.commonResources.Resource
import au.com.sollatra.bellobasemodule.util.commonResources.ResourceState
import au.com.sollatra.bellobasemodule.util.commonResources.State
import au.com.sollatra.bellobasemodule.util.commonResources.postRefreshTokenData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.belloinboxmodule.model.ConversationMenuItem
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.PageDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.common.PageDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SuccessDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.TabDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationListDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemHeaderSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.tab.BuyingTabDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.tab.SellingTabDataView
import au.com.sollatra.belloinboxmodule.util.LifecycleAwareTimer
import au.com.sollatra.belloinboxmodule.util.addQueryParameters

import io.reactivex.subscribers.DisposableSubscriber

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConversationViewModel(
        private val getConversationUseCase: GetConversationUseCase,
        private val pageDataViewMapper: PageDataViewMapper,
        private val putConversationUseCase: PutConversationUseCase,
        private val getConversationCoroutinesUseCase: GetConversationCoroutineUseCase,
        private val putReportConversationUserCase: PutReportConversationUserCase,
        private val getTokenUseCase: GetTokenUseCase,
        private val checkIfDeviceIsTabletUseCase: CheckIfDeviceIsTabletUseCase
) : BaseViewModel() {

    /**
     * Holds the subscriber from the latest fetchConversationsList call. Each call replaces it with
     * a new one that carries that call's auto-refresh flag.
     */
    private var subscriberConversation: GetConversationListDataSubscriber? = null

    /**
     * Set only by onTabSelected and never cleared here. Once set, it overrides both the navigation
     * tab and the page's selected tab in selectedTabKey.
     */
    private var tabKeyFromUserAction: String? = null

    private val _conversationPageLiveData = MutableLiveData<Resource<PageDataView>>()

    /**
     * Holds the polling flag: restartConversation posts true and stopConversation posts false,
     * both through the alias below.
     */
    private var updateStateTimerLiveData = MutableLiveData<Boolean>()
    private val updateStateConversationCallLiveData: MutableLiveData<Boolean> get() = updateStateTimerLiveData

    private val conversationPutDataLiveData = MutableLiveData<State<SuccessDataView>>()

    /**
     * Observers attach through setUIConversationLiveData, which passes the caller's lifecycle
     * owner.
     */
    private var updateUIFromConversationListLiveData = LiveEvent<NotificationListToUpdateUIEvent>()

    private val reportConversationLiveData = MutableLiveData<State<SuccessDataView>>()

    private val _conversationIdFromNavigation = MutableLiveData<String>()

    /**
     * Recomputes the tab holding the navigated conversation whenever the page data or the
     * navigation id changes. It becomes null when no tab contains that id. This initializer
     * depends on _conversationPageLiveData and _conversationIdFromNavigation being declared above
     * it, because property initializers run in declaration order.
     */
    private val _tabKeyFromNavigation = MediatorLiveData<String>().apply {
        // Finds the tab that holds the given conversation
        fun getTabKey(resource: Resource<PageDataView>?, conversationId: String?): String? {
            // Pairs every conversation id with its tab key and returns the key of the first match.
            // Selling tabs nest items inside header sections, while buying tabs list sections
            // directly. For example, selling tab "s" with a header holding ids a and b, plus
            // buying tab "b" holding c, gives pairs (s,a),(s,b),(b,c), so id c yields "b". Returns
            // null if the page is not a ConversationListDataView or has no tabs.
            val page = resource?.data as? ConversationListDataView ?: return null
            val tabs = page.tabs ?: return null
            return tabs.flatMap { tab ->
                when (tab) {
                    is SellingTabDataView -> tab.content
                        ?.flatMap { (it as? ConversationListItemHeaderSectionDataView)?.items.orEmpty() }
                        ?.map { tab.tabKey to it.conversationId }
                    is BuyingTabDataView -> tab.content
                        ?.map { tab.tabKey to (it as? ConversationListItemSectionDataView)?.conversationId }
                    else -> null
                }.orEmpty()
            }.firstOrNull { it.second == conversationId }?.first
        }

        // conversationPageLiveData is the getter declared further down. It only returns the
        // backing field, so it is already initialised here.
        addSource(conversationPageLiveData) {
            value = getTabKey(it, _conversationIdFromNavigation.value)
        }
        addSource(_conversationIdFromNavigation) {
            value = getTabKey(conversationPageLiveData.value, it)
        }
    }

    /**
     * Priority is user choice, then navigation tab, then the page tab flagged selected. For
     * example, if the user picked "b" and navigation points to "s", the result is "b".
     */
    val selectedTabKey = MediatorLiveData<String>().apply {
        // A tab chosen by the user wins over navigation, then over the tab marked as selected
        fun getNewValue(tabKey: String?, page: ConversationListDataView?) =
            tabKeyFromUserAction ?: tabKey
            ?: page?.tabs?.firstOrNull { it.selected == true }?.tabKey

        // A navigation change always assigns, so the value can become null if none of the three
        // sources gives a key.
        addSource(_tabKeyFromNavigation) {
            value = getNewValue(it, _conversationPageLiveData.value?.data as? ConversationListDataView) }
        addSource(_conversationPageLiveData) {
            val tabKey = getNewValue(_tabKeyFromNavigation.value, it.data as? ConversationListDataView)
            // Page updates assign only a non-null key that differs from the current one. Repeated
            // refreshes therefore neither re-emit the same tab nor clear it.
            if (tabKey != null && tabKey != value) value = tabKey
        }
    }

    /**
     * Each tick fetches with shouldAutoRefresh = true. The resulting onNext resets the timer with
     * the page's interval, which keeps polling going.
     */
    val autoRefreshTimer = LifecycleAwareTimer { fetchConversationsList(shouldAutoRefresh = true) }

    /**
     * Follows the navigation id only when it differs from the current value.
     * updateSelectedConversation also writes to it directly.
     */
    private val _selectedConversationId = MediatorLiveData<String>().apply {
        addSource(_conversationIdFromNavigation) {
            if (value != it) value = it
        }
    }

    /**
     * Rebuilt on every access, so it always uses the current globalTenant.tenant, with service and
     * device added as query parameters.
     */
    private val conversationsURL: String
        get() = "messages/api/v2/conversations".addQueryParameters(
            mapOf(
                "service" to globalTenant.tenant,
                "device" to "android"
            )
        )

    /**
     * Does nothing when no token is returned. On success, only a ConversationListDataView is
     * posted; other mapped page types are dropped. This path neither refreshes the token nor
     * resets the auto-refresh timer. postValue lets it run on the IO dispatcher used by
     * updateConversationList.
     */
    suspend fun fetchConversationsCoroutines() {
        getTokenUseCase()?.let { token ->
            conversationsURL.let { url ->
                val result = getConversationCoroutinesUseCase.getConversation(token to url)
                result.onSuccess {
                    val pageData = pageDataViewMapper.executeMapping(it)
                    if (pageData is ConversationListDataView) {
                        _conversationPageLiveData.postValue(Resource(ResourceState.SUCCESS, pageData, null))
                    }
                }
                // The error resource carries null data, so observers lose the previous list, and
                // the message comes from handlerResponseError.
                if (result.isFailure) _conversationPageLiveData.postValue(
                    Resource(ResourceState.ERROR, null, result.exceptionOrNull()?.let { context.handlerResponseError(it).errorMsg })
                )
            }

        }
    }

    /**
     * Call to get and return  Conversation List data
     * @param showLoading - pass true to show loading state
     * @param shouldAutoRefresh - pass true to auto refresh conversation list
     */
    fun fetchConversationsList(showLoading: Boolean = false, shouldAutoRefresh: Boolean = false) {
        val url = conversationsURL
        // Does nothing when no token is returned.
        getTokenUseCase()?.let { token ->
            try {
                val params = token to url
                // The LOADING state keeps the current data, so the list can stay visible while
                // reloading.
                if (showLoading) _conversationPageLiveData.postValue(
                    Resource(ResourceState.LOADING, _conversationPageLiveData.value?.data, null)
                )
                // Results arrive through this subscriber's onNext or onError, not as a return
                // value.
                subscriberConversation = GetConversationListDataSubscriber(shouldAutoRefresh)
                // A NullPointerException thrown while starting the request is caught below. The
                // page live data then stays as it was, or stays LOADING if that was just posted.
                getConversationUseCase.execute(subscriberConversation!!, params)
            } catch (e: NullPointerException) {
                // Ignored
            }

        }
    }

    /**
     * retrieve current conversation list data
     * @return ConversationListDataView - conversation list data
     */
    val conversationListDataView: ConversationListDataView? get() = _conversationPageLiveData.value?.data as? ConversationListDataView


    /**
     * retrieve data for conversation fragment
     * @return Resource<PageDataView> - conversation page data
     */
    val conversationPageLiveData: LiveData<Resource<PageDataView>> get() = _conversationPageLiveData


    /**
     * put update conversation result by using @see State
     * @return LiveData<State<SuccessDataView>>
     */
    val conversationPutLiveData: LiveData<State<SuccessDataView>> get() = conversationPutDataLiveData.toLiveData()

    /**
     * put report conversation result by using @see State
     * @return LiveData<State<SuccessDataView>>
     */
    fun getReportConversationLiveData(): LiveData<State<SuccessDataView>> = reportConversationLiveData.toLiveData()
    /**
     * retrieve the selected Conversation Id
     * @return LiveData<String> - selected conversation id
     */
    val selectedConversationId: LiveData<String> get() = _selectedConversationId

    /**
     * The menu is shown when at least one of the three items is.
     */
    val shouldShowConversationMenuItems: Boolean
        get() = shouldShowReportConversationItem || shouldShowDeleteConversationItem || shouldShowViewAdAsMenuItem

    val shouldShowDeleteConversationItem: Boolean
        get() = conversationMenuItems.contains(ConversationMenuItem.Delete)

    val shouldShowReportConversationItem: Boolean
        get() = conversationMenuItems.contains(ConversationMenuItem.Report)

    /**
     * The "view ad" menu item depends only on the tablet check, not on conversationMenuItems.
     */
    val shouldShowViewAdAsMenuItem: Boolean
        get() = checkIfDeviceIsTabletUseCase()

    /**
     * Disposing the use case and cancelling the timer stops both the Rx request and further timed
     * fetches once the view model is cleared.
     */
    override fun onCleared() {
        getConversationUseCase.dispose()
        autoRefreshTimer.cancel()
        super.onCleared()
    }

    fun onTabSelected(tab: TabDataView) {
        // Null or blank keys are ignored, so they never replace an earlier user choice.
        tab.tabKey?.takeIf(String::isNotBlank)?.also { tabKeyFromUserAction = it }
    }


    /**
     * Every state emitted by the flow is posted. When hasUnreadMessages is true, onInteraction
     * also fires once per emission, not once per call.
     */
    fun putConversationData(url: String, hasUnreadMessages: Boolean) {
        val token = inboxReceivedService?.token ?: ""
        viewModelScope.launch {
            putConversationUseCase.putData(token, url).collect {
                if (hasUnreadMessages) retailListeners?.onInteraction()
                conversationPutDataLiveData.postValue(it)
            }
        }
    }

    /**
     * Same flow as putConversationData, except the token is read inside the coroutine, and the
     * reason code is passed to the use case.
     */
    fun reportConversation(url: String, reasoncode: String, hasUnreadMessages: Boolean) {
        viewModelScope.launch {
            val token = inboxReceivedService?.token ?: ""
            putReportConversationUserCase.putReportData(token, url, reasoncode).collect {
                if (hasUnreadMessages) retailListeners?.onInteraction()
                reportConversationLiveData.postValue(it)
            }
        }
    }

    /**
     * restart to perform polling conversation call
     */
    fun restartConversation() {
        // Uses postValue, so it may be called from any thread.
        updateStateConversationCallLiveData.postValue(true)
    }

    fun setUIConversationLiveData(lifecycleOwner: LifecycleOwner, observer: Observer<NotificationListToUpdateUIEvent>) {
        updateUIFromConversationListLiveData.observe(lifecycleOwner, observer)
    }

    /**
     * stop to perform polling conversation call
     */
    fun stopConversation() {
        updateStateConversationCallLiveData.postValue(false)
    }

    fun updateConversationList() {
        viewModelScope.launch(Dispatchers.IO) {
            fetchConversationsCoroutines()
        }
    }

    /**
     * Lets callers push a resource directly. It also drives both tab derivations, like a fetched
     * page would.
     */
    fun updateConversationPage(resource: Resource<PageDataView>) =_conversationPageLiveData.postValue(resource)

    /**
     * update ConversationId from navigation
     * @param conversationId
     */
    fun updateDeeplinkActionData(conversationId: String?) {
        // Uses setValue, so it must be called on the main thread. It triggers recomputation of the
        // navigation tab key and the selected conversation id.
        _conversationIdFromNavigation.value = conversationId
    }

    /**
     * update selected Conversation id
     * @param conversationId - ConversationId
     */
    fun updateSelectedConversation(conversationId: String?) {
        // Compares with the current value so observers are not re-notified for the same id.
        // setValue requires the main thread.
        if (selectedConversationId.value != conversationId) {
            _selectedConversationId.value = conversationId
        }
    }

    /**
     * [GetConversationListDataSubscriber] execute and handle response
     */
    inner class GetConversationListDataSubscriber(
            private val shouldAutoRefresh: Boolean
    ) : DisposableSubscriber<PageData>() {

        override fun onComplete() {

        }

        /**
         * When isNotAuthorizationException returns true, a token refresh is requested. Its first
         * callback refetches with default flags, meaning no loading state and no timer reset. Its
         * second callback posts the refresh data into the page live data.
         */
        override fun onError(exception: Throwable) {
            if (exception.isNotAuthorizationException()) {
                inboxReceivedService?.postRefreshToken(
                        {
                            // .. fetch data again
                            fetchConversationsList()
                        }, { refreshTokenData ->
                    _conversationPageLiveData.postRefreshTokenData(refreshTokenData)
                })
            } else {
                // All other errors post ERROR with null data and the message from
                // handlerResponseError.
                _conversationPageLiveData.postValue(
                    Resource(ResourceState.ERROR, null, context.handlerResponseError(exception).errorMsg)
                )
            }
        }

        /**
         * A null emission is ignored. Unlike the coroutine path, every mapped page type is posted
         * as SUCCESS. The timer is reset only when the page is a conversation list and this fetch
         * was auto-refresh.
         */
        override fun onNext(data: PageData?) {
            data?.let {
                val pageData = pageDataViewMapper.executeMapping(it)
                if (pageData is ConversationListDataView) {
                    if (shouldAutoRefresh) {
                        autoRefreshTimer.reset(pageData.autoRefreshInterval)
                    }
                }
                val resource = Resource(ResourceState.SUCCESS, pageData, null)
                _conversationPageLiveData.postValue(resource)
            }
        }
    }
}
