/*
 * Keeps the state of one chat conversation and runs its network calls, publishing each outcome as
 * a Resource with LOADING, SUCCESS or ERROR status on a LiveData that the screen observes. The
 * message list loads through a coroutine use case. File URL lookup, file upload, message posting
 * and the put call go through RxJava use cases, each with an inner observer that maps the response
 * and posts it. Each request first resolves the user id from the inbox service reached through the
 * application context, and an unauthorized failure goes to the service's retryWithRefresh with a
 * lambda that repeats the same public method. conversationId and fromName should be set before
 * loading or sending, because the URL and the message body read them.
 */
package au.com.sollatra.inboxmodule.ui.chat.viewcomponent.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.AppContextHolder
import au.com.sollatra.basemodule.extensions.empty
import au.com.sollatra.basemodule.extensions.isUnauthorized
import au.com.sollatra.basemodule.extensions.toErrorViewData
import au.com.sollatra.basemodule.network.result.Result
import au.com.sollatra.basemodule.util.isTrue
import resource.Resource
import au.com.sollatra.basemodule.util.resource.ResourceStatus
import au.com.sollatra.basemodule.util.resource.setError
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.inboxmodule.InboxComponents
import au.com.sollatra.inboxmodule.R
import au.com.sollatra.inboxmodule.ui.chat.domain.mapper.InboxGetUrlAttachViewDataMapper
import au.com.sollatra.inboxmodule.ui.chat.domain.mapper.InboxPostFileAttachViewDataMapper
import au.com.sollatra.inboxmodule.ui.chat.model.viewdata.AttachmentData
import au.com.sollatra.inboxmodule.ui.chat.model.viewdata.ChatResultData
import au.com.sollatra.inboxmodule.ui.chat.model.viewdata.ChatViewData
import au.com.sollatra.inboxmodule.ui.list.domain.mapper.PageDataViewMapper
import au.com.sollatra.inboxmodule.ui.list.domain.mapper.SuccessDataViewMapper
import au.com.sollatra.inboxmodule.ui.list.model.item.ConversationListItem
import au.com.sollatra.inboxmodule.ui.list.model.viewdata.ConversationItem
import au.com.sollatra.inboxmodule.ui.list.model.viewdata.ConversationListResult
import core.inbox.messaging.feature.data.remote.response.ConversationResponse
import core.inbox.messaging.feature.data.remote.service.message.model.FileUploadResult
import core.inbox.messaging.feature.data.remote.service.message.model.FileUrlResult
import core.inbox.messaging.feature.data.remote.service.message.model.request.ConversationPostRequest
import core.inbox.messaging.feature.data.remote.service.message.model.request.PostFileRequest
import core.inbox.messaging.feature.domain.conversation.interactor.usecase.GetConversationCoroutinesUseCase
import core.inbox.messaging.feature.domain.conversation.interactor.usecase.GetFileUrlUseCase
import core.inbox.messaging.feature.domain.conversation.interactor.usecase.PostConversationUseCase
import core.inbox.messaging.feature.domain.conversation.interactor.usecase.PostFileUseCase
import core.inbox.messaging.feature.domain.conversation.interactor.usecase.PutConversationUseCase
import io.reactivex.observers.DisposableObserver
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each flow pairs a use case with the mapper that turns its response into view data; the coroutine
 * list load and the four RxJava use cases are handled separately in onCleared.
 */
class ConversationMessageViewModel(
    private val getConversationCoroutinesUseCase: GetConversationCoroutinesUseCase,
    private val pageDataViewMapper: PageDataViewMapper,
    private val postFileConversationUseCase: PostFileUseCase,
    private val inboxPostFileAttachViewDataMapper: InboxPostFileAttachViewDataMapper,
    private val getFileUrlConversationUseCase: GetFileUrlUseCase,
    private val inboxGetUrlAttachViewDataMapper: InboxGetUrlAttachViewDataMapper,
    private val postConversationUseCase: PostConversationUseCase,
    private val successDataViewMapper: SuccessDataViewMapper,
    private val putConversationUseCase: PutConversationUseCase
) : BaseViewModel() {

    private var pageIndex: Int = 0
    /**
     * Holds the selected conversation under the broader ConversationListResult type, so
     * getSelectedItem has to narrow it with a safe cast.
     */
    private val conversationListData: MutableLiveData<ConversationListResult> = MutableLiveData()
    private val conversationListResult: MutableLiveData<Resource<ConversationListResult>> =
        MutableLiveData()
    private val chatResultData: MutableLiveData<Resource<ChatResultData>> = MutableLiveData()
    private val attachmentData: MutableLiveData<Resource<AttachmentData>> = MutableLiveData()
    /**
     * Receives the results of both text and file posts, since both go through
     * ConversationPostObserver.
     */
    private val postFileData: MutableLiveData<Resource<ConversationItem>> = MutableLiveData()
    /**
     * Receives only the put result; both getPostResultLiveData and getUpdateLiveData hand out this
     * same instance.
     */
    private val postResultData: MutableLiveData<Resource<ConversationItem>> = MutableLiveData()
    private val currentViewData = MutableLiveData<ChatViewData>()
    /**
     * Exposed as mutable so the screen can set the id; fetchConversationDataCoroutines reads its
     * current value into the request path.
     */
    private val conversationId: MutableLiveData<String> = MutableLiveData()
    /**
     * Sent as "fromName" in every posted message body, whether text or file.
     */
    private var fromName: String = String.empty()

    /**
     * Starts with a default ChatViewData so getCanReply and setCanReply have an object to act on.
     * The value is set with setValue, so construction must happen on the main thread.
     */
    init {
        setCurrentViewData(ChatViewData())
    }

    fun setFromName(name: String) {
        fromName = name
    }

    fun getConversationIdLiveData(): MutableLiveData<String> {
        return conversationId
    }

    fun getConversationListLiveData(): MutableLiveData<Resource<ConversationListResult>>
            = conversationListResult

    fun getConversationLiveData(): MutableLiveData<Resource<ChatResultData>> = chatResultData

    fun getPageIndex(): Int = pageIndex

    fun setPageIndex(index: Int) {
        pageIndex = index
    }

    fun getAttachmentLiveData(): MutableLiveData<Resource<AttachmentData>> = attachmentData

    fun getPostFileLiveData(): MutableLiveData<Resource<ConversationItem>> = postFileData

    fun getPostResultLiveData(): MutableLiveData<Resource<ConversationItem>> = postResultData

    /**
     * Returns the same LiveData as getPostResultLiveData, so observers of either see the put
     * results.
     */
    fun getUpdateLiveData(): MutableLiveData<Resource<ConversationItem>> =
        postResultData


    /**
     * Returns null when nothing is selected or when the stored value is some other
     * ConversationListResult subtype.
     */
    fun getSelectedItem() : ConversationListItem? {
        return conversationListData.value as? ConversationListItem
    }

    /**
     * Uses setValue, which LiveData allows only on the main thread.
     */
    fun setSelectedItem(item: ConversationListItem?) {
        conversationListData.value = item
    }

    fun getCurrentViewData(): ChatViewData? {
        return currentViewData.value
    }

    fun setCurrentViewData(viewData: ChatViewData?) {
        currentViewData.value = viewData
    }

    fun getCanReply(): Boolean? {
        return getCurrentViewData()?.canReply
    }

    /**
     * Changes the held ChatViewData in place without setting a new value, so observers are not
     * notified. It does nothing when the current view data is null.
     */
    fun setCanReply(canReply: Boolean) {
        getCurrentViewData()?.canReply = canReply
    }

    /**
     * The four RxJava use cases are disposed here. The coroutine fetch needs no call, because
     * viewModelScope is cancelled when the view model is cleared.
     */
    override fun onCleared() {
        getFileUrlConversationUseCase.dispose()
        postFileConversationUseCase.dispose()
        postConversationUseCase.dispose()
        putConversationUseCase.dispose()
        super.onCleared()
    }

    /**
     * Returns without posting anything when the application, inbox service or user id is missing,
     * so a LOADING state posted earlier by fetchConversationData stays in place. On success the
     * mapped list is posted. On failure the result is either retried or posted as an error.
     */
    private suspend fun fetchConversationDataCoroutines(showLoading: Boolean, selected: Boolean?) {
        val application = AppContextHolder.getApplication() ?: return
        val service = InboxComponents.getInboxService(application) ?: return
        val inboxId = service.getUserId() ?: return

        // The path embeds conversationId.value as it is at call time, so the id must be set before
        // fetchConversationData is called.
        val url = "/messages/api/v1/conversations/${conversationId.value}" +
                "/messages?limit=1000&pagingDirection=backward"

        // The use case receives the user id and the full relative URL together as a Pair.
        when (val result = getConversationCoroutinesUseCase.execute(Pair(inboxId, url))) {
            is Result.Success -> {
                val listResult = pageDataViewMapper.map(result.data)
                // The selected flag is applied only when the mapper yields a ConversationListItem;
                // other result types are posted unchanged.
                if (listResult is ConversationListItem) {
                    listResult.setSelected(selected)
                }
                conversationListResult.postValue(
                    Resource(ResourceStatus.SUCCESS, listResult, null)
                )
            }
            is Result.Failure -> {
                // An expired session is refreshed and the load retried
                if (result.exception.cause?.let { isUnauthorized(it) }.isTrue()) {
                    AppContextHolder.getApplication()?.let {
                        val service = InboxComponents.getInboxService(it)
                        // The retry passes selected on, so the retried load keeps the same flag.
                        service?.retryWithRefresh(
                            { fetchConversationData(showLoading, selected) },
                            { conversationListResult.setError(it) }
                        )
                    }
                } else {
                    // Non-auth failures are converted to view error data, and only its message
                    // reaches the ERROR resource. A null error data gives a null message.
                    val errorData = toErrorViewData(
                        AppContextHolder.getApplication(),
                        result.exception
                    )
                    conversationListResult.postValue(
                        Resource(ResourceStatus.ERROR, data = null, message = errorData?.message
                        )
                    )
                }
            }
        }
    }

    /**
     * Entry point for loading the message list. With showLoading false no LOADING is posted, so a
     * silent refresh keeps the current data on screen until the result arrives. The default
     * selected value of false is passed through unchanged to the mapped list.
     */
    fun fetchConversationData(showLoading: Boolean, selected: Boolean? = false) {
        val application = AppContextHolder.getApplication()
        val service = application?.let { InboxComponents.getInboxService(it) }
        val id = service?.getUserId()
        if (id != null) {
            if (showLoading) {
                conversationListResult.postValue(Resource(ResourceStatus.LOADING, null, null))
            }
            // Runs on the main dispatcher and waits 100 ms before fetching. The suspend use case
            // call and the LiveData posts then happen inside this coroutine.
            viewModelScope.launch(Dispatchers.Main) {
                delay(100L)
                fetchConversationDataCoroutines(showLoading, selected)
            }
        } else {
            // Reached when the application, service or user id is unavailable. It still
            // dereferences the application with !!, so it throws if the application itself is
            // null.
            conversationListResult.postValue(
                Resource(
                    ResourceStatus.ERROR,
                    data = null,
                    message = AppContextHolder.getApplication()!!.getString(R.string.title_error_common)
                )
            )
        }
    }

    /**
     * Keeps the requested url so that an unauthorized error can repeat fetchFileUrl with the same
     * value.
     */
    inner class FileUrlObserver(val url: String) :
        DisposableObserver<FileUrlResult>() {

        override fun onComplete() {}

        override fun onNext(response: FileUrlResult?) {
            // A null response posts nothing, and chatResultData stays in LOADING.
            response?.let {
                val chatResult = inboxGetUrlAttachViewDataMapper.map(it)
                chatResultData.postValue(
                    Resource(ResourceStatus.SUCCESS, chatResult, null)
                )
            }
        }

        /**
         * An auth failure hands a retry of fetchFileUrl to the service, and any error from that
         * path is set on chatResultData. Other failures post ERROR with the converted message.
         */
        override fun onError(exception: Throwable) {
            if (isUnauthorized(exception)) {
                AppContextHolder.getApplication()?.let {
                    val service = InboxComponents.getInboxService(it)
                    service?.retryWithRefresh(
                        { fetchFileUrl(url) },
                        { chatResultData.setError(it) }
                    )
                }
            } else {
                val errorData = toErrorViewData(
                    AppContextHolder.getApplication(),
                    exception
                )
                chatResultData.postValue(
                    Resource(ResourceStatus.ERROR, data = null, message = errorData?.message
                    )
                )
            }
        }
    }

    /**
     * Needs a non-null application and user id, because the !! after the let throws otherwise.
     * Inside apply, this is the user id, which is paired with the url for the use case.
     */
    fun fetchFileUrl(url: String) {
        AppContextHolder.getApplication()?.let {
            val service = InboxComponents.getInboxService(it)
            service?.getUserId()
        }!!.apply {
            val fileUrlParams = Pair(this, url)
            // LOADING is posted before the request starts. Because postValue delivers only the
            // latest pending value, a very quick result may replace it before observers see it.
            chatResultData.postValue(Resource(ResourceStatus.LOADING, null, null))
            getFileUrlConversationUseCase.execute(FileUrlObserver(url), fileUrlParams)
        }
    }

    /**
     * Keeps url, file and mimeType so that a retry can call uploadFile with identical arguments,
     * and so the local file can be turned into a Uri on success.
     */
    inner class FileUploadObserver(
        val url: String,
        val file: File,
        val mimeType: String
    ) :
        DisposableObserver<FileUploadResult>() {

        override fun onComplete() {}

        override fun onNext(response: FileUploadResult?) {
            response?.let {
                val chatResult = inboxPostFileAttachViewDataMapper.map(it)
                // The mapped result gets the Uri of the local file, so the attachment can be shown
                // from the device copy. When the mapper returns null, SUCCESS is still posted with
                // null data.
                chatResult?.let {
                    it.setUri(Uri.fromFile(file))
                }
                attachmentData.postValue(Resource(ResourceStatus.SUCCESS, chatResult, null))
            }
        }

        /**
         * Errors land on attachmentData, the same LiveData that success results use.
         */
        override fun onError(exception: Throwable) {
            if (isUnauthorized(exception)) {
                AppContextHolder.getApplication()?.let {
                    val service = InboxComponents.getInboxService(it)
                    service?.retryWithRefresh(
                        { uploadFile(url, file, mimeType) },
                        {
                            attachmentData.setError(it)
                        }
                    )
                }
            } else {
                val errorData = toErrorViewData(
                    AppContextHolder.getApplication(),
                    exception
                )
                attachmentData.postValue(
                    Resource(
                        ResourceStatus.ERROR,
                        message = errorData?.message,
                        data = null
                    )
                )
            }
        }
    }

    /**
     * Unlike fetchFileUrl, this posts no LOADING state before executing. As with the other
     * senders, a missing application or user id makes the !! throw.
     */
    fun uploadFile(url: String, file: File, mimeType: String) {
        AppContextHolder.getApplication()?.let {
            val service = InboxComponents.getInboxService(it)
            service?.getUserId()
        }!!.apply {
            val fileUploadParams = PostFileRequest(this, url, file, mimeType)
            postFileConversationUseCase.execute(FileUploadObserver(url, file, mimeType), fileUploadParams)
        }
    }

    /**
     * request holds the text for text posts and the file path for file posts. uri is only supplied
     * by sendFileMessage, and only when its caller passes one.
     */
    inner class ConversationPostObserver(
        val url: String,
        private val request: String,
        private val uri: Uri? = null
    ) :
        DisposableObserver<ConversationResponse>() {

        /**
         * Chooses which sender the retry calls; only sendTextMessage sets it to true, after
         * construction.
         */
        internal var isText: Boolean = false

        override fun onComplete() {}

        override fun onNext(response: ConversationResponse?) {
            response?.let {
                val chatResult = successDataViewMapper.map(it)
                chatResult?.let {
                    // The posted item carries the string form of the uri passed to this observer.
                    it.setUri(uri.toString())
                }
                postFileData.postValue(Resource(ResourceStatus.SUCCESS, chatResult, null))
            }
        }

        override fun onError(exception: Throwable) {
            if (isUnauthorized(exception)) {
                AppContextHolder.getApplication()?.let {
                    val service = InboxComponents.getInboxService(it)
                    // A text retry passes showLoading false, so a second LOADING is not posted. A
                    // file retry passes the stored path but no uri.
                    service?.retryWithRefresh(
                        { if (isText) sendTextMessage(url, request, false) else sendFileMessage(url, request) },
                        { postFileData.setError(it) }
                    )
                }
            } else {
                val errorData = toErrorViewData(
                    AppContextHolder.getApplication(),
                    exception
                )
                postFileData.postValue(
                    Resource(
                        ResourceStatus.ERROR,
                        message = errorData?.message,
                        data = null
                    )
                )
            }
        }
    }

    /**
     * Holds the url so an unauthorized error can repeat putConversationFromUrl.
     */
    inner class ConversationPutObserver(private val url: String) :
        DisposableObserver<ConversationResponse>() {

        override fun onComplete() {}

        override fun onNext(response: ConversationResponse?) {
            response?.let {
                // The mapped result is forced with !!, so this path requires the mapper to return
                // a non-null item for a put response.
                postResultData.postValue(
                    Resource(ResourceStatus.SUCCESS, successDataViewMapper.map(response)!!, null)
                )
            }
        }

        /**
         * Errors and retries both report to postResultData.
         */
        override fun onError(exception: Throwable) {
            if (isUnauthorized(exception)) {
                AppContextHolder.getApplication()?.let {
                    val service = InboxComponents.getInboxService(it)

                    service?.retryWithRefresh(
                        { putConversationFromUrl(url) },
                        { postResultData.setError(it) }
                    )
                }
            } else {
                val errorData = toErrorViewData(
                    AppContextHolder.getApplication(),
                    exception
                )
                postResultData.postValue(Resource(ResourceStatus.ERROR, data = null, message = errorData?.message))
            }
        }
    }

    /**
     * Builds a body of fromName plus filePath and sends it together with the user id and url. No
     * LOADING is posted, and the result arrives on postFileData.
     */
    fun sendFileMessage(url: String, filePath: String, uri: Uri? = null) {
        val from = mutableMapOf("fromName" to fromName)
        from["filePath"] = filePath

        AppContextHolder.getApplication()?.let {
            val service = InboxComponents.getInboxService(it)
            service?.getUserId()
        }!!.apply {
            val request = ConversationPostRequest(this, url, from)
            postConversationUseCase.execute(ConversationPostObserver(url, filePath, uri), request)
        }
    }

    /**
     * Builds a body of fromName plus text. For example, with fromName "Sam" and text "Hi", the map
     * holds fromName=Sam and text=Hi.
     */
    fun sendTextMessage(url: String, text: String, showLoading: Boolean) {
        val from = mutableMapOf("fromName" to fromName)
        from["text"] = text

        AppContextHolder.getApplication()?.let {
            val service = InboxComponents.getInboxService(it)
            service?.getUserId()
        }!!.apply {
            val request = ConversationPostRequest(this, url, from)
            // LOADING is posted only on request. The retry path always calls this with showLoading
            // false.
            if (showLoading) postFileData.postValue(Resource(ResourceStatus.LOADING, null, null))
            // isText is set before execute, so the observer's retry branch is fixed before any
            // error can arrive.
            postConversationUseCase.execute(ConversationPostObserver(url, text).apply { isText = true }, request)
        }
    }

    /**
     * Posts LOADING first and then runs the put use case with the user id and url. The outcome
     * arrives on postResultData, which is also what getUpdateLiveData returns.
     */
    fun putConversationFromUrl(url: String) {
        AppContextHolder.getApplication()?.let {
            val service = InboxComponents.getInboxService(it)
            service?.getUserId()
        }!!.apply {
            val request = Pair(this, url)
            postResultData.postValue(Resource(ResourceStatus.LOADING, null, null))
            putConversationUseCase.execute(ConversationPutObserver(url), request)
        }
    }

    /**
     * Runs on the main dispatcher and forces the application with !!. Nothing is posted here, and
     * the refresh result is left to the repository.
     */
    fun updateConversationList() {
        viewModelScope.launch(Dispatchers.Main) {
            val repository = InboxComponents.getConversationRepository(AppContextHolder.getApplication()!!)
            repository?.refreshConversations()
        }
    }
}
