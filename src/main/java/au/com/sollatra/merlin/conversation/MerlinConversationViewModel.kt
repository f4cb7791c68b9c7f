/*
 * Drives a conversation screen: it loads a conversation from a URL, polls and paginates for more
 * messages, sends text and attachments, submits forms, and emits navigation, toast and router
 * events for the UI. Every network result goes through applyConversationData, which maps the
 * MerlinData, merges it into the current success data and updates the composer limits, and the
 * caller then stores the merged value in conversationState. Later calls read that stored success
 * data for the send URLs, the polling pair, the cookie header and the form managers, so
 * setConversationUrl or setConversationId must be called before fetchConversation, and the send
 * paths only work once a success state exists. Call, permission and survey work is forwarded to
 * the delegates list, which holds only voiceCallingDelegate.
 */
package au.com.sollatra.merlin.conversation

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.MerlinConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.MerlinFormSubmitUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.SendAttachmentUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.SendMessageUseCase
import au.com.sollatra.bellobasemodule.baseMerlinUrl
import au.com.sollatra.bellobasemodule.context
import au.com.sollatra.bellobasemodule.api.data.commons.MerlinData
import au.com.sollatra.bellobasemodule.eventnavigation.RouterEvent
import au.com.sollatra.bellobasemodule.eventnavigation.RouterEventUtils
import au.com.sollatra.bellobasemodule.extension.empty
import au.com.sollatra.bellobasemodule.extension.handleAPIErrorResponse
import au.com.sollatra.bellobasemodule.util.commonResources.State
import au.com.sollatra.bellobasemodule.util.viewModel.BelloMerlinViewModel
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import au.com.sollatra.belloinboxmodule.model.message.composer.AttachmentButtonState
import au.com.sollatra.belloinboxmodule.model.message.composer.MessageComposerState
import au.com.sollatra.belloinboxmodule.model.message.composer.MessageContent
import au.com.sollatra.belloinboxmodule.model.message.composer.SendButtonState
import au.com.sollatra.belloinboxmodule.navigation.NavigationEvent
import au.com.sollatra.belloinboxmodule.util.LifecycleAwareTimer
import au.com.sollatra.belloinboxmodule.util.validateUrl
import au.com.sollatra.merlin.BelloScreenIdEnum
import au.com.sollatra.merlin.conversation.delegates.ConversationDelegate
import au.com.sollatra.merlin.conversation.delegates.ConversationTracker
import au.com.sollatra.merlin.conversation.delegates.NavigationEventProvider
import au.com.sollatra.merlin.toRequestBody
import au.com.sollatra.merlin.usecase.FileCopyUseCase
import au.com.sollatra.merlin.usecase.FileSizeUseCase
import au.com.sollatra.merlin.usecase.GenerateVideoThumbnailUseCase
import au.com.sollatra.merlin.usecase.ImageCompressUseCase
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import com.sollatra.torq_android_shared.widget.form.FormValidator
import com.sollatra.torq_android_shared.widget.messagesscreen.TQMessageComposerViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import conversation.merge.MetaDataCookies
import conversation.merge.ConversationMerger
import metadata.mapper.MetaDataMapper
import belloinbox.errors.ErrorMessage
import calls.CallData
import app.permissions2.PermissionsManager
import androidx.activity.result.ActivityResultLauncher as ActivityLauncher

@Instrumented
class MerlinConversationViewModel(
    savedStateHandle: SavedStateHandle,
    metaDataMapper: MetaDataMapper,
    private val bottomNavigationHeightPx: Int,
    internal val conversationUseCase: MerlinConversationUseCase,
    private val formUseCase: MerlinFormSubmitUseCase,
    internal val sendMessageUseCase: SendMessageUseCase,
    private val sendAttachmentUseCase: SendAttachmentUseCase,
    internal val computeFileSizeInBytesUseCase: FileSizeUseCase,
    internal val copyFileToInternalStorageUseCase: FileCopyUseCase,
    internal val normalizeImageOrientationUseCase: ImageCompressUseCase,
    private val generateVideoThumbnailUseCase: GenerateVideoThumbnailUseCase,
    private val trackingDelegate: ConversationTracker,
    internal val conversationMapper: MerlinConversationMapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    voiceCallingDelegate: ConversationDelegate,
) : BelloMerlinViewModel(savedStateHandle, metaDataMapper),
    NavigationEventProvider,
    ConversationDelegate by voiceCallingDelegate,
    ConversationTracker by trackingDelegate {

    companion object {
        private const val MAX_COMPOSER_LINES = 6
        private const val ACTION_SHOW_ACTIVE_CALL = "show_active_call"
        /**
         * The ##conversationId## token is replaced by setConversationId to build the default fetch
         * URL.
         */
        private const val BASE_CONVERSATION_URL = "messages/api/v2/conversations/udl/##conversationId##/messages"
        private const val REPLACEMENT_CONVERSATION = "##conversationId##"
    }

    /**
     * Stays null until setConversationUrl or setConversationId is called; while it is null or
     * empty, fetchConversation launches nothing and returns null.
     */
    private var conversationUrl: String? = null
    /**
     * Holds the upload that is running so that onSendAttachmentCancelled can cancel it;
     * invokeOnCompletion in sendAttachment clears it when the upload ends.
     */
    private var sendAttachmentJob: Job? = null

    /**
     * Holds exactly one element, so every delegates.first() call below resolves to
     * voiceCallingDelegate.
     */
    private val delegates = listOf(voiceCallingDelegate)

    /**
     * Init blocks and property initializers run in declaration order, so this binding happens
     * before navigationEventFlow below reads each delegate's navigation flow.
     */
    init {
        delegates.forEach { it.bind(viewModelScope) }
    }

    /**
     * This flow has no replay, so events emitted by sendNavigationEvent reach only collectors that
     * are already subscribed.
     */
    private val navigationEventChannel: MutableSharedFlow<NavigationEvent> = MutableSharedFlow()

    /**
     * Merges this class's own navigation events with the events from each delegate. shareIn with
     * Eagerly starts collecting at once, and a replay of 0 means a new collector sees only events
     * emitted after it subscribes.
     */
    private val navigationEventFlow: SharedFlow<NavigationEvent> =
        delegates.map { it.getNavigationEventFlow() }
            .let { flows ->
                if (flows.isEmpty()) navigationEventChannel
                else merge(navigationEventChannel, *flows.toTypedArray())
            }
            .shareIn(viewModelScope, SharingStarted.Eagerly, 0)

    internal val conversationState: MutableStateFlow<State<MerlinConversationViewData>> =
        MutableStateFlow(State.default())
    /**
     * The read-only view of conversationState; the private helpers below read this view and the
     * mutable field interchangeably.
     */
    internal val conversationStateFlow = conversationState.asStateFlow()

    /**
     * A lambda, so each call reads the prefix icon action from the conversation data as it stands
     * then, rather than the value at construction time.
     */
    private val actionProvider = { getActionOfBottomNavigation() }
    private val emptyComposerContent = MessageContent.Text(String.empty())
    /**
     * Must stay below emptyComposerContent and actionProvider, because createInitialComposerState
     * reads both and properties declared after this line would not be initialized yet.
     */
    internal val composerState = MutableStateFlow(createInitialComposerState())
    private val routerEventState = MutableStateFlow(RouterEvent(""))

    /**
     * Decides which router event the UI sees from the latest requested event and the conversation
     * state. For example, with a success state for conversation "c1" that is not silenced and a
     * pending event "open", "open" passes through; if "c1" is silenced, show_active_call is
     * returned instead; a pending show_active_call for a conversation that is not silenced becomes
     * a null event.
     */
    private val routerEventFlow: StateFlow<RouterEvent<String?>> =
        combine(routerEventState, conversationState) { event, state ->
            val conversationId = (state as? State.Success)?.data?.messageScreenVD?.conversationId
            // Branches are checked in order, so the silenced check wins over any pending event.
            when {
                conversationId == null -> RouterEvent<String?>(null)
                isConversationSilenced(conversationId) -> RouterEvent(ACTION_SHOW_ACTIVE_CALL)
                state !is State.Default &&
                    event.peekContent() != ACTION_SHOW_ACTIVE_CALL -> event

                else -> RouterEvent<String?>(null)
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), RouterEvent(null))

    private val toastState = MutableStateFlow<ErrorMessage?>(null)
    /**
     * Built lazily on the first getErrorToastFlow call; from then on it merges local toasts with
     * each delegate's toast flow.
     */
    private val toastFlow: StateFlow<ErrorMessage?> by lazy { createToastFlow() }

    private val isPaginationEnabled = MutableStateFlow(true)
    private val paginationFailed = MutableStateFlow(false)

    /**
     * Set to 0 by fetchPolling when the newest message changes, and reset to null by
     * clearScrollPosition once the UI has scrolled.
     */
    private val scrollToPositionState = MutableStateFlow<Int?>(null)
    private val scrollToPositionFlow = scrollToPositionState.asStateFlow()

    /**
     * Each time this timer fires it calls fetchPolling, and fetchPolling then re-arms it through
     * resetPollingTimer on both success and failure.
     */
    override var pollingTimer = LifecycleAwareTimer { fetchPolling() }

    private fun createToastFlow(): StateFlow<ErrorMessage?> {
        val flows = delegates.map { it.getErrorToastFlow() }
        return merge(toastState, *flows.toTypedArray())
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

    private fun createInitialComposerState(): MessageComposerState =
        MessageComposerState(
            content = emptyComposerContent,
            attachmentButtonState = AttachmentButtonState(
                isEnabled = MessageComposerState.isAttachmentButtonEnabled(emptyComposerContent),
                getAction = actionProvider,
            )
        )

    /**
     * Builds the cookie header from the client store metadata of the current success state, and
     * passes null to toCookieHeader when there is no success state.
     */
    private fun clientStoreHeader(): String =
        MetaDataCookies.toCookieHeader(
            (conversationStateFlow.value as? State.Success)?.data?.clientStoreMetadata
        )

    override val clientStoreHeader: String get() = clientStoreHeader()

    /**
     * The pair's second value is the polling URL used by fetchPolling, and its first value is
     * handed to pollingTimer.reset.
     */
    private fun getLastMessageId(): Pair<Long, String>? =
        (conversationStateFlow.value as? State.Success)?.data?.messageScreenVD?.polling

    /**
     * Matching is by substring, so "image/png" and "image/jpeg" both count as images, while isPdf
     * only checks the suffix, so "application/pdf" matches.
     */
    internal fun isImage(mimeType: String): Boolean = mimeType.contains("image")
    private fun isVideo(mimeType: String): Boolean = mimeType.contains("video")
    private fun isPdf(mimeType: String): Boolean = mimeType.endsWith("pdf")

    private fun getConversationData(): MerlinConversationViewData? =
        (conversationState.value as? State.Success)?.data

    override fun refreshScreen(screenId: String?) {
        // An unknown or null screen id falls back to CONVERSATION, which reloads the conversation;
        // CONVERSATION_LIST does nothing here.
        when (BelloScreenIdEnum.fromId(screenId, BelloScreenIdEnum.CONVERSATION)) {
            BelloScreenIdEnum.CONVERSATION -> { fetchConversation() }
            BelloScreenIdEnum.CONVERSATION_LIST -> {}
        }
    }

    /**
     * Returns whether the action was handled. Only SCREEN_ACTION types are considered, and a
     * handled action then runs its postAction recursively with the same launcher.
     */
    override fun onAction(action: TQActionViewData, permissionsLauncher: ActivityLauncher<Intent>?): Boolean {
        trackAnalytics(action.tracking)

        var isActionHandled = false

        if (action.type == KeyActionType.SCREEN_ACTION.id) {
            when {
                action.key.equals(KeyActionType.BELLO_AUDIO_CALL.id, true) -> {
                    dispatchDataAction(permissionsLauncher, action)
                    isActionHandled = true
                }

                // This branch is chosen only when both url and fileType are present; the action
                // then counts as handled only if isValidAttachmentAction emitted a preview event.
                action.key.equals(KeyActionType.PREVIEW_ATTACHMENT.id, true) &&
                    !action.data?.url.isNullOrBlank() && !action.data?.fileType.isNullOrBlank() -> {
                    isActionHandled = isValidAttachmentAction(action)
                }

                action.key.equals(KeyActionType.MESSAGES_SCREEN_COMPOSER_INPUT.id, true) -> {
                    // A null text returns true at once, which skips the postAction below.
                    onTextChanged(action.data?.text ?: return true)
                    isActionHandled = true
                }

                action.key.equals(KeyActionType.SHOW_TOAST.id, true) -> {
                    // A missing message returns false without showing a toast or running the
                    // postAction.
                    val message = action.data?.message ?: return false
                    toastState.value = ErrorMessage.ServerToast(message)
                    isActionHandled = true
                }
            }
        }

        if (isActionHandled) {
            action.data?.postAction?.let { onAction(it, permissionsLauncher) }
        }

        return isActionHandled
    }

    /**
     * Returns true only when the URL passes validateUrl and the file type maps to an image, PDF or
     * video preview. For example, url valid with fileType "video/mp4" sends a Video event and
     * returns true, while fileType "text/plain" yields a null event and returns false.
     */
    private fun isValidAttachmentAction(action: TQActionViewData): Boolean =
        action.data?.url
            ?.takeIf { it.validateUrl() }
            ?.let { url ->
                action.data?.fileType?.let { fileType ->
                    val event = when {
                        isImage(fileType) -> NavigationEvent.PreviewAttachment.Image(url)
                        isPdf(fileType) -> NavigationEvent.PreviewAttachment.PDF(url)
                        isVideo(fileType) -> NavigationEvent.PreviewAttachment.Video(url)
                        else -> null
                    }
                    // sendNavigationEvent returns Unit, so this expression is non-null exactly
                    // when an event was sent, and that is what the comparison below tests.
                    event?.let { sendNavigationEvent(it) }
                } != null
            } ?: false

    /**
     * Every checkNotNull throws IllegalStateException, so missing action data, a blank or null
     * fromName, or a null launcher all end in the voice call error toast; an absent conversationId
     * becomes an empty string instead.
     */
    private fun dispatchDataAction(permissionsLauncher: ActivityLauncher<Intent>?, action: TQActionViewData) = try {
        val actionData = checkNotNull(action.data)

        actionData.run {
            val id = conversationId.orEmpty()
            val key = checkNotNull(fromName?.takeIf { it.isNotBlank() })
            requestPermissions(
                checkNotNull(permissionsLauncher),
                CallData(id, key, itemTitle.orEmpty())
            )
        }
    } catch (_: IllegalStateException) {
        showErrorToast(ErrorMessage.VoiceCallError)
    }

    fun onTextChanged(newText: String) = updateComposerContent(MessageContent.Text(newText))

    /**
     * The superclass handles the response first; if mapping yields null, conversationState keeps
     * its current value.
     */
    override suspend fun onReloadPartialsResponse(response: MerlinData) {
        super.onReloadPartialsResponse(response)
        val data = applyConversationData(response, false) ?: return
        conversationState.value = State.success(data)
    }

    override fun fetchPolling() {
        // Polling needs a success state with a polling URL that passes validateUrl; otherwise
        // nothing is fetched and the timer is not re-armed here.
        val polling = getLastMessageId()?.second?.takeIf { it.validateUrl() } ?: return
        viewModelScope.launch(ioDispatcher) {

            conversationUseCase.fetchData(polling, clientStoreHeader())
                .onSuccess { merlinData ->
                    val lastMessageBeforePolling = getLastMessageIdValue()
                    applyConversationData(merlinData, false)?.let { data ->
                        conversationState.value = State.success(data)
                        if (lastMessageBeforePolling != getLastMessageIdValue()) {
                            scrollToPositionState.value = 0
                        }
                    }
                    resetPollingTimer()
                }
                .onFailure { resetPollingTimer() }
        }
    }

    /**
     * Does nothing until a success state with polling data exists.
     */
    fun resetPollingTimer() {
        getLastMessageId()?.let {
            pollingTimer.reset(it.first)
        }
    }

    override fun trackPageLoad(metaData: List<TQMetaDataViewData>?) {
        trackingDelegate.trackPageLoad(metaData)
    }

    fun getRouterEventFlow(): StateFlow<RouterEvent<String?>> = routerEventFlow

    fun getBottomNavigationHeightPx(): Int = bottomNavigationHeightPx

    fun getPaginationEnabledFlow(): StateFlow<Boolean> = isPaginationEnabled.asStateFlow()

    fun getConversationStateFlow(): StateFlow<State<MerlinConversationViewData>> = conversationStateFlow

    fun getComposerStateFlow(): StateFlow<MessageComposerState> = composerState.asStateFlow()

    /**
     * Takes the id of the first child in the message list, which fetchPolling compares to detect
     * new messages.
     */
    fun getLastMessageIdValue() = getConversationData()?.messageScreenVD?.childrenList?.firstOrNull()?.id

    fun getScrollToPositionFlow(): StateFlow<Int?> = scrollToPositionFlow

    fun getPaginationErrorFlow(): StateFlow<Boolean> = paginationFailed.asStateFlow()

    /**
     * These overrides forward to the single delegate instead of relying on the class-level
     * delegation, so each call goes through the delegates list.
     */
    override fun getSurveyEventFlow(): SharedFlow<RouterEvent<SurveyProperties?>> = delegates.first().getSurveyEventFlow()

    fun onSendMessage() {
        // Mark the send button as in progress before dispatching the content
        composerState.update { it.copy(sendButtonState = SendButtonState.IN_PROGRESS) }

        // Images are sent from their compressed file, using the resolved MIME type when there is
        // one and the original one otherwise; an image with no compressed file sends nothing.
        when (val content = composerState.value.content) {
            is MessageContent.Text -> sendTextMessage(content.text)
            is MessageContent.Attachment.Video -> sendAttachment(content.file, content.mimeType)
            is MessageContent.Attachment.Image -> content.compressedFile?.let {
                sendAttachment(it, content.resolvedMimeType ?: content.mimeType)
            }

            is MessageContent.Attachment.PDF -> sendAttachment(content.cachedFile, content.mimeType)
        }
    }

    fun onAttachmentSelected(uri: Uri, mimeType: String?): Job =
        viewModelScope.launch(ioDispatcher) {
            // The file is checked and copied off the main thread.
            OnAttachmentSelectedAction(mimeType, uri, this@MerlinConversationViewModel)()
        }

    /**
     * Cancels any upload in flight, then deletes cached attachment files and resets the composer
     * to empty text through sendComposerContent.
     */
    fun onSendAttachmentCancelled() {
        sendAttachmentJob?.cancel()
        sendAttachmentJob = null
        sendComposerContent()
    }

    override fun bind(scope: CoroutineScope) = delegates.forEach { it.bind(scope) }
    fun showNetworkError() = showErrorToast(ErrorMessage.NoInternetConnection)
    fun showTimeoutError() = showErrorToast(ErrorMessage.NoInternetConnection)

    override suspend fun showActiveCall() = delegates.forEach { it.showActiveCall() }

    override fun clear() = delegates.forEach { it.clear() }

    override fun getPermissionsHelper(): PermissionsManager = delegates.first().getPermissionsHelper()

    override fun requestPermissions(
        permissionsLauncher: ActivityLauncher<Intent>,
        data: CallData,
    ) = delegates.forEach { it.requestPermissions(permissionsLauncher, data) }

    override fun getNavigationEventFlow(): SharedFlow<NavigationEvent> = navigationEventFlow

    override fun getErrorToastFlow(): StateFlow<ErrorMessage?> = toastFlow

    override fun clearErrorToast() {
        delegates.forEach { it.clearErrorToast() }
        toastState.value = null
    }

    /**
     * Besides polling, this also discards the composer's attachment and cached files by resetting
     * it to empty text.
     */
    internal fun refreshPolling() {
        fetchPolling()
        sendComposerContent()
    }

    override fun trackAnalytics(tqTrackingViewData: TQTrackingViewData?) {
        trackingDelegate.trackAnalytics(tqTrackingViewData)
    }

    override fun isConversationSilenced(conversationId: String): Boolean =
        delegates.first().isConversationSilenced(conversationId)

    /**
     * Returns null without launching when no non-empty URL is set; showLoading and firstLoad are
     * passed on unchanged to FetchConversationAction.
     */
    fun fetchConversation(showLoading: Boolean = true, firstLoad: Boolean = false): Job? =
        conversationUrl?.takeIf { it.isNotEmpty() }?.let { url ->
            viewModelScope.launch(ioDispatcher) {
                FetchConversationAction(showLoading, this@MerlinConversationViewModel, url, firstLoad)()
            }
        }

    fun setConversationUrl(url: String) {
        conversationUrl = url
    }

    /**
     * For example, conversationId "abc" gives
     * "$baseMerlinUrl/messages/api/v2/conversations/udl/abc/messages"; this replaces any URL set
     * earlier through setConversationUrl.
     */
    fun setConversationId(conversationId: String) {
        conversationUrl =
            "$baseMerlinUrl/" + BASE_CONVERSATION_URL.replace(REPLACEMENT_CONVERSATION, conversationId)
    }

    fun setAction(action: String?) {
        viewModelScope.launch {
            RouterEventUtils.emitEvent(routerEventState, action)
        }
    }

    fun getConversationUrl(): String? = conversationUrl

    /**
     * Cancels the upload and clears the cached composer files before stopping the timer and
     * clearing the delegates.
     */
    override fun onCleared() {
        onSendAttachmentCancelled()
        pollingTimer.cancel()
        delegates.forEach { it.clear() }
        super.onCleared()
    }

    fun resetConversationState() {
        conversationState.value = State.default()
        resetComposer()
    }

    fun clearScrollPosition() {
        scrollToPositionState.value = null
    }

    /**
     * Also clears the toasts and restores both pagination flags, so a reopened conversation starts
     * with pagination enabled and no pagination error.
     */
    fun resetComposer() {
        updateComposerContent(MessageContent.Text(String.empty()))
        clearErrorToast()
        isPaginationEnabled.value = true
        paginationFailed.value = false
    }

    /**
     * A valid form is posted and the response is merged into the conversation. An invalid form
     * instead re-emits the current data as a copy whose first property is a fresh random UUID;
     * because a StateFlow drops values equal to its current one, the new key makes sure collectors
     * receive it again.
     */
    override fun onFormSubmit(action: TQActionViewData, isFromModal: Boolean) {
        val baseUrl = baseMerlinUrl
        val formManagers = getConversationData()?.formManagers.orEmpty()

        FormValidator
            .buildFormResult(baseUrl, action, formManagers)
            .takeIf { it.isValid }
            ?.let { validFormResult ->
                showCustomLoader(true, isFromModal)
                viewModelScope.launch(Dispatchers.IO) {
                    formUseCase.postForm(validFormResult.url, validFormResult.bodyJson.toRequestBody())
                        .onSuccess { data ->
                            showCustomLoader(false, isFromModal)
                            applyConversationData(data, false)?.let { processedData ->
                                conversationState.value = State.success(processedData)
                                // The success tracking runs on the main dispatcher after the
                                // merged state is stored.
                                withContext(Dispatchers.Main) {
                                    processedData.trackComposerActionFrom()
                                }
                            }
                        }
                        .onFailure { exception ->
                            showCustomLoader(false, isFromModal)
                            emitErrorState(exception)
                        }
                }
            } ?: getConversationData()?.let { conversationData ->
                val newKey = UUID.randomUUID().toString()
                conversationState.value = State.success(conversationData.copy(newKey))
            }
    }

    /**
     * A missing or invalid send URL is raised as IllegalStateException, which restores the
     * composer and shows the default message send error toast.
     */
    private fun sendTextMessage(text: String) = try {
        val urlMessage = getConversationData()
            ?.messageScreenVD
            ?.messageComposerVD
            ?.sendMessageUrl
            ?.takeIf { it.validateUrl() } ?: throw IllegalStateException()

        // The timer is stopped before sending; later calls to resetPollingTimer re-arm it.
        pollingTimer.cancel()

        viewModelScope.launch {
            SendTextMessageAction(urlMessage, text, this@MerlinConversationViewModel)()
        }
    } catch (_: IllegalStateException) {
        restoreComposerAfterError()
    }

    /**
     * Missing server values fall back to the default size limit, an empty placeholder and
     * MAX_COMPOSER_LINES rows.
     */
    fun updateComposerLimits(tqComposer: TQMessageComposerViewData?) = composerState.update { currentState ->
        currentState.copy(
            // 450 MB when the server sends no limit
            maxAttachmentSize = tqComposer?.attachmentConfigVD?.maxFileSizeInBytes ?: 471859200L,
            placeholder = tqComposer?.inputTextVD?.placeholder.orEmpty(),
            maxLines = tqComposer?.inputTextVD?.maxRows ?: MAX_COMPOSER_LINES,
        )
    }

    /**
     * Returns null when the mapper returns null. Otherwise it merges the new data into the current
     * success data, or into null when there is none, and updates the composer limits from the
     * merged result. It does not write conversationState; each caller does that.
     */
    private fun applyConversationData(
        data: MerlinData?,
        isFromPagination: Boolean
    ): MerlinConversationViewData? = conversationMapper.executeMapping(data)?.let { newData ->
        ConversationMerger.mergeConversation(getConversationData(), newData, isFromPagination).also {
            updateComposerLimits(it?.messageScreenVD?.messageComposerVD)
        }
    }

    /**
     * Pagination is switched off while a page loads and switched back on when it ends, whatever
     * the outcome. paginationFailed is set when the request fails or when the response maps to
     * null.
     */
    fun fetchPagination(url: String) {
        if (!url.validateUrl()) return
        isPaginationEnabled.value = false
        viewModelScope.launch(ioDispatcher) {
            conversationUseCase.fetchData(url, clientStoreHeader())
                .onSuccess { merlinData ->
                    val data = applyConversationData(merlinData, true)
                    if (data != null) {
                        conversationState.value = State.success(data)
                    }
                    isPaginationEnabled.value = true
                    paginationFailed.value = data == null
                }
                .onFailure {
                    isPaginationEnabled.value = true
                    paginationFailed.value = true
                }
        }
    }

    private fun getActionOfBottomNavigation(): TQActionViewData? = this.getConversationData()
        ?.messageScreenVD
        ?.messageComposerVD
        ?.prefixIconVD
        ?.action

    /**
     * Text content takes the else branch and throws, so the catch below returns with nothing
     * deleted; for images only the compressed file is deleted.
     */
    private fun deleteCachedAttachments() {
        try {
            val files = mutableListOf<File>()
            when (val content = composerState.value.content) {
                is MessageContent.Attachment.Image -> content.run {
                    compressedFile?.let { files += it }
                }
                is MessageContent.Attachment.Video -> {
                    files += content.file
                    content.thumbnailFile?.let { files += it }
                }

                is MessageContent.Attachment.PDF -> files += content.cachedFile
                else -> throw IllegalStateException()
            }

            files.forEach { it.delete() }
        } catch (_: Exception) {
            // Nothing to clean up when the composer holds no attachment
        }
    }

    private fun sendNavigationEvent(navigationEvent: NavigationEvent) {
        viewModelScope.launch {
            navigationEventChannel.emit(navigationEvent)
        }
    }

    internal fun showErrorToast(message: ErrorMessage) {
        // Emit the toast on the main thread
        viewModelScope.launch(Dispatchers.Main) {
            toastState.emit(message)
        }
    }

    /**
     * When handleAPIErrorResponse gives null, the error state holds a null message and a null
     * error; otherwise the error shows both the try again and close options.
     */
    internal suspend fun emitErrorState(throwable: Throwable?) {
        val apiError = handleAPIErrorResponse(context, throwable)?.apply {
            showTryAgain = true
            showClose = true
        }
        conversationState.emit(State.error(apiError?.errorMessage, apiError))
    }

    /**
     * A missing or invalid attachment URL, or a null MIME type, shows the attachment error without
     * launching anything. Otherwise the timer is stopped, and each upload state is passed to
     * UploadStateCollector, while a failure in the flow is caught and shows the attachment error.
     */
    private fun sendAttachment(file: File, mimeType: String?) {
        try {
            val url = getConversationData()
                ?.messageScreenVD
                ?.messageComposerVD
                ?.attachmentUrl
                ?.takeIf { it.validateUrl() } ?: throw IllegalStateException()
            val nonNullMimeType = mimeType ?: throw IllegalStateException()

            pollingTimer.cancel()

            sendAttachmentJob = viewModelScope.launch {
                sendAttachmentUseCase(url, clientStoreHeader(), file, nonNullMimeType)
                    .catch { showAttachmentError() }
                    .collect(UploadStateCollector(this@MerlinConversationViewModel))
            }

            // If the job has already completed, invokeOnCompletion runs the handler at once, so
            // the field is still cleared.
            sendAttachmentJob?.invokeOnCompletion { sendAttachmentJob = null }

        } catch (_: IllegalStateException) {
            sendAttachmentJob = null
            showAttachmentError()
        }
    }

    /**
     * Runs on the main dispatcher, so the video thumbnail is also generated there. Branches are
     * checked in order, so "image/png" gives an Image, "video/mp4" a Video, "application/pdf" a
     * PDF, and a type matching none, such as "text/plain", leaves the composer unchanged.
     */
    internal suspend fun updateAttachmentContent(mimeType: String, uri: Uri, cachedFile: File) {
        withContext(Dispatchers.Main) {
            when {
                isImage(mimeType) -> updateComposerContent(
                    MessageContent.Attachment.Image(uri, cachedFile, mimeType)
                )
                isVideo(mimeType) -> {
                    val thumbnail = generateVideoThumbnailUseCase(uri)
                    updateComposerContent(
                        MessageContent.Attachment.Video(thumbnail, uri, cachedFile)
                    )
                }
                isPdf(mimeType) -> updateComposerContent(MessageContent.Attachment.PDF(uri, cachedFile))
            }
        }
    }

    internal fun updateVideoUploadProgress(progressFraction: Float) {
        // The cast is checked again inside update because update may rerun its lambda on a newer
        // state; if the content is no longer a video by then, the state is kept unchanged.
        if (composerState.value.content is MessageContent.Attachment.Video) {
            composerState.update { state ->
                (state.content as? MessageContent.Attachment.Video)
                    ?.copy(progress = progressFraction)
                    ?.let { updatedContent ->
                        state.copy(content = updatedContent)
                    } ?: state
            }
        }
    }

    /**
     * Cached files of the old content are deleted before the new content replaces it, since
     * afterwards nothing would refer to them.
     */
    fun sendComposerContent(
        composerContent: MessageContent = MessageContent.Text(""),
    ) {
        deleteCachedAttachments()
        updateComposerContent(composerContent)
    }

    /**
     * Rebuilding the button states from the new content also resets an IN_PROGRESS send button to
     * that content's default state.
     */
    private fun updateComposerContent(newContent: MessageContent) {
        composerState.update {
            it.copy(
                content = newContent,
                attachmentButtonState = AttachmentButtonState(
                    isEnabled = MessageComposerState.isAttachmentButtonEnabled(newContent),
                    getAction = actionProvider
                ),
                sendButtonState = MessageComposerState.getDefaultSendButtonState(newContent),
            )
        }
    }

    internal fun showAttachmentError() { restoreComposerAfterError(ErrorMessage.AttachmentSendFailed) }

    /**
     * Re-applying the current content keeps the draft but recomputes the send button, which clears
     * the IN_PROGRESS state set by onSendMessage; the timer is re-armed and the toast is shown.
     */
    internal fun restoreComposerAfterError(errorToast: ErrorMessage = ErrorMessage.MessageSendFailed) {
        resetPollingTimer()
        updateComposerContent(composerState.value.content)
        showErrorToast(errorToast)
    }

    /**
     * Tracks the tracking data of the composer's success action when the merged data has one, and
     * does nothing otherwise.
     */
    internal fun MerlinConversationViewData.trackComposerActionFrom() =
        messageScreenVD
            ?.messageComposerVD
            ?.onSuccessActionVD
            ?.let {
                trackAnalytics(it.tracking)
            }
}
