/*
 * Base view model for screens driven by server actions. It exposes pending screen actions, loader
 * state and prompt dialog data as state flows for the UI, and keeps two navigation flags in the
 * SavedStateHandle. Metadata from a screen or from a reload-partials poll goes through
 * handleScreenActionMetadata. That method appends the relevant actions to screenAction and starts,
 * replaces or stops a single poll. Poll responses come back through onReloadPartialsResponse into
 * the same method, so the poll is kept only while each batch carries a valid reload-partials
 * action. New actions are appended to the pending list, so the UI should call clearScreenAction
 * once it has consumed them.
 */
package au.com.sollatra.bellobasemodule.util.viewModel

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import au.com.sollatra.bellobasemodule.api.data.commons.MerlinData
import au.com.sollatra.bellobasemodule.inboxReceivedService
import au.com.sollatra.bellobasemodule.util.isNotNullNotEmpty
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.belloinboxmodule.data.model.ReloadPartialsHandle
import au.com.sollatra.belloinboxmodule.util.LifecycleAwareTimer
import au.com.sollatra.belloinboxmodule.util.validateUrl

import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQPresentationViewData
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.loader.TQLoaderType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

import app.promptdialog.PromptDialogStateHolder
import app.promptdialog.TQPromptDialogViewData as PromptDialogViewData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

import metadata.mapper.MetaDataMapper

abstract class BelloMerlinViewModel(
    private val savedStateHandle: SavedStateHandle,
    internal val metaDataMapper: MetaDataMapper,
) : BaseViewModel(), PromptDialogStateHolder {
    abstract fun onAction(
        action: TQActionViewData,
        permissionsLauncher: ActivityResultLauncher<Intent>?,
    ): Boolean
    open fun refreshScreen(screenId: String?) {}
    open lateinit var pollingTimer: LifecycleAwareTimer
    open fun fetchPolling() {}
    protected open val clientStoreHeader: String
        get() = ""
    /**
     * At most one poll is held here. It is released before being replaced, when a batch has no
     * valid reload action, and in onCleared.
     */
    private var reloadPartialsHandle: ReloadPartialsHandle? = null


    /**
     * Null means no actions are pending.
     */
    private val _screenAction = MutableStateFlow<List<TQActionViewData>?>(null)
    val screenAction = _screenAction.asStateFlow()
    private val _customLoaderState = MutableStateFlow<TQLoaderType?>(null)
    val customLoaderState: StateFlow<TQLoaderType?> = _customLoaderState.asStateFlow()

    override val promptDialogDataMutableState: MutableStateFlow<PromptDialogViewData?> =
        MutableStateFlow(null)
    override val promptDialogDataState: StateFlow<PromptDialogViewData?> =
        promptDialogDataMutableState.asStateFlow()

    /**
     * This is a plain flag, unlike customLoaderState, which carries the loader type.
     */
    private val _customModalLoaderState = MutableStateFlow(false)
    val customModalLoaderState = _customModalLoaderState.asStateFlow()


    override fun cleanPromptDialog() {
        super.cleanPromptDialog()
    }

    fun clearScreenAction() {
        _screenAction.value = null
    }

    open fun onFormSubmit(action: TQActionViewData, isFromModal: Boolean) {}

    fun handleScreenActionMetadata(
        dataList: List<TQMetaDataViewData>?,
        presentation: TQPresentationViewData? = null,
    ) {
        // Starting from the pending list keeps unconsumed actions: one pending REFRESH_SCREEN plus
        // a batch with one SHOW_MODAL yields two actions.
        val actionList = _screenAction.value?.toMutableList() ?: mutableListOf()

        // A non-empty partialId is queued as a SHOW_MODAL carrying the id in message, ahead of the
        // batch's own actions.
        presentation?.partialId?.takeIf { isNotNullNotEmpty(it) }?.let {
            actionList.add(TQActionViewData(type = KeyActionType.SHOW_MODAL.id, data = TQDataActionViewData(message = it)))
        }
        var hasReloadPartials = false
        // Entries of any other type, and actions with type ids not matched below, are dropped.
        dataList?.filter { it.type == "ScreenActionMetaData" }?.forEach { metaData ->
            metaData.actionViewData?.let { action ->
                when (action.type) {
                    KeyActionType.REFRESH_SCREEN.id,
                    KeyActionType.DISMISS_MODAL.id,
                    KeyActionType.SHOW_MODAL.id,
                    -> {
                        actionList.add(action)
                        // The onCloseModal follow-up is queued right after its action, using its
                        // key as the type and its screenId as the id.
                        action.data?.onCloseModal?.let { closeModal ->
                            actionList.add(TQActionViewData(type = closeModal.key, data = TQDataActionViewData(id = closeModal.data?.screenId, dismissCurrentView = closeModal.data?.dismissCurrentView)))
                        }
                    }
                    KeyActionType.RELOAD_PARTIALS.id -> {
                        // A missing or invalid postBackUrl is ignored and leaves hasReloadPartials
                        // false, so the existing poll stops unless another entry starts one.
                        action.data?.postBackUrl?.takeIf { it.validateUrl() }?.let { reloadPartialsUrl ->
                            reloadPartialsHandle?.release()
                            // If inboxReceivedService is null, no poll is held. The header is
                            // passed as a lambda, so an overriding getter is read whenever it is
                            // invoked.
                            reloadPartialsHandle = inboxReceivedService?.startReloadPartialsPolling(
                                scope = viewModelScope,
                                postBackUrl = reloadPartialsUrl,
                                pollInterval = action.data?.pollInterval,
                                clientStoreHeader = { clientStoreHeader },
                                onResponse = ::onReloadPartialsResponse,
                            )
                            hasReloadPartials = true
                        }
                    }
                }
            }
        }
        if (!hasReloadPartials) {
            reloadPartialsHandle?.release()
            reloadPartialsHandle = null
        }
        // With nothing pending or added, this stores an empty list, not null.
        _screenAction.value = actionList

    }

    /**
     * Runs on Main so flow and handle updates happen on the main thread. Entries the mapper maps
     * to null are skipped, and no presentation is passed, so no modal is added.
     */
    protected open suspend fun onReloadPartialsResponse(response: MerlinData) = withContext(Dispatchers.Main) {
        handleScreenActionMetadata(dataList = response.metaData.mapNotNull {
            metaDataMapper.map(it)
        })
    }

    fun isBottomNavVisible(): Boolean {
        // Reads the current saved value, defaulting to false until setArguments stores it.
        return savedStateHandle.getStateFlow(PARAM_IS_BOTTOM_NAV_VISIBLE, false).value.orFalse()
    }

    fun isUnifiedInbox(): Boolean {
        return savedStateHandle.getStateFlow(PARAM_IS_UNIFIED_INBOX, false).value.orFalse()
    }

    /**
     * Both flags live in the SavedStateHandle, so they survive state restoration and are read back
     * by the two getters above.
     */
    fun setArguments(isUnifiedInbox: Boolean, isBottomNavVisible: Boolean) {
        savedStateHandle[PARAM_IS_UNIFIED_INBOX] = isUnifiedInbox
        savedStateHandle[PARAM_IS_BOTTOM_NAV_VISIBLE] = isBottomNavVisible
    }


    override fun showPromptDialog(viewData: PromptDialogViewData) {
        super.showPromptDialog(viewData)
    }

    /**
     * A modal request only toggles the modal flag. Otherwise the screen loader holds the type
     * while shown and null when hidden.
     */
    fun showCustomLoader(showLoading: Boolean, isFromModal: Boolean = false, type: TQLoaderType = TQLoaderType.FIXED_SIZE) {
        if (!isFromModal) {
            if (showLoading) {
                _customLoaderState.value = type
            } else {
                _customLoaderState.value = null
            }
        } else {
            _customModalLoaderState.value = showLoading
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any running poll so it does not outlive the view model.
        reloadPartialsHandle?.release()
        reloadPartialsHandle = null
    }


    companion object {
        private const val PARAM_IS_BOTTOM_NAV_VISIBLE: String = "isBottomNavVisible"
        private const val PARAM_IS_UNIFIED_INBOX: String = "isUnifiedInbox"
    }
}
