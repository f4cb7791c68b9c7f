/*
 * Backs one inbox conversation screen: it loads and auto-refreshes the conversation page, holds
 * the message composer state, and sends text messages. It also uploads image, PDF and video
 * attachments, and starts or resumes voice calls. The composer content in
 * _messageComposerStateFlow drives sending: onSendMessage branches on it, and text goes straight
 * to sendMessage. Attachments first fetch an upload URL, then upload the file (videos optionally
 * in slices combined by the server), then post a message referencing the upload. Upload-related
 * coroutines run as children of uploadJob, and failures go through onException, which reports the
 * error or refreshes the token and replays the call. Results reach the UI through Resource
 * LiveData and one-shot SharedFlows for dialogs, navigation and errors.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.UploadFileResponseData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.request.InboxPostCombineRequestAttachData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.request.SendMessageRequest
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.request.UploadFileRequest
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetCombineUrlUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetConversationCoroutineUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.GetFileUploadUrlUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.PostCombineFileConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.PutConversationUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.PutReportConversationUserCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.SendMessageUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.TrackAnalyticsUseCase
import au.com.sollatra.belloapilibinbox.domain.interactor.conversation.usecase.UploadFileUseCase
import au.com.sollatra.bellobasemodule.api.data.commons.PageData
import au.com.sollatra.bellobasemodule.eventnavigation.RouterEvent
import au.com.sollatra.bellobasemodule.eventnavigation.RouterEventUtils.setEvent
import au.com.sollatra.bellobasemodule.extension.handleAPIErrorResponse
import au.com.sollatra.bellobasemodule.extension.isNotAuthorizationException
import au.com.sollatra.bellobasemodule.getContext
import au.com.sollatra.bellobasemodule.getGlobalTenant
import au.com.sollatra.bellobasemodule.getInboxReceivedService
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.bellobasemodule.util.BitmapCompressedListener
import au.com.sollatra.bellobasemodule.util.commonResources.Resource
import au.com.sollatra.bellobasemodule.util.commonResources.ResourceState
import au.com.sollatra.bellobasemodule.util.commonResources.State
import au.com.sollatra.bellobasemodule.util.commonResources.postRefreshTokenData
import au.com.sollatra.bellobasemodule.util.generateVideoThumbnail
import au.com.sollatra.bellobasemodule.util.isVideoGreaterThanMaxSize
import au.com.sollatra.bellobasemodule.util.orElse
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.bellobasemodule.util.toLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.data.repository.CallRepository
import au.com.sollatra.belloinboxmodule.model.Action
import au.com.sollatra.belloinboxmodule.model.AlertDialogState
import au.com.sollatra.belloinboxmodule.model.CombineRequest
import au.com.sollatra.belloinboxmodule.model.InfoDialog
import au.com.sollatra.belloinboxmodule.model.call.CallDisabledModal
import au.com.sollatra.belloinboxmodule.model.call.CallStatus
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import au.com.sollatra.belloinboxmodule.model.message.composer.AttachmentButtonState
import au.com.sollatra.belloinboxmodule.model.message.composer.MessageComposerState
import au.com.sollatra.belloinboxmodule.model.message.composer.MessageContent
import au.com.sollatra.belloinboxmodule.model.message.composer.SendButtonState
import au.com.sollatra.belloinboxmodule.navigation.NavigationEvent
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.attach.UploadFileResponseViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.chat.model.ConversationError
import au.com.sollatra.belloinboxmodule.ui.chat.model.ConversationHeaderDetailsAction
import au.com.sollatra.belloinboxmodule.ui.chat.model.action.HttpActionDataView
import au.com.sollatra.belloinboxmodule.ui.chat.model.action.PopupActionDataView
import au.com.sollatra.belloinboxmodule.ui.chat.model.attach.InboxConversationSaveInstanceViewData
import au.com.sollatra.belloinboxmodule.ui.chat.model.attach.UploadFileResponseViewData
import au.com.sollatra.belloinboxmodule.ui.chat.model.section.AddMessageSectionDataView
import au.com.sollatra.belloinboxmodule.ui.chat.model.section.AttachFileSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.PageDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.action.ReportReasonCodeViewData
import au.com.sollatra.belloinboxmodule.ui.list.model.action.SubmitActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.call.CallButtonState
import au.com.sollatra.belloinboxmodule.ui.list.model.common.PageDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SuccessDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.MessageSectionDataView
import au.com.sollatra.belloinboxmodule.util.LifecycleAwareTimer
import au.com.sollatra.belloinboxmodule.util.PreferencesHelper
import au.com.sollatra.belloinboxmodule.util.connectivity.ConnectivityObserver
import au.com.sollatra.belloinboxmodule.util.dateNowToEpoch
import au.com.sollatra.belloinboxmodule.util.file.BitmapCompressTask
import au.com.sollatra.belloinboxmodule.util.file.FileUtils
import au.com.sollatra.belloinboxmodule.util.getFileName
import au.com.sollatra.belloinboxmodule.util.getFileSizeInBytes
import au.com.sollatra.belloinboxmodule.util.getMimeType
import au.com.sollatra.belloinboxmodule.util.permissions.copyInputStreamToFile
import au.com.sollatra.core.ui.utils.StringSource
import au.com.sollatra.integrations.permissions.model.PermissionRequestContext
import au.com.sollatra.integrations.permissions.model.PermissionRequestSource
import au.com.sollatra.integrations.permissions.model.PermissionStatus
import app.permissions2.PermissionsManager
import app.permission.flow.TenantPermissions
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation
import io.reactivex.subscribers.DisposableSubscriber
import java.io.File
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch

/**
 * Collaborators are injected. connectivityObserver is not kept as a field; it only seeds
 * isConnectedToNetworkFlow.
 */
class ConversationMessageViewModel(
    private val getConversationCoroutinesUseCase: GetConversationCoroutineUseCase,
    private val pageDataViewMapper: PageDataViewMapper,
    private val uploadFileUseCase: UploadFileUseCase,
    private val postCombineFilesConversationUseCase: PostCombineFileConversationUseCase,
    private val uploadFileResponseViewDataMapper: UploadFileResponseViewDataMapper,
    private val getFileUploadUrlUseCase: GetFileUploadUrlUseCase,
    private val getCombineUrlUseCase: GetCombineUrlUseCase,
    private val sendMessageUseCase: SendMessageUseCase,
    private val putConversationUseCase: PutConversationUseCase,
    private val putReportConversationUserCase: PutReportConversationUserCase,
    private val trackAnalyticsUseCase: TrackAnalyticsUseCase,
    private val preferencesHelper: PreferencesHelper,
    val isVideoSentFeatureEnabled: Boolean = true,
    private val callRepository: CallRepository,
    connectivityObserver: ConnectivityObserver,
    val permissionsHelper: PermissionsManager
) : BaseViewModel() {

    /**
     * One-shot signals for the composer UI. They travel through a MutableStateFlow, which does not
     * redeliver a value equal to the one it holds. That is why onMessageInputEventHandled sets
     * NoOp before the next PrepareImageForUpload can be observed.
     */
    sealed class MessageInputEventState {
        data object NoOp : MessageInputEventState()
        data object PrepareImageForUpload : MessageInputEventState()
    }

    private var messageDataSubscriber: GetConversationMessageDataSubscriber? = null
    /**
     * Page set from outside through setConversationPageData. It is separate from
     * conversationMessagePageDataLiveData, which holds each fetch result wrapped in a Resource.
     */
    private val _conversationPageDataLiveData: MutableLiveData<ConversationDataView> =
        MutableLiveData()
    /**
     * Raw action requested through setAction; observers only see it once it has been forwarded
     * through _action.
     */
    private val _actionFromNavigation: MutableLiveData<RouterEvent<String>> = MutableLiveData()
    /**
     * Merges navigation-requested actions with page updates. An action is forwarded only once a
     * page exists, and "show_active_call" is produced only from call state, never from navigation.
     */
    private val _action: MediatorLiveData<RouterEvent<String>> = MediatorLiveData()
    private val _viewAdClickedLiveEvent: MutableLiveData<RouterEvent<Boolean>> = MutableLiveData()
    /**
     * Set with the clicked action's JSON by onNextActionClicked after the tracking data has been
     * sent.
     */
    private val _nextActionClickedEvent: MutableLiveData<RouterEvent<JsonElement>> =
        MutableLiveData()
    /**
     * Set with the clicked action's JSON by onMakeAnOfferActionClicked after the tracking data has
     * been sent.
     */
    private val _makeAnOfferActionClickEvent: MutableLiveData<RouterEvent<JsonElement>> =
        MutableLiveData()

    /**
     * No replay and a one-slot buffer that drops the oldest entry, so emit never suspends. An
     * event emitted while nothing collects is lost.
     */
    private val _callDisabledBottomSheetFlow: MutableSharedFlow<CallDisabledModal> =
        MutableSharedFlow(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    val callDisabledBottomSheetFlow = _callDisabledBottomSheetFlow.asSharedFlow()

    /**
     * Same buffering as the calls-disabled modal flow; carries the learn-more action only when its
     * URL is non-blank.
     */
    private val _callsDisabledLearnMoreNavigationFlow: MutableSharedFlow<Action> =
        MutableSharedFlow(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    val callsDisabledLearnMoreNavigationFlow = _callsDisabledLearnMoreNavigationFlow.asSharedFlow()

    /**
     * Same buffering; compressImage emits ImageCompressionError here when compression fails or the
     * composer no longer holds an image.
     */
    internal val _errorEventFlow: MutableSharedFlow<ConversationError> =
        MutableSharedFlow(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    internal val errorEventFlow = _errorEventFlow.asSharedFlow()

    /**
     * No buffer and SUSPEND, so emit waits for a collector. The eager shareIn below supplies that
     * collector for the whole lifetime of viewModelScope.
     */
    private val _alertInfoDialogFlow: MutableSharedFlow<RouterEvent<InfoDialog>> =
        MutableSharedFlow(
            replay = 0,
            extraBufferCapacity = 0,
            onBufferOverflow = BufferOverflow.SUSPEND
        )
    /**
     * Eager sharing with replay 1 keeps the most recent dialog event, so a collector that
     * subscribes later still receives it.
     */
    val alertDialogEventFlow: SharedFlow<RouterEvent<InfoDialog>> = _alertInfoDialogFlow
        .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    private val _navigationEventFlow: MutableSharedFlow<NavigationEvent> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    /**
     * Shared eagerly with no replay, so navigation events emitted while no screen collects are not
     * delivered to later collectors.
     */
    val navigationEventFlow: SharedFlow<NavigationEvent> = _navigationEventFlow
        .asSharedFlow()
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    /**
     * The upstream connectivity flow is collected only while the UI subscribes, plus 5 seconds
     * after the last subscriber leaves. The initial value is a synchronous snapshot, so .value is
     * usable before the first emission.
     */
    val isConnectedToNetworkFlow: StateFlow<Boolean> = connectivityObserver.isConnectedToNetwork()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000L),
            initialValue = connectivityObserver.isNetworkAvailableNow()
        )

    private val _messageInputEventState =
        MutableStateFlow<MessageInputEventState>(MessageInputEventState.NoOp)

    /**
     * Result of each conversation fetch: LOADING, SUCCESS with the mapped page, ERROR with a
     * message, or refresh-token data posted by onException.
     */
    private val conversationMessagePageDataLiveData: MutableLiveData<Resource<PageDataView>> =
        MutableLiveData()
    /**
     * Each of these tracks one upload stage. resetResource returns a stage to DEFAULT once it
     * succeeds, and onMessageSent resets all of them.
     */
    private val _fileUploadUrlLiveData: MutableLiveData<Resource<Unit>> = MutableLiveData()
    private val _fetchCombineUrlLiveData: MutableLiveData<Resource<Unit>> = MutableLiveData()
    private val _fileUploadLiveData: MutableLiveData<Resource<Unit>> = MutableLiveData()
    private val _sliceVideoLiveData: MutableLiveData<Resource<Unit>> = MutableLiveData()
    private val _combineSlicesLiveData: MutableLiveData<Resource<Unit>> = MutableLiveData()
    /**
     * Carries the server's success flag after a text or attachment message is posted.
     */
    private val _sendMessageLiveData: MutableLiveData<Resource<Boolean>> = MutableLiveData()

    /**
     * Receives every state emitted by the put-conversation flow started in updateMessage.
     */
    internal val updateUnreadMessageLiveData: MutableLiveData<State<SuccessDataView>> = MutableLiveData()
    var isExpanded: Boolean = false
    private val inboxConversationSaveInstanceLiveData: MutableLiveData<InboxConversationSaveInstanceViewData> =
        MutableLiveData()
    /**
     * Receives every state emitted by the put-conversation flow started in deleteConversation;
     * reportConversationLiveData likewise receives the report flow's states.
     */
    internal val deleteConversationLiveData: MutableLiveData<State<SuccessDataView>> = MutableLiveData()
    internal val reportConversationLiveData: MutableLiveData<State<SuccessDataView>> = MutableLiveData()
    var reportReason: ReportReasonCodeViewData? = null

    private val _alertDialogState = MutableStateFlow<AlertDialogState>(AlertDialogState())
    val alertDialogState = _alertDialogState.asStateFlow()

    /**
     * Written by updateMessageValidity: true for non-blank text and for a newly accepted video.
     */
    private val _isMessageValidFlow = MutableStateFlow(false)
    /**
     * Initial composer state with empty text. Later changes go through copy in
     * updateMessageContent, so maxAttachmentSize and the placeholder survive content changes and
     * resets.
     */
    private val defaultState = MessageComposerState(
        content = MessageContent.Text(
            text = ""
        ),
        maxAttachmentSize = 471_859_200L
    )
    private val _messageComposerStateFlow = MutableStateFlow(defaultState)
    /**
     * Parent of upload-related coroutines: upload URL, combine URL, slicing, uploads, combine and
     * message posts. As a SupervisorJob, one failed child does not cancel its siblings. A
     * cancelled job cannot host new children, so resetUploadJob replaces it after cancelling.
     */
    private var uploadJob: CompletableJob = SupervisorJob()
    /**
     * Eagerly shared with replay 1, so the latest survey request from the call repository is kept
     * for a screen that subscribes later.
     */
    private val shouldShowSurveyAtCallEndFLow: SharedFlow<RouterEvent<SurveyProperties>> =
        callRepository.showSurveyFlow.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Header action labelled with R.string.view_ad; clicking it posts a true event to
     * _viewAdClickedLiveEvent.
     */
    internal val conversationHeaderDetailsAction =
        ConversationHeaderDetailsAction(R.string.view_ad) {
            _viewAdClickedLiveEvent.value = (RouterEvent(true))
        }

    /**
     * Each tick fetches the page without a loading state. fetchConversationDataCoroutines re-arms
     * the timer with the interval from every successful response.
     */
    val autoRefreshTimer = LifecycleAwareTimer {
        fetchConversationData(showLoading = false)
    }

    /**
     * Must be set before fetching. fetchConversationDataCoroutines returns silently while it is
     * null, and starting a new call throws without it.
     */
    val conversationId = MutableLiveData<String>()

    /**
     * String form of the selected video's Uri, or null when the composer holds anything other than
     * a video.
     */
    val fileUri get() = (messageComposerStateFlow.value.content as? MessageContent.Attachment.Video)?.fileUri?.toString()

    val messageComposerStateFlow get() = _messageComposerStateFlow.asStateFlow()

    val messageInputEventState get() = _messageInputEventState.asStateFlow()

    /**
     * Wires the two sources of _action and starts with an empty save-instance record, so
     * inboxConversationSaveInstance is non-null from construction.
     */
    init {
        // A navigation action is forwarded only once page data exists, and only if it differs from
        // the current action. It is never forwarded when its content is "show_active_call".
        _action.addSource(_actionFromNavigation) {
            if (conversationPageData != null) {
                if (_action.value != it && it.peekContent() != "show_active_call") {
                    _action.value = it
                }
            }
        }

        // Each page update first asks the call repository. A ringing or started call for this
        // conversation forces "show_active_call". Otherwise a navigation action that differs from
        // the current one is wrapped in a new RouterEvent, covering actions that arrived before
        // the page.
        _action.addSource(_conversationPageDataLiveData) {
            if (it.shouldShowActiveCallScreen()) {
                _action.value = RouterEvent("show_active_call")
            } else if (it != null && _actionFromNavigation.value != _action.value) {
                if (_actionFromNavigation.value?.peekContent() != "show_active_call") {
                    _action.value = RouterEvent(_actionFromNavigation.value?.getContentIfNotHandled()) as RouterEvent<String>
                }
            }
        }

        setInboxConversationSaveInstance(InboxConversationSaveInstanceViewData())
    }

    /**
     * Opens the call screen only on loads that passed showLoading true, and only when the
     * repository's ongoing call belongs to this conversation.
     */
    private fun checkForOngoingCall(isLoadingFirstTime: Boolean) {
        if (isLoadingFirstTime && callRepository.hasOngoingCall && callRepository.conversationId == conversationId.value) {
            showActiveCall()
        }
    }

    /**
     * Posts from any thread an ERROR resource whose message comes from handleAPIErrorResponse for
     * the current context.
     */
    private fun <T> emitError(liveData: MutableLiveData<Resource<T>>, error: Throwable) {
        liveData.postValue(
            Resource(ResourceState.ERROR, null, handleAPIErrorResponse(getContext(), error)?.errorMessage)
        )
    }

    /**
     * Public entry for loading the page. Without a token from the inbox service, it posts an ERROR
     * with the common error title and makes no request. With a token, it optionally posts LOADING,
     * then waits 100 ms on the main dispatcher before running the suspend fetch.
     */
    fun fetchConversationData(
        showLoading: Boolean,
        triggeredByPDFFileSent: Boolean? = false
    ) {
        getInboxReceivedService()?.token?.let {
            if (showLoading) {
                showLoading(conversationMessagePageDataLiveData)
            }
            viewModelScope.launch(Dispatchers.Main) {
                delay(100)
                fetchConversationDataCoroutines(showLoading, triggeredByPDFFileSent)
            }
        } ?: run {
            conversationMessagePageDataLiveData.postValue(
                Resource(
                    ResourceState.ERROR,
                    null,
                    getContext()!!.getString(R.string.title_error_common)
                )
            )
        }
    }

    /**
     * Re-checks the token and reads conversationId, returning silently if either is missing. On
     * success the mapped page is tagged, posted (a non-conversation mapping becomes null data),
     * the timer is reset, and a first-time load may open the call. A failure retry passes only
     * showLoading, so triggeredByPDFFileSent falls back to false.
     */
    private suspend fun fetchConversationDataCoroutines(
        showLoading: Boolean,
        triggeredByPDFFileSent: Boolean? = false
    ) {
        getInboxReceivedService()?.token ?: return
        val conversationId = conversationId.value ?: return
        getConversationCoroutinesUseCase.getConversation(conversationId)
            .onSuccess { data ->
                val conversationData = pageDataViewMapper.executeMapping(data) as? ConversationDataView

                conversationData?.setTriggeredByPDFFileSent(triggeredByPDFFileSent)
                conversationMessagePageDataLiveData.postValue(
                    Resource(ResourceState.SUCCESS, conversationData, null)
                )
                autoRefreshTimer.reset(conversationData?.autoRefreshInterval)
                checkForOngoingCall(showLoading)
            }.onFailure { exception ->
                onException(
                    exception,
                    { fetchConversationData(showLoading) },
                    liveData = conversationMessagePageDataLiveData
                )
            }
    }

    /**
     * Asks the server, under uploadJob, for the URL to upload a file to. A response without a url
     * posts an ERROR to _fileUploadUrlLiveData and stops. Otherwise onSuccess receives the URL
     * before the stage is reset to DEFAULT.
     */
    private fun fetchFileUploadUrl(
        endpointUrl: String,
        onSuccess: (String) -> Unit
    ) {
        viewModelScope.launch(uploadJob) {
            getFileUploadUrlUseCase.invoke(endpointUrl)
                .onSuccess { fileUploadUrlData ->
                    val fileUploadUrl = fileUploadUrlData.url
                    if (fileUploadUrl == null) {
                        emitError(
                            _fileUploadUrlLiveData,
                            IllegalArgumentException("fileUploadUrl can't be null")
                        )
                        // Leaves the coroutine, so onSuccess and the reset are skipped.
                        return@launch
                    }
                    onSuccess(fileUploadUrl)
                    resetResource(_fileUploadUrlLiveData)
                }.onFailure { exception ->
                    onException(
                        exception,
                        { fetchFileUploadUrl(endpointUrl, onSuccess) },
                        liveData = _fileUploadUrlLiveData
                    )
                }
        }
    }

    /**
     * Picks the "attach-file" section from the attach-file popup. A missing popup or content
     * yields null. Kotlin's first throws NoSuchElementException when content exists but no section
     * matches.
     */
    private val attachFileSectionDataView: AttachFileSectionDataView?
        get() = (conversationPageData?.attachFile as? PopupActionDataView)
            ?.content
            ?.first { it?.sectionType == "attach-file" } as? AttachFileSectionDataView

    /**
     * Page from the last successful fetch, read from the Resource LiveData rather than from
     * conversationPageData.
     */
    private val conversationData: ConversationDataView?
        get() = conversationMessagePageDataLiveData.value?.data as? ConversationDataView

    /**
     * Endpoint for fetching an upload URL: the first GET http action whose url does not contain
     * "combine". Actions with a null url are skipped too, because null == false is false. Given
     * GET actions with urls "a/combine" and "a/file", the result is "a/file".
     */
    private val getFileUploadURLEndpoint: String?
        get() = attachFileSectionDataView
            ?.submit
            ?.filter { it?.actionType == "http" }
            ?.map { it as? HttpActionDataView }
            ?.filter { it?.method == "GET" }
            ?.firstOrNull { it?.url?.contains("combine") == false }
            ?.url

    /**
     * Target for plain text messages: the add-message section's send action, used only when its
     * actionType is "submit-action".
     */
    private val submitTextAction: SubmitActionDataView?
        get() {
            return (conversationPageData?.addMessage as? AddMessageSectionDataView)
                ?.sendMessage
                ?.action
                ?.let { sendMessageAction ->
                    if (sendMessageAction.actionType == "submit-action") {
                        sendMessageAction as? SubmitActionDataView
                    } else null
                }
        }

    /**
     * Action an attachment message is posted to after upload, found among the attach-file
     * section's submit actions by actionType "submit-action".
     */
    val submitAction: SubmitActionDataView?
        get() = attachFileSectionDataView
            ?.submit
            ?.find { it?.actionType == "submit-action" }
            ?.let { it as? SubmitActionDataView }

    // Latest value of the network state flow.
    private val isConnectedToNetwork: Boolean get() = isConnectedToNetworkFlow.value

    /**
     * True when the most recent message whose owner flag is false has not been read. False when
     * there is no such message or no page has been fetched.
     */
    val hasUnreadMessages: Boolean
        get() = (conversationData?.items
            ?.lastOrNull { (it as? MessageSectionDataView)?.owner == false } as? MessageSectionDataView)
            ?.let { !it.hasBeenRead }
            .orFalse()

    /**
     * Runs BitmapCompressTask through New Relic's AsyncTaskInstrumentation.execute. Results arrive
     * on the listener, not here.
     */
    private fun obtainFileBitmap(
        bitmapForSaved: Bitmap,
        filename: String,
        bitmapCompressedListener: BitmapCompressedListener
    ) {
        AsyncTaskInstrumentation.execute(
            BitmapCompressTask(
                filename,
                bitmapForSaved,
                bitmapCompressedListener
            )
        )
    }

    /**
     * Chooses between reporting and retrying. If isNotAuthorizationException is false for the
     * exception and its cause (or there is no cause), onTerminalError runs and an ERROR is posted.
     * Otherwise the inbox service refreshes the token, replays onRefreshToken, and posts its
     * refresh data to liveData. Without the service nothing is posted.
     */
    private fun <T> onException(
        exception: Throwable,
        onRefreshToken: () -> Unit,
        onTerminalError: (() -> Unit)? = null,
        liveData: MutableLiveData<Resource<T>>
    ) {
        val errorFromAuthService = exception.isNotAuthorizationException() ||
                exception.cause?.isNotAuthorizationException().orFalse()
        if (!errorFromAuthService) {
            onTerminalError?.invoke()
            emitError(liveData, exception)
        } else {
            getInboxReceivedService()?.postRefreshToken(onRefreshToken) { refreshTokenData ->
                liveData.postRefreshTokenData(refreshTokenData)
            }
        }
    }

    /**
     * Posts the attachment message to submitAction's url. The server-side filename goes in as
     * filePath and the local display name as fileName. Missing url and filename become empty
     * strings, and a null localFileUri leaves fileName null.
     */
    private fun onFileUploadSuccess(data: UploadFileResponseViewData, localFileUri: Uri?) {
        val url = submitAction?.url ?: ""
        val filename = data.filename ?: ""
        val fileName = localFileUri?.let { getContext()?.getFileName(it) }
        postAttachConversationData(
            url = url,
            filename,
            localFileUri,
            fileName
        )
    }

    /**
     * Receives the fetched upload URL. Videos flagged shouldBeSliced first fetch a combine URL
     * from a fixed path, then slice; a null combine URL stops the flow. Other videos, images and
     * PDFs upload in one piece. Text content throws IllegalStateException through error().
     */
    @Throws(IllegalStateException::class)
    internal fun onFileUploadUrlFetched(uploadFileUrl: String) {
        when (val content = messageComposerStateFlow.value.content) {
            is MessageContent.Attachment.Video ->
                if (content.shouldBeSliced.orFalse()) {
                    fetchCombineUrlConversationData("/messages/api/v2/files/combine/url") { getCombineUrl ->
                        if (getCombineUrl != null) {
                            sliceAndUploadVideo(
                                fileUploadUrl = uploadFileUrl,
                                combineSlicesUrl = getCombineUrl
                            )
                        }
                    }
                } else {
                    uploadVideoFile(uploadFileUrl)
                }
            is MessageContent.Attachment.Image ->
                uploadImageFile(uploadFileUrl)
            is MessageContent.Attachment.PDF ->
                uploadPDFFile(uploadFileUrl)

            is MessageContent.Text -> error("unsupported message content for upload")
        }
    }

    /**
     * Passes a file Uri for the local cached copy rather than the picked content Uri, so mime
     * type, size and name are read from that copy.
     */
    private fun onVideoFileUploadSuccess(data: UploadFileResponseViewData) {
        val localFileUri = messageVideoContent?.file?.let { Uri.fromFile(it) }
        onFileUploadSuccess(data, localFileUri = localFileUri)
    }

    /**
     * Builds message properties for a combined video. fileType is fixed to "video/mp4", while
     * path, name and size come from the caller. The closure given to sendMessage repeats this same
     * call after a token refresh.
     */
    fun postAttachCombineConversationData(
        url: String,
        filePath: String,
        localFileUri: Uri? = null,
        fileName: String,
        fileSizeInBytes: String
    ) {
        val properties = mutableMapOf<String, String>().apply {
            this["filePath"] = filePath
            this["fileType"] = "video/mp4"
            this["fileName"] = fileName
            this["fileSizeInBytes"] = fileSizeInBytes
        }
        sendMessage(url, properties) {
            postAttachCombineConversationData(
                url,
                filePath,
                localFileUri,
                fileName,
                fileSizeInBytes
            )
        }
    }

    /**
     * Properties for a single-file attachment, with mime type and size read from localFileUri.
     * Without it, fileType is "" and fileSizeInBytes is "0". fileName is added only when not null.
     * A 2048-byte local file gives fileSizeInBytes "2048" and fileType from getMimeType.
     */
    fun postAttachConversationData(
        url: String,
        filePath: String,
        localFileUri: Uri? = null,
        fileName: String? = null
    ) {
        val properties = mutableMapOf<String, String>().apply {
            this["filePath"] = filePath
            this["fileType"] = localFileUri?.let { getMimeType(it) }.orElse("")
            this["fileSizeInBytes"] =
                localFileUri?.let { getFileSizeInBytes(it) }?.toString().orElse("0")
            fileName?.let {
                this["fileName"] = it
            }
        }
        sendMessage(url, properties) {
            postAttachConversationData(
                url,
                filePath,
                localFileUri,
                fileName
            )
        }
    }

    /**
     * Runs after the combine request succeeds; a null mapped response sends nothing. The message
     * goes to submitAction's url, or "" when there is none, with the combined file's server name
     * as filePath.
     */
    fun setInboxPostCombineFileAttachData(
        data: UploadFileResponseViewData?,
        localFileUri: Uri?,
        fileName: String,
        fileSizeInBytes: String
    ) {
        data?.let {
            val filePath = submitAction?.url ?: ""
            val filename = it.filename ?: ""
            postAttachCombineConversationData(
                url = filePath,
                filename,
                localFileUri,
                fileName,
                fileSizeInBytes
            )
        }
    }

    /**
     * Sends the combine request on the main dispatcher under uploadJob. Success posts the mapped
     * response as a message. Errors and token refresh data land on _combineSlicesLiveData.
     */
    private fun postCombineFilesConversationData(
        url: String,
        request: CombineRequest,
        localFileUri: Uri?,
        fileName: String,
        fileSizeInBytes: String
    ) {
        val combineFileData = InboxPostCombineRequestAttachData(
            url,
            request
        )
        viewModelScope.launch(Dispatchers.Main + uploadJob) {
            postCombineFilesConversationUseCase.postCombineFiles(
                combineFileData
            ).onSuccess { postSendMessageResponseData ->
                setInboxPostCombineFileAttachData(
                    uploadFileResponseViewDataMapper.executeMapping(postSendMessageResponseData),
                    localFileUri,
                    fileName = fileName,
                    fileSizeInBytes
                )
            }.onFailure { exception ->
                onException(
                    exception,
                    {
                        postCombineFilesConversationData(
                            url,
                            request,
                            localFileUri,
                            fileName,
                            fileSizeInBytes
                        )
                    },
                    liveData = _combineSlicesLiveData
                )
            }
        }
    }

    /**
     * Starts the attachment flow: looks up the upload URL endpoint and fetches it, handing the URL
     * to onFileUploadUrlFetched. With no endpoint on the page, it returns and nothing is
     * requested. An IllegalStateException thrown while starting shows the share-file error dialog.
     */
    private fun prepareFileToUpload() {
        try {
            val endpoint = getFileUploadURLEndpoint ?: return
            fetchFileUploadUrl(endpoint, onSuccess = ::onFileUploadUrlFetched)
        } catch (exception: IllegalStateException) {
            showDialog(
                InfoDialog.VideoUploadError(
                    StringSource.Res(R.string.error_msg_share_file)
                )
            )
        }
    }

    /**
     * DEFAULT with no data or message is the idle state observers see between uploads.
     */
    private fun <T> resetResource(liveData: MutableLiveData<Resource<T>>) {
        liveData.postValue(Resource(ResourceState.DEFAULT, null, null))
    }

    /**
     * Cancels every coroutine launched with the current job, then installs a fresh SupervisorJob.
     * Without the replacement, later launches with uploadJob would be cancelled at once.
     */
    private fun resetUploadJob() {
        uploadJob.cancel()
        uploadJob = SupervisorJob()
    }

    /**
     * Wraps prepareFileToUpload, so any exception thrown while starting shows the choose-file
     * error dialog.
     */
    private fun sendAttachment() {
        try {
            prepareFileToUpload()
        } catch (exception: Exception) {
            showDialog(
                InfoDialog.VideoUploadError(
                    StringSource.Res(R.string.error_choosing_file),
                    null
                )
            )
        }
    }

    /**
     * Wraps the uploaded slice references into a "video/mp4" CombineRequest. With a combine URL it
     * posts the request. Without one it posts an ERROR with no message to _combineSlicesLiveData.
     */
    private fun sendCombineRequest(
        combineRequestData: List<UploadFileResponseData>,
        combineSlicesUrl: String?,
        localFileUri: Uri?,
        fileName: String,
        fileSizeInBytes: String
    ) {
        val combineRequest = CombineRequest(
            "video/mp4",
            combineRequestData
        )
        if (combineSlicesUrl != null) {
            postCombineFilesConversationData(
                combineSlicesUrl,
                combineRequest,
                localFileUri,
                fileName,
                fileSizeInBytes
            )
        } else {
            _combineSlicesLiveData.postValue(Resource(ResourceState.ERROR, null, null))
        }
    }

    /**
     * Posts one message request under uploadJob; a success without a success flag is reported as
     * true. refreshTokenData is the closure onException replays after a token refresh. Each caller
     * passes a call that rebuilds the same request.
     */
    private fun sendMessage(
        url: String,
        properties: Map<String, String>,
        refreshTokenData: () -> Unit
    ) {
        val sendMessageRequest = SendMessageRequest(
            url,
            properties
        )
        viewModelScope.launch(uploadJob) {
            sendMessageUseCase.invoke(
                sendMessageRequest
            ).onSuccess { successData ->
                _sendMessageLiveData.postValue(
                    Resource(
                        ResourceState.SUCCESS,
                        successData.success ?: true,
                        null
                    )
                )
            }.onFailure { exception ->
                onException(
                    exception,
                    refreshTokenData,
                    liveData = _sendMessageLiveData
                )
            }
        }
    }

    /**
     * emit on a MutableStateFlow does not suspend, and a value equal to the current one is not
     * redelivered.
     */
    private fun sendMessageComposerEvent(event: MessageInputEventState) {
        viewModelScope.launch { _messageInputEventState.emit(event) }
    }

    /**
     * Needs a non-blank send URL from the page; otherwise error() throws and the
     * SendTextURLNotFound dialog is shown. Blank text sends nothing. Other text is trimmed before
     * posting.
     */
    private fun sendTextMessage() {
        try {
            val url =
                submitTextAction?.url.takeIf { !it.isNullOrBlank() }
                    ?: error("API endpoint URL can't be null or blank")
            val messageText = messageTextContent
            if (!messageText.isNullOrBlank()) {
                postSendConversationData(url, messageText.trim())
            }
        } catch (exception: IllegalStateException) {
            showDialog(InfoDialog.SendTextURLNotFound)
        }
    }

    /**
     * Emits the call button's modal when the page provides one; otherwise nothing is shown.
     */
    private fun showCallsNotAvailableModal() {
        viewModelScope.launch {
            val callDisabledModal =
                conversationPageData?.callButtonAction?.action?.modal ?: return@launch
            _callDisabledBottomSheetFlow.emit(callDisabledModal)
        }
    }

    /**
     * Launched because the dialog flow has no buffer, and emit suspends until the eager shareIn
     * collector takes the event.
     */
    private fun showDialog(dialog: InfoDialog) {
        viewModelScope.launch { _alertInfoDialogFlow.emit(RouterEvent(dialog)) }
    }

    private fun <T> showLoading(liveData: MutableLiveData<Resource<T>>) {
        liveData.postValue(Resource(ResourceState.LOADING, null, null))
    }

    /**
     * Captures the current video content before slicing, which runs on IO under uploadJob. Slices
     * are stored in the composer with the send button IN_PROGRESS, then uploaded one after
     * another. A missing video file throws at once and shows the choose-file dialog.
     */
    private fun sliceAndUploadVideo(fileUploadUrl: String, combineSlicesUrl: String) {
        try {
            val videoContent = messageVideoContent
            val videoFile = videoContent?.file ?: throw IllegalStateException("video file can't be null")
            viewModelScope.launch(Dispatchers.IO + uploadJob) {
                createFilesForVideoSlices(videoFile, onSlicesCreated = { slices ->
                    updateMessageContent(
                        videoContent.copy(slices = slices),
                        SendButtonState.IN_PROGRESS
                    )
                    uploadSlices(
                        slices,
                        fileUploadUrl,
                        combineSlicesUrl
                    )
                })
            }
        } catch (exception: Exception) {
            showDialog(
                InfoDialog.VideoUploadError(
                    StringSource.Res(R.string.error_choosing_file),
                    null
                )
            )
        }
    }

    /**
     * Asks collectors of navigationEventFlow to start a new call.
     */
    internal fun startCall() {
        viewModelScope.launch { _navigationEventFlow.emit(NavigationEvent.StartCall) }
    }

    /**
     * Runs only while isConnectedToNetwork is true; offline, it shows NoInternetConnectionForCall.
     * It picks showActiveCall when the repository already has a call, and startCall otherwise. The
     * chosen action runs only once voice call permissions are granted.
     */
    private fun startOrResumeAudioCall(permissionsLauncher: ActivityResultLauncher<Intent>) {
        if (isConnectedToNetwork) {
            val callAction = if (callRepository.hasOngoingCall) {
                ::showActiveCall
            } else {
                ::startCall
            }

            // A new call needs the conversation details stored in the repository first.
            if (!callRepository.hasOngoingCall) {
                val conversationId = conversationId.value
                    ?: throw IllegalStateException("conversationId cannot be null while starting a call")
                callRepository.updateConversationId(conversationId)
                // Participant and vehicle fall back to empty strings when no page has been
                // fetched.
                callRepository.updateParticipant(conversationData?.fromName ?: "")
                callRepository.updateVehicle(conversationData?.itemTitle ?: "")
            }

            withVoiceCallPermissions(permissionsLauncher) {
                callAction()
            }
            return
        }
        showDialog(InfoDialog.NoInternetConnectionForCall)
    }

    /**
     * Deletes the files cached for the current composer content: the video copy, thumbnail and
     * remaining slices, the compressed image, or the cached PDF. Each getter casts the current
     * content, so only the files of that one type are reached.
     */
    private fun tryClearingCachedFiles() {
        messageVideoContent?.let {
            FileUtils.tryDeletingFile(it.file)
            it.thumbnailFile?.run { FileUtils.tryDeletingFile(this) }
            for (slice in it.slices) FileUtils.tryDeletingFile(slice)
        }
        messageImageContent?.compressedFile?.let { FileUtils.tryDeletingFile(it) }
        messagePDFContent?.cachedFile?.let { FileUtils.tryDeletingFile(it) }
    }

    /**
     * Single point for changing composer content. Unless the caller passes a state, the send
     * button state is derived from the new content, and the attachment button's enabled flag is
     * recomputed. Other fields are kept by copy.
     */
    private fun updateMessageContent(
        newContent: MessageContent,
        sendButtonState: SendButtonState = MessageComposerState.getDefaultSendButtonState(newContent)
    ) {
        _messageComposerStateFlow.update {
            it.copy(
                content = newContent,
                sendButtonState = sendButtonState,
                attachmentButtonState = AttachmentButtonState(
                    MessageComposerState.isAttachmentButtonEnabled(newContent)
                ) { null }
            )
        }
    }

    private fun updateSendButtonState(sendButtonState: SendButtonState) {
        _messageComposerStateFlow.update { it.copy(sendButtonState = sendButtonState) }
    }

    /**
     * Clamps progress into 0..1 and applies it only while the content is still a video. A progress
     * update arriving after the composer was reset changes nothing.
     */
    private fun updateVideoUploadProgress(progress: Float) {
        _messageComposerStateFlow.update { currentState ->
            if (currentState.content is MessageContent.Attachment.Video) {
                val newProgress = progress.coerceIn(0f, 1f)
                currentState.copy(
                    content = currentState.content.copy(
                        progress = newProgress
                    )
                )
            } else {
                currentState
            }
        }
    }

    /**
     * Uploads one file under uploadJob; on success onSuccess gets the mapped response and the
     * stage resets to DEFAULT. On a terminal error, onError runs before the ERROR is posted. A
     * token refresh replays the whole upload. onError also runs if the coroutine ends
     * exceptionally, such as through resetUploadJob.
     */
    fun uploadFile(
        url: String,
        file: File,
        mimeType: String,
        onSuccess: (UploadFileResponseViewData) -> Unit,
        onError: () -> Unit = {}
    ) {
        val uploadFileRequest = UploadFileRequest(
            url,
            file,
            mimeType
        )
        viewModelScope.launch(uploadJob) {
            uploadFileUseCase.invoke(
                uploadFileRequest
            ).onSuccess { postSendMessageResponseData ->
                onSuccess(uploadFileResponseViewDataMapper.executeMapping(postSendMessageResponseData))
                resetResource(_fileUploadLiveData)
            }.onFailure { exception ->
                onException(
                    exception,
                    { uploadFile(url, file, mimeType, onSuccess, onError) },
                    { onError() },
                    _fileUploadLiveData
                )
            }
        }.invokeOnCompletion { throwable ->
            if (throwable != null) onError()
        }
    }

    @Throws(IllegalStateException::class)
    private fun uploadImageFile(uploadFileUrl: String) {
        val messageContent = messageImageContent
        val file = messageContent?.compressedFile
            ?: throw IllegalStateException("image file can't be null")
        uploadFile(
            uploadFileUrl,
            file,
            getMimeType(messageContent.uri).orElse("image/*"),
            { onFileUploadSuccess(data = it, localFileUri = messageContent.uri) }
        )
    }

    /**
     * Uploads the cached PDF copy; the mime type falls back to "application/pdf".
     */
    @Throws(IllegalStateException::class)
    private fun uploadPDFFile(uploadFileUrl: String) {
        val messageContent = messagePDFContent
        val file = messageContent?.cachedFile
            ?: throw IllegalStateException("PDF file can't be null")
        uploadFile(
            uploadFileUrl,
            file,
            getMimeType(messageContent.uri).orElse("application/pdf"),
            { onFileUploadSuccess(data = it, localFileUri = messageContent.uri) }
        )
    }

    /**
     * Uploads slices one at a time, recursing after each success with the rest and the responses
     * so far. Progress is the share uploaded before this slice: 4 slices give 0/4, 1/4, 2/4, 3/4.
     * Uploaded slices are deleted, and an error deletes all listed ones. Once none remain, the
     * responses go to sendCombineRequest.
     */
    private fun uploadSlices(
        slices: List<File>,
        fileUploadUrl: String,
        combineSlicesUrl: String,
        combineRequestData: List<UploadFileResponseViewData> = emptyList()
    ) {
        val slice = slices.firstOrNull()
        if (slice != null) {
            uploadFile(
                fileUploadUrl,
                slice,
                "application/octet-stream",
                onSuccess = { response ->
                    val progress =
                        combineRequestData.size.toFloat() / (slices.size + combineRequestData.size)
                    updateVideoUploadProgress(progress)
                    val newSlices = slices - slice
                    FileUtils.tryDeletingFile(slice)
                    uploadSlices(
                        newSlices,
                        fileUploadUrl,
                        combineSlicesUrl,
                        combineRequestData.toMutableList().apply { add(response) }
                    )
                },
                onError = { slices.forEach { FileUtils.tryDeletingFile(it) } }
            )
        } else {
            val messageContent = messageComposerStateFlow.value.content

            val fileUri = (messageContent as? MessageContent.Attachment.Video)?.fileUri
            // Keeps only filename and signature from each slice response, the shape the combine
            // request carries.
            val newCombineRequestData = combineRequestData.map {
                UploadFileResponseData(
                    it.filename,
                    it.signature
                )
            }

            sendCombineRequest(
                newCombineRequestData,
                combineSlicesUrl,
                localFileUri = fileUri,
                fileName = fileUri?.let { getContext()?.getFileName(it) }.toString(),
                fileSizeInBytes = messageVideoContent?.file?.length().toString()
            )
        }
    }

    /**
     * Uploads the whole cached video; an empty string is sent as mime type when the content has
     * none.
     */
    @Throws(IllegalStateException::class)
    private fun uploadVideoFile(uploadFileUrl: String) {
        val file = messageVideoContent?.file
            ?: throw IllegalStateException("video file can't be null")
        uploadFile(
            uploadFileUrl,
            file,
            messageVideoContent?.mimeType ?: "",
            { onVideoFileUploadSuccess(it) }
        )
    }

    /**
     * Builds the tenant's permission set, recording each permission's current grant state. It then
     * asks the permissions manager for a call-placement request. onGranted runs only through
     * setOnGranted, and denial does nothing.
     */
    private fun withVoiceCallPermissions(
        launcher: ActivityResultLauncher<Intent>,
        onGranted: () -> Unit
    ) {
        val tenant = getGlobalTenant().tenant
        val requiredPermissions =
            TenantPermissions.getPermissionsForTenant(tenant) { permission ->
                permissionsHelper.isGranted(permission)
            }.map { permission ->
                PermissionStatus(
                    permission.first,
                    isGranted = permission.second
                )
            }.toSet()

        permissionsHelper.requestPermissions(
            tenant,
            PermissionRequestContext(PermissionRequestSource.PLACING_CALL),
            launcher,
            requiredPermissions
        ) {
            this.setOnGranted { onGranted() }
            this.setOnDenied { }
        }
    }

    fun getConversationPageDataLiveData(): LiveData<ConversationDataView> =
        _conversationPageDataLiveData

    /**
     * Page set through setConversationPageData; _action forwards navigation actions only while
     * this is non-null.
     */
    val conversationPageData: ConversationDataView?
        get() = _conversationPageDataLiveData.value

    /**
     * Returns the mutable LiveData itself, so callers can post to it as well as observe.
     */
    fun getConversationPageLiveData(): MutableLiveData<Resource<PageDataView>> =
        conversationMessagePageDataLiveData

    fun getCombineSlicesLiveData(): LiveData<Resource<Unit>> = _combineSlicesLiveData

    fun getDeleteConversationLiveData(): LiveData<State<SuccessDataView>> =
        deleteConversationLiveData.toLiveData()

    fun getReportConversationLiveData(): LiveData<State<SuccessDataView>> =
        reportConversationLiveData.toLiveData()

    fun getViewAdClickedLiveEvent(): LiveData<RouterEvent<Boolean>> = _viewAdClickedLiveEvent

    fun setInboxConversationSaveInstance(value: InboxConversationSaveInstanceViewData?) {
        this.inboxConversationSaveInstanceLiveData.value = value
    }

    val inboxConversationSaveInstance: InboxConversationSaveInstanceViewData?
        get() = inboxConversationSaveInstanceLiveData.value

    fun getFileUploadUrlLiveData(): LiveData<Resource<Unit>> = _fileUploadUrlLiveData

    fun getFetchCombineUrlLiveData(): LiveData<Resource<Unit>> = _fetchCombineUrlLiveData

    fun getFileUploadLiveData(): LiveData<Resource<Unit>> = _fileUploadLiveData

    fun getSliceVideoLiveData(): LiveData<Resource<Unit>> = _sliceVideoLiveData

    fun getSendMessageLiveData(): LiveData<Resource<Boolean>> = _sendMessageLiveData

    fun getAction(): LiveData<RouterEvent<String>> = _action

    /**
     * Goes through _actionFromNavigation, so it reaches getAction() observers only once page data
     * exists.
     */
    fun setAction(action: String) {
        _actionFromNavigation.setEvent(action)
    }

    /**
     * Setting a page also re-evaluates _action, including the active-call check.
     */
    fun setConversationPageData(value: ConversationDataView?) {
        _conversationPageDataLiveData.value = (value)
    }

    fun getNextActionClickedEvent(): LiveData<RouterEvent<JsonElement>> {
        return _nextActionClickedEvent
    }

    fun getMakeAnOfferClickedEvent(): LiveData<RouterEvent<JsonElement>> {
        return _makeAnOfferActionClickEvent
    }

    fun getUpdateUnreadMessagePageLiveData(): LiveData<State<SuccessDataView>> {
        return updateUnreadMessageLiveData.toLiveData()
    }

    /**
     * This and the next three getters cast the current composer content, returning null when it
     * holds another type.
     */
    val messageTextContent: String?
        get() = (messageComposerStateFlow.value.content as? MessageContent.Text)?.text

    val messageImageContent: MessageContent.Attachment.Image?
        get() = (_messageComposerStateFlow.value.content as? MessageContent.Attachment.Image)

    val messageVideoContent: MessageContent.Attachment.Video?
        get() = (_messageComposerStateFlow.value.content as? MessageContent.Attachment.Video)

    val messagePDFContent: MessageContent.Attachment.PDF?
        get() = (messageComposerStateFlow.value.content as? MessageContent.Attachment.PDF)

    /**
     * Stops auto-refresh and deletes cached attachment files before the base class clears.
     */
    override fun onCleared() {
        autoRefreshTimer.cancel()
        tryClearingCachedFiles()
        super.onCleared()
    }

    /**
     * Null when no save-instance record is set.
     */
    fun getFirstTimeCallback(): Boolean? = inboxConversationSaveInstance?.isFirstTimeCallback
    fun getShouldShowSurveyAtCallEndFLow() = shouldShowSurveyAtCallEndFLow

    fun cancelRequest() {
        messageDataSubscriber?.dispose()
    }

    fun changeDialogState(state: Boolean) {
        _alertDialogState.update {
            it.copy(state)
        }
    }

    /**
     * Compresses a picked bitmap into a file named image<epoch>.jpg. The file is attached only if
     * the composer still holds an image. Otherwise, and on any compression error,
     * ImageCompressionError is emitted on errorEventFlow.
     */
    fun compressImage(bitmap: Bitmap) {
        obtainFileBitmap(
            bitmap,
            filename = "image${dateNowToEpoch()}.jpg",
            bitmapCompressedListener = object : BitmapCompressedListener {
                private fun emitError() {
                    viewModelScope.launch {
                        _errorEventFlow.emit(ConversationError.ImageCompressionError)
                    }
                }

                override fun onError() {
                    emitError()
                }

                override fun onGetBitmapCompressed(file: File) {
                    try {
                        val messageContent = messageImageContent
                            ?: throw IllegalStateException("message content is not image")
                        // Uses the default send button state for the image content. This replaces
                        // the IN_PROGRESS state set when the image was selected.
                        updateMessageContent(
                            messageContent.copy(
                                compressedFile = file
                            )
                        )
                    } catch (exception: Exception) {
                        emitError()
                    }
                }
            }
        )
    }

    /**
     * Splits the video into temporary ".bin" files of at most sliceSize bytes, posting LOADING
     * first. An empty file returns without calling onSlicesCreated. A failed temporary file stops
     * reading, deletes the slices written, and posts ERROR. A 12,000,000-byte file read in full
     * chunks gives 5,242,880, 5,242,880 and 1,514,240 bytes.
     */
    suspend fun createFilesForVideoSlices(
        videoFile: File,
        sliceSize: Int = 5_242_880,
        onSlicesCreated: (List<File>) -> Unit
    ) {
        if (videoFile.length() == 0L) return
        showLoading(_sliceVideoLiveData)
        var success = true
        val list = mutableListOf<File>()
        // The buffer is reused for every read. copyOfRange(0, bytes) copies only the bytes just
        // read, so a short final read carries no stale data from the previous slice.
        val buffer = ByteArray(sliceSize)
        videoFile.inputStream()
            .buffered(bufferSize = sliceSize)
            .use { inputStream ->
                while (success) {
                    val bytes = inputStream.read(buffer)
                    // read returns -1 at end of stream, ending the slicing normally.
                    if (bytes == -1) break
                    FileUtils.createTemporaryFile(
                        getContext(),
                        ".bin",
                        buffer.copyOfRange(0, bytes),
                        { file -> list.add(file) },
                        { success = false }
                    )
                }
            }
        if (success) {
            onSlicesCreated(list)
        } else {
            list.forEach { FileUtils.tryDeletingFile(it) }
            _sliceVideoLiveData.postValue(Resource(ResourceState.ERROR, null, null))
        }
    }

    /**
     * Copies the picked video into a new cache file named from the epoch, with an extension from
     * MimeTypeMap. ".mp4" is used when the type is null or unknown. Any exception deletes the
     * partial file and returns null.
     */
    fun createVideoFile(uri: Uri?, mimeType: String?): File? {
        var videoFile: File? = null
        try {
            val fileName = "file${dateNowToEpoch()}."
            val extension =
                MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: ".mp4"
            videoFile = FileUtils.createFileInBelloCacheDirectory(getContext(), fileName, extension)
            uri
                ?.let { getContext()?.contentResolver?.openInputStream(it) }
                ?.use { inputStream -> videoFile.copyInputStreamToFile(inputStream) }
        } catch (e: Exception) {
            videoFile?.run { FileUtils.tryDeletingFile(this) }
            videoFile = null
        }
        return videoFile
    }

    /**
     * Collects the put-conversation flow and posts each state to deleteConversationLiveData;
     * without a token an empty string is passed.
     */
    fun deleteConversation(url: String) {
        val token = (getInboxReceivedService()?.token ?: "")
        viewModelScope.launch {
            putConversationUseCase.putData(
                token, url
            ).collect {
                deleteConversationLiveData.postValue(it)
            }
        }
    }

    /**
     * Fetches the URL a combine request is posted to. Without a token it returns, and onSuccess is
     * never called. On success onSuccess gets the possibly null url before the stage resets to
     * DEFAULT. Errors and token refresh go to _fetchCombineUrlLiveData.
     */
    fun fetchCombineUrlConversationData(
        endpointUrl: String,
        onSuccess: (String?) -> Unit
    ) {
        val inboxKeysViewData = getInboxReceivedService()?.token ?: return
        val combineUrlQueryPair = Pair(inboxKeysViewData, endpointUrl)
        showLoading(_fetchCombineUrlLiveData)
        viewModelScope.launch(Dispatchers.Main + uploadJob) {
            getCombineUrlUseCase.getCombineUrl(combineUrlQueryPair)
                .onSuccess { result ->
                    onSuccess(result.url)
                    resetResource(_fetchCombineUrlLiveData)
                }.onFailure { exception ->
                    onException(
                        exception,
                        { fetchCombineUrlConversationData(endpointUrl, onSuccess) },
                        liveData = _fetchCombineUrlLiveData
                    )
                }
        }
    }

    /**
     * RxJava subscriber for a conversation page stream. It posts to
     * conversationMessagePageDataLiveData with the same success and error handling as the
     * coroutine fetch. Its showLoading flag is reused for the fetch restarted after a token
     * refresh.
     */
    inner class GetConversationMessageDataSubscriber(
        private val showLoading: Boolean,
        private val triggeredByPDFFileSent: Boolean? = false
    ) : DisposableSubscriber<PageData>() {

        override fun onComplete() {
        }

        /**
         * Null pages are ignored. A mapping that is not a ConversationDataView is posted without
         * the PDF flag.
         */
        override fun onNext(pageData: PageData?) {
            pageData?.let {
                val data = pageDataViewMapper.executeMapping(pageData)
                if (data is ConversationDataView) {
                    data.setTriggeredByPDFFileSent(triggeredByPDFFileSent)
                }
                conversationMessagePageDataLiveData.postValue(
                    Resource(ResourceState.SUCCESS, data, null)
                )
            }
        }

        /**
         * Same decision as onException. If isNotAuthorizationException is false for the exception
         * and its cause, an ERROR is posted. Otherwise the token is refreshed and the fetch
         * restarts through fetchConversationData.
         */
        override fun onError(exception: Throwable) {
            val errorFromAuthService = exception.isNotAuthorizationException() ||
                    exception.cause?.isNotAuthorizationException().orFalse()
            if (!errorFromAuthService) {
                conversationMessagePageDataLiveData.postValue(
                    Resource(
                        ResourceState.ERROR,
                        null,
                        handleAPIErrorResponse(getContext(), exception)?.errorMessage
                    )
                )
                return
            }
            getInboxReceivedService()?.postRefreshToken({ fetchConversationData(showLoading = showLoading) }) { refreshTokenData ->
                conversationMessagePageDataLiveData.postRefreshTokenData(refreshTokenData)
            }
        }
    }

    // Re-opens the active call screen when a call for this conversation is ringing or in progress.
    fun onConversationResumed() {
        if (getConversationPageDataLiveData().value.shouldShowActiveCallScreen()) {
            _action.value = RouterEvent("show_active_call")
        }
    }

    /**
     * Shows the image at once with the send button IN_PROGRESS and signals PrepareImageForUpload.
     * The button stays busy until compressImage stores the compressed file.
     */
    fun onImageAttachmentSelected(uri: Uri) {
        updateMessageContent(
            MessageContent.Attachment.Image(uri = uri),
            SendButtonState.IN_PROGRESS
        )
        sendMessageComposerEvent(MessageInputEventState.PrepareImageForUpload)
    }

    /**
     * Sends the action's "trackingData" object to analytics as a JSON string before publishing the
     * click event.
     */
    fun onMakeAnOfferActionClicked(actionJson: JsonElement) {
        trackAnalyticsUseCase.invoke(actionJson.asJsonObject.getAsJsonObject("trackingData").toString())
        _makeAnOfferActionClickEvent.setEvent(actionJson)
    }

    /**
     * Resets the composer event to NoOp so the same event can be observed again later.
     */
    fun onMessageInputEventHandled() {
        sendMessageComposerEvent(MessageInputEventState.NoOp)
    }

    /**
     * Order matters. The conversation reloads silently and every upload stage returns to DEFAULT.
     * Cached files are deleted while the composer still holds the sent content. Only then is
     * uploadJob cancelled and replaced.
     */
    fun onMessageSent() {
        fetchConversationData(false, triggeredByPDFFileSent = false)
        resetResource(_fileUploadUrlLiveData)
        resetResource(_fileUploadLiveData)
        resetResource(_sendMessageLiveData)
        resetResource(_combineSlicesLiveData)
        resetMessageComposer()
        resetUploadJob()
    }

    fun onNextActionClicked(actionJson: JsonElement) {
        trackAnalyticsUseCase.invoke(actionJson.asJsonObject.getAsJsonObject("trackingData").toString())
        _nextActionClickedEvent.setEvent(actionJson)
    }

    fun onPDFAttachmentSelected(uri: Uri, cachedFile: File) {
        updateMessageContent(
            MessageContent.Attachment.PDF(uri, cachedFile)
        )
    }

    /**
     * Cancels any upload in flight, then deletes cached files and returns the composer to empty
     * text.
     */
    fun onSendAttachmentCancelled() {
        resetUploadJob()
        resetMessageComposer()
    }

    /**
     * Marks the send button busy before dispatching on the content type; every attachment type
     * shares sendAttachment.
     */
    fun onSendMessage() {
        updateSendButtonState(SendButtonState.IN_PROGRESS)
        when (messageComposerStateFlow.value.content) {
            is MessageContent.Attachment.Video ->
                sendAttachment()
            is MessageContent.Text ->
                sendTextMessage()
            is MessageContent.Attachment.Image ->
                sendAttachment()
            is MessageContent.Attachment.PDF ->
                sendAttachment()
        }
    }

    /**
     * Validity is true only for non-blank text, while the content stores the raw text including
     * whitespace.
     */
    fun onTextChanged(newText: String) {
        updateMessageValidity(isValid = newText.isNotBlank())
        updateMessageContent(MessageContent.Text(text = newText))
    }

    fun onValidPDFFileSelected(uri: Uri, pdfFile: File) {
        onPDFAttachmentSelected(uri, cachedFile = pdfFile)
    }

    /**
     * Copies the picked video into cache, rejecting it and deleting the copy when
     * isVideoGreaterThanMaxSize holds for its length. The rejection dialog names a 450 limit. A
     * failed copy shows the generic upload error. A thumbnail failure is tolerated and leaves
     * thumbnailFile null.
     */
    fun onVideoAttachmentSelected(uri: Uri, mimeType: String?) {
        val videoFile = createVideoFile(uri, mimeType) ?: run {
            showDialog(InfoDialog.VideoUploadError())
            return
        }

        val videoSize = videoFile.length()

        if (isVideoGreaterThanMaxSize(videoSize)) {
            FileUtils.tryDeletingFile(videoFile)
            showDialog(
                InfoDialog.VideoUploadError(
                    StringSource.Res(
                        R.string.select_file_with_size_limit,
                        listOf(StringSource.NonRes("450"))
                    )
                )
            )
            return
        }
        val thumbnailFile = try {
            getContext()?.let { generateVideoThumbnail(uri, it) }
        } catch (exception: Exception) {
            null
        }

        updateMessageContent(
            MessageContent.Attachment.Video(
                thumbnailFile = thumbnailFile,
                uri = uri,
                file = videoFile,
            )
        )
        updateMessageValidity(isValid = true)
    }

    /**
     * Builds a text message whose "fromName" property is the page's toName ("" without a page).
     * The retry closure resends the same text after a token refresh.
     */
    fun postSendConversationData(url: String, text: String) {
        val properties = mutableMapOf<String, String>().apply {
            this["fromName"] = conversationPageData?.toName ?: ""
            this["text"] = text
        }
        sendMessage(url, properties) {
            postSendConversationData(url, text)
        }
    }

    fun pushAnalyticsTracking(trackingViewData: TrackingViewData?) {
        trackAnalyticsUseCase.invoke(trackingViewData)
    }

    /**
     * Collects the report flow for the given reason code and posts each state; without a token an
     * empty string is passed.
     */
    fun reportConversation(url: String, reasonCode: String) {
        viewModelScope.launch {
            val inboxKeysViewData = getInboxReceivedService()?.token ?: ""
            putReportConversationUserCase.putReportData(
                inboxKeysViewData, url, reasonCode
            ).collect {
                reportConversationLiveData.postValue(it)
            }
        }
    }

    /**
     * Files are deleted before the content changes because tryClearingCachedFiles finds them
     * through the current content. Afterwards they would no longer be reachable.
     */
    fun resetMessageComposer() {
        tryClearingCachedFiles()
        updateMessageContent(MessageContent.Text(text = ""))
    }

    /**
     * Has no effect when no save-instance record exists.
     */
    fun setFirstTimeCallback(isFirstTime: Boolean) {
        this.inboxConversationSaveInstance?.isFirstTimeCallback = isFirstTime
    }

    fun setPlaceholder(placeholder: String) {
        _messageComposerStateFlow.update { currentState ->
            currentState.copy(placeholder = placeholder)
        }
    }

    /**
     * Reads the flag that markCallOnboardingAsDisplayed sets to true in PreferencesHelper.
     */
    fun getCallOnBoardingStatus(): Boolean {
        return preferencesHelper.callOnboardingDisplayed
    }

    fun markCallOnboardingAsDisplayed() {
        preferencesHelper.callOnboardingDisplayed = true
    }

    /**
     * Does nothing without a call button action, and pushes analytics on every click. Only
     * CallButtonState.Enabled starts or resumes a call; any other state shows the calls-disabled
     * modal.
     */
    fun onCallButtonClicked(permissionsLauncher: ActivityResultLauncher<Intent>) {
        val callButtonAction = conversationPageData?.callButtonAction ?: return

        pushAnalyticsTracking(callButtonAction.action?.trackingViewData)
        if (callButtonAction.action?.state is CallButtonState.Enabled) {
            startOrResumeAudioCall(permissionsLauncher)
        } else {
            showCallsNotAvailableModal()
        }
    }

    /**
     * Navigates only when the modal's learn-more action exists and has a non-blank URL.
     */
    fun onCallsDisabledLearnMoreClicked() {
        val action = conversationPageData?.callButtonAction?.action?.modal?.learnMoreAction?.action ?: return
        val url = action.url
        if (!url.isNullOrBlank()) {
            viewModelScope.launch { _callsDisabledLearnMoreNavigationFlow.emit(action) }
        }
    }

    /**
     * The destination is "incoming_call" when the repository reports an incoming call, and null
     * otherwise.
     */
    fun showActiveCall() {
        viewModelScope.launch {
            val destination = (callRepository.callStatus as? CallStatus.Incoming)?.let { "incoming_call" }
            _navigationEventFlow.emit(NavigationEvent.ShowActiveCall(destination))
        }
    }

    /**
     * Incoming and Started count as active; every other status does not.
     */
    private fun CallStatus.shouldShowActiveCallScreen(): Boolean {
        return when (this) {
            is CallStatus.Incoming -> true
            is CallStatus.Started -> true
            else -> false
        }
    }

    /**
     * Compares the page's conversation id with the repository's. A null page compares null, so it
     * is true only if the repository also has no conversation id and its status is Incoming or
     * Started.
     */
    fun ConversationDataView?.shouldShowActiveCallScreen(): Boolean {
        return this?.conversationId == callRepository.conversationId &&
                callRepository.callStatus.shouldShowActiveCallScreen()
    }

    /**
     * Uses the same put-conversation use case as deleteConversation, but posts its states to
     * updateUnreadMessageLiveData.
     */
    fun updateMessage(url: String) {
        val token = getInboxReceivedService()?.token ?: ""
        viewModelScope.launch {
            putConversationUseCase.putData(
                token, url
            ).collect {
                updateUnreadMessageLiveData.postValue(it)
            }
        }
    }

    fun updateMessageValidity(isValid: Boolean) {
        _isMessageValidFlow.update { isValid }
    }
}
