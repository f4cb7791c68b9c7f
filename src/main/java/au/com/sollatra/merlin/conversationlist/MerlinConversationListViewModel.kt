/*
 * Drives the conversation list screen: it loads the list through a use case, maps the response to
 * view data and exposes it as a `State` flow, then keeps that data current by polling, form posts
 * and partial reloads. The latest `Success` value in `mutableState` is the shared source that
 * `loadedViewData`, `clientStoreHeader` and `pollingConfig` all read. Polling, form and
 * partial-reload results are merged into that value under `mergeMutex`, while a full fetch
 * replaces it outright. Until a full fetch succeeds, no polling config exists, so the timer is not
 * started.
 */
package au.com.sollatra.merlin.conversationlist

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.MerlinConversationListUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.MerlinFormSubmitUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.TrackAnalyticsUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.TrackPageAndWidgetLoadUseCase
import au.com.sollatra.bellobasemodule.api.data.commons.MerlinData
import au.com.sollatra.bellobasemodule.context
import au.com.sollatra.bellobasemodule.extension.handleAPIErrorResponse
import au.com.sollatra.bellobasemodule.getBaseMerlinUrl
import au.com.sollatra.bellobasemodule.util.commonResources.State
import au.com.sollatra.bellobasemodule.util.viewModel.BelloMerlinViewModel
import au.com.sollatra.belloinboxmodule.util.LifecycleAwareTimer
import au.com.sollatra.belloinboxmodule.util.validateUrl
import au.com.sollatra.merlin.BelloScreenIdEnum
import au.com.sollatra.merlin.toRequestBody
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.form.FormValidator
import com.sollatra.torq_android_shared.widget.loader.TQLoaderType
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import metadata.mapper.MetaDataMapper
import conversation.merge.ConversationMerger
import conversation.merge.MetaDataCookies
import java.util.UUID

@Instrumented
class MerlinConversationListViewModel(
    savedStateHandle: SavedStateHandle,
    metaDataMapper: MetaDataMapper,
    private val conversationListUseCase: MerlinConversationListUseCase,
    private val formUseCase: MerlinFormSubmitUseCase,
    private val trackingAnalyticsUseCase: TrackAnalyticsUseCase,
    private val trackPageAndWidgetLoadUseCase: TrackPageAndWidgetLoadUseCase,
    private val conversationListMapper: MerlinConversationListMapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BelloMerlinViewModel(savedStateHandle, metaDataMapper) {

    /**
     * Starts as `State.default()`, and only a `Success` value carries data that the other members
     * can read back.
     */
    private val mutableState = MutableStateFlow<State<MerlinConversationListViewData>>(State.default())
    val state: StateFlow<State<MerlinConversationListViewData>> = mutableState.asStateFlow()

    /**
     * Makes each read-merge-write of the current list atomic, so concurrent poll, form and
     * partial-reload results cannot overwrite each other's merges; `fetchConversationList` writes
     * without taking it.
     */
    private val mergeMutex = Mutex()

    private val mutableRefreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = mutableRefreshing.asStateFlow()

    private val mutableLoggedIn = MutableStateFlow(false)
    val loggedIn = mutableLoggedIn.asStateFlow()

    /**
     * After each successful full load, this is copied into the list's `selectedItemId`.
     */
    var notificationId: String? = null
    /**
     * Set by a submission of the form with id conversationNavForm, then sent as the body of every
     * later full load.
     */
    var navFormData: JsonObject? = null
    /**
     * Set to true after the first load that maps successfully, and never cleared in this class.
     */
    var initialLoadComplete = false

    /**
     * A null exception is also passed here when mapping yields no view data; if the handler
     * returns null, the error state carries a null message and null data.
     */
    private suspend fun emitError(exception: Throwable?) {
        val errData = handleAPIErrorResponse(context, exception)?.apply {
            showTryAgain = true
            showClose = true
        }
        mutableState.emit(
            State.error(errorMessage = errData?.errorMessage, data = errData)
        )
    }

    /**
     * While the state is loading or error, `storeData` is null, and that null is what gets passed
     * to `toCookieHeader`.
     */
    override val clientStoreHeader: String get() {
        val storeData = (state.value as? State.Success)?.data?.clientStoreMetadata
        return MetaDataCookies.toCookieHeader(storeData)
    }

    private val loadedViewData: MerlinConversationListViewData?
        get() = (state.value as? State.Success)?.data

    /**
     * Holds the poll interval and the URL, and is null whenever no `Success` data or no polling
     * block is loaded.
     */
    val pollingConfig: Pair<Long, String>?
        get() = loadedViewData?.notificationListVD?.polling

    override var pollingTimer: LifecycleAwareTimer = LifecycleAwareTimer {
        fetchPolling()
    }

    /**
     * Does nothing when `pollingConfig` is null, so polling stays stopped until some load supplies
     * a config.
     */
    fun resetPollingTimer() {
        pollingConfig?.let { (interval, _) ->
            pollingTimer.reset(interval)
        }
    }

    // --- Events ---

    fun setLoggedIn(value: Boolean) {
        mutableLoggedIn.value = value
    }

    /**
     * A pull-to-refresh keeps the current list visible and toggles `refreshing`; any other call
     * switches to loading, which leaves `loadedViewData` null until the fetch ends, so a poll that
     * fires meanwhile returns early.
     */
    fun fetchConversationList(isPullToRefresh: Boolean = false, firstLoad: Boolean = false) {
        viewModelScope.launch(ioDispatcher) {
            if (isPullToRefresh) {
                mutableRefreshing.value = true
            } else {
                mutableState.value = State.loading()
            }
            val body = navFormData?.toRequestBody()
            val result = conversationListUseCase.getConversationList(body)
            when {
                result.isSuccess -> {
                    val response = result.getOrThrow()
                    val vd = conversationListMapper.executeMapping(response)
                    // A response that maps to null is reported as an error with no exception.
                    if (vd != null) {
                        notificationId?.let { vd.notificationListVD?.selectedItemId = it }
                        mutableState.value = State.success(vd)
                        // Page and widget load tracking runs only on the first load, not on
                        // refreshes.
                        if (firstLoad) {
                            trackPageAndWidgetLoadUseCase(vd.metaData)
                        }
                        // Runs after the new state is set, so it reads the interval from the fresh
                        // data.
                        resetPollingTimer()
                        initialLoadComplete = true
                    } else {
                        emitError(null)
                    }
                }
                else -> emitError(result.exceptionOrNull())
            }
            // Reached after both success and error, so the refresh indicator is always cleared.
            if (isPullToRefresh) {
                mutableRefreshing.value = false
            }
        }
    }

    override fun fetchPolling() {
        // With no config, or with a URL that fails validation, nothing is fetched and the timer is
        // not reset, so polling stops.
        val (_, url) = pollingConfig ?: return
        if (url.validateUrl()) {
            viewModelScope.launch(ioDispatcher) {
                val result = conversationListUseCase.fetchUrl(url, clientStoreHeader)
                when {
                    result.isSuccess -> {
                        val response = result.getOrThrow()
                        val newVd = conversationListMapper.executeMapping(response)
                        // If the new response maps to null, `updatedVd` is null and the state
                        // stays as it was.
                        val updatedVd = mergeMutex.withLock {
                            newVd?.let { ConversationMerger.mergeConversationList(loadedViewData, it, true) }
                                ?.also { mutableState.value = State.success(it) }
                        }
                        // A successful request that maps to null does not re-arm the timer, but a
                        // failed request does (below), so polling keeps retrying.
                        if (updatedVd != null) {
                            resetPollingTimer()
                        }
                    }
                    else -> resetPollingTimer()
                }
            }
        }
    }

    // --- Action & Form handling ---

    override fun onAction(action: TQActionViewData, permissionsLauncher: ActivityResultLauncher<Intent>?): Boolean {
        // Records the action's tracking data and returns false.
        trackingAnalyticsUseCase(action.tracking)
        return false
    }

    override fun onFormSubmit(action: TQActionViewData, isFromModal: Boolean) {
        val baseUrl = getBaseMerlinUrl()
        val loadedFields = loadedViewData?.formManagers ?: emptyList()

        // Checks the action against the form managers of the currently loaded list; with nothing
        // loaded, it checks against an empty list.
        val formResult = FormValidator.buildFormResult(baseUrl, action, loadedFields)
        if (!formResult.isValid) {
            // Re-emit the current data under a new key so the list is redrawn
            loadedViewData?.let { currentVD ->
                val resetVD = currentVD.copy(refreshListKey = UUID.randomUUID().toString())
                // The fresh key makes the copy unequal to the current value, so the StateFlow
                // emits it instead of conflating it as a duplicate.
                mutableState.value = State.success(resetVD)
            }
            return
        }

        // Saving this body means later full loads and refreshes are filtered by the same
        // navigation form values.
        val isNavFormAction = action.data?.formId == "conversationNavForm"
        if (isNavFormAction) {
            navFormData = formResult.bodyJson
        }

        // Nav-form posts show a solid full-screen loader, and other posts show a fixed-size one.
        showCustomLoader(true, isFromModal, if (isNavFormAction) TQLoaderType.FULLSCREEN_SOLID else TQLoaderType.FIXED_SIZE)

        viewModelScope.launch(ioDispatcher) {
            val body = formResult.bodyJson.toRequestBody()
            val result = formUseCase.postForm(formResult.url, body)

            // Hidden before the result is inspected, so the loader goes away on both success and
            // failure.
            showCustomLoader(false, isFromModal)

            when {
                result.isSuccess -> {
                    val response = result.getOrThrow()
                    val newVd = conversationListMapper.executeMapping(response)
                    val updatedVd = mergeMutex.withLock {
                        newVd?.let { ConversationMerger.mergeConversationList(loadedViewData, it, false) }
                            ?.also { mutableState.value = State.success(it) }
                    }
                    if (updatedVd != null) {
                        // Screen-action metadata is handled on the main thread, and only when a
                        // merged list was produced.
                        withContext(Dispatchers.Main) {
                            handleScreenActionMetadata(updatedVd.metaData, action.data?.presentation)
                        }
                    }
                }
                else -> emitError(result.exceptionOrNull())
            }
        }
    }

    /**
     * The base class handles the response first, and then the same response is merged into the
     * list.
     */
    override suspend fun onReloadPartialsResponse(response: MerlinData) {
        super.onReloadPartialsResponse(response)

        val newVd = conversationListMapper.executeMapping(response)
        mergeMutex.withLock {
            val updatedVd = newVd?.let { ConversationMerger.mergeConversationList(loadedViewData, it, true) }

            if (updatedVd != null) {
                mutableState.value = State.success(updatedVd)
            }
        }
    }

    override fun refreshScreen(screenId: String?) {
        // A null or unrecognised id falls back to `CONVERSATION_LIST`, which runs a full non-pull
        // fetch; `CONVERSATION` is ignored here.
        val targetScreen = BelloScreenIdEnum.fromId(screenId, BelloScreenIdEnum.CONVERSATION_LIST)
        when (targetScreen) {
            BelloScreenIdEnum.CONVERSATION_LIST -> fetchConversationList()
            BelloScreenIdEnum.CONVERSATION -> Unit
        }
    }
}
