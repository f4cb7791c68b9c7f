/*
 * Base view model for server-driven merlin screens. It keeps screen metadata and turns
 * screen-action metadata into a growing action list. It exposes loading, modal, API error,
 * single-action, action-list and update-id state as StateFlows for the screen to collect. Metadata
 * enters through setMetadataAndProcess, which saves the client store into partialsStore before
 * processing it. A RELOAD_PARTIALS action starts a reload manager for each postBack URL, and that
 * manager's responses come back through onReloadPartialsResponse into the same processing. The
 * lateinit collaborators must be assigned before use, and onCleared cancels every reload manager.
 */
package au.com.sollatra.buyingmodule.ui.merlin

import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.ObservableViewModel
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.buyingmodule.ui.merlin.metadata.MetadataType
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.reloadpartials.usecase.MerlinReloadPartialsUseCase
import au.com.sollatra.retailbasemodule.common.viewdata.action.merlin.EventMerlinProviderType
import au.com.sollatra.retailbasemodule.utils.MerlinReloadPartialsManager
import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQOnCloseModalViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQPresentationViewData
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import extensions.hasItems
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.form.FormValidator
import com.sollatra.torq_android_shared.widget.form.TQFormManager
import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import com.newrelic.agent.android.instrumentation.Instrumented
import tracking.TrackingEvent
import app.form.FormRequestBodies
import app.form.ScreenViewDataMerger
import app.torq.metadata.getClientStoreMetaData
import app.torq.metadata.getMitigationBlockAction
import actionmapping.MerlinActionMapper
import actionmapping.MerlinMetadataBaseTracking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import metadata.mapper.MetaDataMapper

@Instrumented
abstract class MerlinViewModel : ObservableViewModel() {

    /**
     * Assigned from outside the class; reading any of these four before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var merlinActionMapper: MerlinActionMapper
    lateinit var merlinMetadataBaseTracking: MerlinMetadataBaseTracking
    lateinit var reloadPartialsUseCase: MerlinReloadPartialsUseCase
    lateinit var metaDataMapper: MetaDataMapper

    /** Sends the screen's and its actions' tracking; the merlin screens' fragments use it too. */
    val tracker: Tracker = Tracker()

    /**
     * These hold the arguments of the last updateLoginState call and stay null until its first
     * call, so that first call can never request a reload.
     */
    private var loggedIn: Boolean? = null
    private var lastUpdateId: String? = null
    /**
     * Read only by mergeMetadataTracking, which copies tracking attributes from these entries into
     * actions of the same event group.
     */
    private var metadataScreen: List<TQMetaDataViewData?>? = null

    var selectedMetadata: TQMetaDataViewData? = null

    /** A save action that waits for the sign-in to finish; the screen hands it on once signed in. */
    var pendingSaveAction: TQActionViewData? = null
    var selectedAction: TQActionViewData? = null

    /**
     * Filled from the onClosePopUp data of WEB_LINK screen actions in processScreenMetadata.
     */
    private var onCloseModal: TQOnCloseModalViewData? = null

    private val loadingState = MutableStateFlow(false)

    val loadingFlow = loadingState.asStateFlow()

    /**
     * Receives a new update id only when updateLoginState sees the login state flip between two
     * different, non-empty update ids.
     */
    private var updateIdState = MutableStateFlow<String?>(null)

    val updateIdFlow = updateIdState.asStateFlow()

    private val modalState = MutableStateFlow<ScreenActionAlertDialogData?>(null)
    val modalFlow: StateFlow<ScreenActionAlertDialogData?> = modalState

    private val apiErrorState = MutableStateFlow<APIErrorViewData?>(null)
    val apiErrorFlow = apiErrorState.asStateFlow()

    /**
     * Passed to partialsStore.buildStoreString each time a reload request builds its client store
     * header.
     */
    var screenId: String = "*"

    /**
     * Filled by setMetadataAndProcess; the reload managers read it lazily through their header
     * lambda, so stores saved later still reach later requests.
     */
    var partialsStore = ClientStoreCache()
        private set

    /**
     * One manager per postBack URL, guarded by synchronized because startReloadPartialsAction
     * touches it from Dispatchers.IO.
     */
    private val reloadManagers = mutableMapOf<String, MerlinReloadPartialsManager>()

    /**
     * Holds at most one mitigation block action until clearAction, while screenActionState
     * accumulates a list of screen actions.
     */
    private var actionState = MutableStateFlow<TQActionViewData?>(null)
    val actionFlow = actionState.asStateFlow()

    private var screenActionState = MutableStateFlow<List<TQActionViewData?>?>(null)
    val screenActionFlow = screenActionState.asStateFlow()

    /**
     * Writes the same flow as setLoading but cannot be overridden, so callers of this variant
     * bypass any subclass override of setLoading.
     */
    suspend fun setLoadingSuspend(show: Boolean) {
        loadingState.emit(show)
    }

    open fun setLoading(show: Boolean) {
        loadingState.value = show
    }

    fun setModalData(data: ScreenActionAlertDialogData) {
        modalState.value = data
    }

    /**
     * The current modal's onCancel callback runs before the modal is cleared; with no modal shown,
     * nothing runs.
     */
    fun dismissModal() {
        modalState.value?.onCancel?.invoke()
        modalState.value = null
    }

    fun setMetadataScreen(metadataScreen: List<TQMetaDataViewData?>?) {
        this.metadataScreen = metadataScreen
    }

    open fun setOnCloseModal(onCloseModal: TQOnCloseModalViewData?) { this.onCloseModal = onCloseModal }

    /**
     * Emission happens in a coroutine, so the error reaches collectors after this call returns; a
     * null argument clears the error.
     */
    fun onError(apiErrorViewData: APIErrorViewData?) {
        viewModelScope.launch { apiErrorState.emit(apiErrorViewData) }
    }

    /**
     * Metadata entries that the mapper turns into null are dropped. Unlike setMetadataAndProcess,
     * this path does not save client store metadata into partialsStore.
     */
    protected open suspend fun onReloadPartialsResponse(response: MerlinDataListData) {
        // Updates from the metadata from the response
        processScreenMetadata(
            response.metaData.mapNotNull { metadata ->
                metaDataMapper.map(metadata)
            },
        )
    }

    protected fun startReloadPartialsAction(postBackUrl: String, pollInterval: Long?) {
        viewModelScope.launch(Dispatchers.IO) {
            // getOrPut under the lock lets two calls for the same URL share one manager. A
            // response that repeats its RELOAD_PARTIALS URL calls requestReload again on that
            // existing manager.
            val manager = synchronized(reloadManagers) {
                reloadManagers.getOrPut(postBackUrl) {
                    MerlinReloadPartialsManager(
                        viewModelScope,
                        reloadPartialsUseCase,
                        clientStoreHeader = {
                            partialsStore.buildStoreString(screenId)
                        },
                        onResponse = ::onReloadPartialsResponse,
                    )
                }
            }

            manager.requestReload(postBackUrl, pollInterval)
        }
    }

    /**
     * Example: after ("a", false), calling ("b", true) emits "b". Calling ("b", true) again emits
     * nothing because the login state is unchanged. A null or empty previous id also suppresses
     * the emit.
     */
    fun updateLoginState(updateId: String?, logedIn: Boolean) {
        val needsReload = !lastUpdateId.isNullOrEmpty() && loggedIn != logedIn && lastUpdateId != updateId

        if (needsReload) {
            updateIdState.value = updateId
        }

        lastUpdateId = updateId
        this.loggedIn = logedIn
    }

    /**
     * Returns without action when there is no current screen, when the response has no partials,
     * or when mapping yields an empty map.
     */
    protected suspend fun <T : TQScreenBaseViewData?> applyPartialUpdates(
        response: MerlinDataListData,
        current: T?,
        mapPartials: (HashMap<String, TQChildData>) -> HashMap<String, TQPartialViewData>,
        copyWithFreshId: (T) -> T,
        onUpdated: suspend (T) -> Unit,
    ) {
        val screen = current ?: return
        val partials = mapPartials(response.partials ?: return)

        if (partials.isEmpty()) return

        val changed = ScreenViewDataMerger.applyPartials(originalVD = screen, partials = partials)

        // onUpdated gets copyWithFreshId of the merged screen only when the merger reports a
        // change, so a response that changes nothing emits nothing.
        if (changed) {
            onUpdated(copyWithFreshId(screen))
        }
    }

    /**
     * Logs the case as a handled error event rather than an unhandled failure.
     */
    protected fun trackNoDataResponse() {
        tracker.trackEvent(
            TrackingViewData(
                trackingEvent = TrackingEvent.ErrorEvent(
                    errorMessage = "No data",
                    attributes = mapOf("errorDescription" to "Request succeeded with no data"),
                    handledError = true,
                )
            )
        )
    }


    private fun mergeMetadataTracking(actionMerlin: TQActionViewData): TQActionViewData {
        // A null event group matches a null event group, so an action without an event group picks
        // up entries whose tracking or event group is null.
        val metadata = metadataScreen.orEmpty().filter {
            it?.tracking?.eventGroup == actionMerlin.tracking?.eventGroup
        }

        if (metadata.isNotEmpty()) {
            // The action is changed in place; for keys shared by several matching entries, the
            // last entry's value wins in each provider map.
            metadata.forEach { metadata ->
                metadata?.tracking?.additionalAttributes?.let {
                    actionMerlin.tracking?.providers?.adobe?.additionalAttributes?.putAll(it)
                    actionMerlin.tracking?.providers?.ga5?.additionalAttributes?.putAll(it)
                    actionMerlin.tracking?.providers?.fb?.attributes?.putAll(it)
                }
            }
        }
        return actionMerlin
    }

    fun setMetadataAndProcess(metaData: List<TQMetaDataViewData>?): Boolean {
        // The client store is saved only when it has items, so an empty store in new metadata
        // leaves the previously saved one in place.
        metaData?.getClientStoreMetaData()?.takeIf { it.hasItems() }?.let(partialsStore::saveClientStore)

        return processScreenMetadata(metaData)
    }

    /**
     * Returns null when the metadata is null or holds no mitigation block action; otherwise the
     * action stays in actionFlow until clearAction.
     */
    suspend fun emitMetadataAction(metadata: List<TQMetaDataViewData>?): Unit? =
        metadata?.getMitigationBlockAction()
            ?.let { actionState.emit(it) }

    fun clearAction() { actionState.value = null }

    /**
     * Merging comes first so the mapper sees the merged attributes. Bundle data is then added to
     * the mapped tracking before the CLICK event is built and sent. The mapped action is returned
     * for the caller to run.
     */
    fun executeAction(actionMerlin: TQActionViewData): ActionViewData {
        mergeMetadataTracking(actionMerlin)

        val mapAction = merlinActionMapper.executeMapping(actionMerlin)

        trackActionViewData(mapAction, actionMerlin)

        merlinMetadataBaseTracking.mapTracking(mapAction.trackingViewData, EventMerlinProviderType.CLICK)
            .also { tracker.trackEvent(it) }

        return mapAction
    }

    fun clearScreenAction() { screenActionState.value = null }

    protected fun validateAndSubmitForm(
        action: TQActionViewData,
        config: MerlinDestination,
        onSuccess: (String, String, List<TQValidationResult>, String?) -> Unit,
        onFailure: () -> Unit,
    ) = FormValidator.validateForm(config.baseUrl, action, config.formManagers) { valid, resultList, merchantUrl, url ->
        when {
            valid -> onSuccess(
                url,
                action.data?.formId.orEmpty(),
                resultList,
                merchantUrl
            )

            else -> onFailure()
        }
    }

    fun submitFormActions(
        action: TQActionViewData,
        baseUrl: String?,
        formManagers: List<TQFormManager>,
        onSuccess: (String, String) -> Unit,
        onFailure: () -> Unit,
    ) = FormValidator.validateForm(baseUrl.orEmpty(), action, formManagers) { valid, resultList, merchantUrl, url ->
        when {
            valid -> onSuccess(
                url,
                FormRequestBodies.toJsonString(
                    action.data?.formId,
                    resultList,
                    merchantUrl,
                ),
            )
            else -> onFailure()
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Each manager is cancelled and the map emptied under the same lock used by
        // startReloadPartialsAction.
        synchronized(reloadManagers) {
            reloadManagers.values.forEach(MerlinReloadPartialsManager::cancelReload)
            reloadManagers.clear()
        }
    }

    fun processScreenMetadata(metadata: List<TQMetaDataViewData>?): Boolean {

        // Starts from the current list, so repeated calls append rather than replace, and the same
        // action can appear twice.
        val actions = screenActionState.value.orEmpty().toMutableList()

        var shouldNotReloadPartials = true

        // Only SCREEN_ACTION metadata is considered, and action types not listed below are
        // ignored.
        metadata.orEmpty().filter { it.type == MetadataType.SCREEN_ACTION.id }
            .forEach { metadata ->
                metadata.actionViewData?.let { actionViewData ->
                    when (actionViewData.type) {
                        KeyActionType.CALL.id,
                        KeyActionType.SMS.id,
                        KeyActionType.NAVIGATE.id,
                        KeyActionType.DISMISS_MODAL.id,
                        KeyActionType.SHOW_MODAL.id,
                        -> {
                            actions.add(actionViewData)
                        }

                        KeyActionType.WEB_LINK.id -> {
                            //Saves modal data
                            actionViewData.data?.onClosePopUp?.let {
                                setOnCloseModal(it)
                            }
                            actions.add(actionViewData)
                        }

                        KeyActionType.FORM_SUBMIT.id -> {
                            // Other FORM_SUBMIT actions are dropped; only the reload-save-item
                            // form is kept, and it also marks partials as reloading.
                            if (actionViewData.data?.id == KeyActionType.RELOAD_SAVE_ITEM.id) {
                                actions.add(actionViewData)
                                shouldNotReloadPartials = false
                            }
                        }

                        // This action is never added to the list. A null or blank postBack URL
                        // starts no reload, yet the method still returns false.
                        KeyActionType.RELOAD_PARTIALS.id -> {
                            actionViewData.data?.postBackUrl?.takeIf { it.isNotBlank() }?.let {
                                startReloadPartialsAction(it, actionViewData.data?.pollInterval)
                            }
                            shouldNotReloadPartials = false
                        }
                    }
                }
            }

        // StateFlow skips a value equal to the current one, so a call that adds nothing does not
        // re-emit.
        screenActionState.value = actions

        return shouldNotReloadPartials
    }

    /**
     * Only a presentation of type "modal" with a non-empty partialId appends an action carrying
     * just that partialId; otherwise it returns null and nothing changes.
     */
    fun addModalAction(presentation: TQPresentationViewData?) =
        presentation?.takeIf { it.type == "modal" }?.partialId?.let { partialId ->
            partialId.takeIf { it.isNotEmpty() }?.let {
                TQActionViewData(data = TQDataActionViewData(partialId = it))
            }
        }?.let { modalAction ->
            val current = screenActionState.value.orEmpty().toMutableList()
            current.add(modalAction)
            screenActionState.value = current
        }


    fun trackScreenMetadata(metadataScreen: List<TQMetaDataViewData>?) {
        // Null or empty metadata sends nothing; each tracking item found is sent both as a screen
        // view and as an event.
        metadataScreen.takeUnless { it.isNullOrEmpty() }?.let {
            with(merlinMetadataBaseTracking) {

                getScreenTracking(it)?.let {
                    tracker.trackScreen(it)
                    tracker.trackEvent(it)
                }

                getTrackingList(it)
                    ?.forEach { viewData ->
                        tracker.trackScreen(viewData)
                        tracker.trackEvent(viewData)
                    }
            }
        }
    }

    private fun trackActionViewData(actionViewData: ActionViewData?, actionMerlin: TQActionViewData) {

        // Collects the three provider maps of the mapped action; any of them may be null when the
        // mapping produced no tracking for that provider.
        val trackActionList = listOf(
            actionViewData?.trackingViewData?.ga5?.tags, // GA
            actionViewData?.trackingViewData?.adobe?.map, // Adobe
            actionViewData?.trackingViewData?.fb?.map, // FB
        )
        trackActionList.forEach { trackActionData ->
            // Only mutable maps can take the bundled values
            @Suppress("UNCHECKED_CAST")
            (trackActionData as? MutableMap<String, Any?>)?.let {
                // The merlin action's bundleMap is added into each provider map so its values
                // reach the click event sent afterwards.
                Tracker.addBundleData(
                    it,
                    actionMerlin.bundleMap,
                )
            }
        }
    }
}
