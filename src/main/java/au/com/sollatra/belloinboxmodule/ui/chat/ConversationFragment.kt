/*
 * Shows one conversation as Compose UI and wires it to ConversationMessageViewModel. onCreate
 * copies the page and send LiveData into Compose state (page, loading, errorMessage), starts event
 * collection and picks the conversation id; setConversationId then starts the first fetch. The
 * view model's auto-refresh timer follows the fragment's lifecycle, and onResume tells the view
 * model the screen is back. Attachments come from the camera (TakePicture into a cache file), from
 * pickers answering in onActivityResult, or from an image compressed when the view model's input
 * state asks for it. onNavigationEvent, handleConversationError and onNewMessageInputEventState
 * take the view model's navigation events, errors and input states. The four collectEventsPart
 * functions each await one of the fragment's event observers.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import android.app.Activity
import android.content.Intent
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.bellobasemodule.BelloBaseFragment
import au.com.sollatra.bellobasemodule.extension.toast
import au.com.sollatra.bellobasemodule.navigator
import au.com.sollatra.bellobasemodule.onMessageSentCallback
import au.com.sollatra.bellobasemodule.util.commonResources.ResourceState
import au.com.sollatra.bellobasemodule.util.navigateToURL as openURL
import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.navigation.NavigationEvent
import au.com.sollatra.belloinboxmodule.ui.InboxPDFPreviewFragment
import au.com.sollatra.belloinboxmodule.ui.InboxVideoPreviewFragment
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.DotLoadingIndicator
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.MessageComposerComponent
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.ReceivedTextMessageComponent
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.SentTextMessageComponent
import au.com.sollatra.belloinboxmodule.ui.chat.model.ConversationError
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel.ConversationMessageViewModel
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.section.MessageSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.ConversationListUpdateDataListener
import au.com.sollatra.belloinboxmodule.ui.list.viewmodel.ConversationViewModel
import au.com.sollatra.belloinboxmodule.util.ContextUtils
import au.com.sollatra.belloinboxmodule.util.calls.showCallScreen
import au.com.sollatra.belloinboxmodule.util.calls.startCallService
import au.com.sollatra.belloinboxmodule.util.checkInternetConnection
import au.com.sollatra.belloinboxmodule.util.file.FileUtils
import au.com.sollatra.belloinboxmodule.util.ifAdded
import au.com.sollatra.belloinboxmodule.util.permissions.REQUEST_CODE_UPLOAD_FILE
import au.com.sollatra.belloinboxmodule.util.permissions.REQUEST_CODE_UPLOAD_MEDIA
import au.com.sollatra.belloinboxmodule.util.permissions.copyInputStreamToFile
import au.com.sollatra.belloinboxmodule.util.permissions.showMediaPicker
import au.com.sollatra.belloinboxmodule.util.permissions.showPDFDocsPicker
import au.com.sollatra.belloinboxmodule.util.permissions.withCameraPermissions
import au.com.sollatra.inboxmodule.ui.InboxImagePreviewFragment
import java.io.File
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The bello chat screen: one conversation's messages, the member's own on the right, with the
 * message composer below. It opens the conversation of its "conversationId" argument (else the one
 * selected in the inbox's list, or the one the inbox service was asked for), loads it through
 * [ConversationMessageViewModel], refreshes it on the page's interval, sends the composed text or
 * attachment (a photo, a gallery image or video, a PDF) to the page's send action and reloads once
 * it is sent. The view model's events (errors, dialogs, calls, previews) are collected while the
 * screen is created.
 */
class ConversationFragment : BelloBaseFragment() {

    /**
     * Lazy, so the view model is first built when onCreate reads it, after the fragment is
     * attached. The provider's result is cast to the view model type.
     */
    internal val conversationMessageViewModel: ConversationMessageViewModel by lazy {
        ConversationMessageViewModelProvider(this, null, { this }, null, null).invoke() as ConversationMessageViewModel
    }

    /**
     * Set only by newInstance and not kept in arguments. A fragment the system recreates has no
     * listener, so after a send no list row is updated.
     */
    private var conversationListener: ConversationListUpdateDataListener? = null

    /** The inbox's list and its selected conversation, shared by the screens of the activity. */
    private val conversationViewModel by activityViewModel<ConversationViewModel>()
    /**
     * Compose state; writes from the LiveData observers recompose ConversationScreen. page changes
     * only on a successful load, so a failed or running refresh keeps the last messages.
     */
    private var page by mutableStateOf<ConversationDataView?>(null)
    private var loading by mutableStateOf(false)
    private var errorMessage by mutableStateOf<String?>(null)
    /**
     * The camera's target file, kept from launch to result and then cleared. If it is null when a
     * result arrives, no photo was started here and the result is dropped.
     */
    private var photoFile: File? = null

    /**
     * Only a grant starts the photo; a denial ends here.
     */
    private val photoPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> if (granted) takePhoto() }

    private val takePhotoLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
            val file = photoFile ?: return@registerForActivityResult
            // A taken photo goes to the view model as a file Uri; a cancelled one deletes the
            // unused cache file.
            if (taken) conversationMessageViewModel.onImageAttachmentSelected(Uri.fromFile(file)) else file.delete()
            photoFile = null
        }

    override fun tagName(): String = "ConversationFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = conversationMessageViewModel
        // Added here and removed in onDestroy, so refreshing follows the fragment's own lifecycle
        // rather than its view's.
        lifecycle.addObserver(viewModel.autoRefreshTimer)
        // Observed with the fragment as owner, not its view, so updates keep arriving while the
        // view is torn down and rebuilt; the Compose state they set is read again by the new view.
        viewModel.getConversationPageLiveData().observe(this) { resource ->
            loading = resource.status == ResourceState.LOADING
            // errorMessage is non-null only for ERROR and loading is true only for LOADING. For
            // example, a SUCCESS clears both indicators, and an ERROR after a LOADING turns the
            // dots off and sets the message.
            errorMessage = resource.message.takeIf { resource.status == ResourceState.ERROR }
            (resource.data as? ConversationDataView)?.takeIf { resource.status == ResourceState.SUCCESS }?.let {
                // Data that is not a ConversationDataView, or data on a status other than SUCCESS,
                // changes neither the view model nor page. The view model gets the page before the
                // screen does.
                viewModel.setConversationPageData(it)
                page = it
            }
        }
        // Observed on the fragment's lifecycle like the page; LOADING and any other status do
        // nothing.
        viewModel.getSendMessageLiveData().observe(this) { resource ->
            when (resource.status) {
                ResourceState.SUCCESS -> {
                    // The list's row of this conversation shows the text just sent.
                    val conversationId = viewModel.conversationId.value
                    // Reads the text before onMessageSent is called; a null text reaches the list
                    // as an empty string. Nothing is sent to the list without a conversation id or
                    // a listener.
                    if (conversationId != null) conversationListener?.updateWriteChat(conversationId, viewModel.messageTextContent.orEmpty())
                    viewModel.onMessageSent()
                    onMessageSentCallback?.invoke()
                }
                // Without a server message the generic text-sending error is shown.
                ResourceState.ERROR -> context?.toast(resource.message ?: getString(R.string.message_error_sending_text_message))
                else -> Unit
            }
        }
        // launchWhenCreated keeps the collection suspended while the lifecycle is below CREATED
        // and cancels it when the fragment is destroyed.
        lifecycleScope.launchWhenCreated { observeEvents(this@ConversationFragment) }
        // An empty action counts as none. setAction runs before the id is set, so the action is in
        // place when the first fetch starts.
        arguments?.getString("action")?.takeIf { it.isNotEmpty() }?.let { viewModel.setAction(it) }
        // The argument wins, then the inbox list's selection, then the base module's
        // conversationId; if every one is null or empty, nothing is fetched.
        setConversationId(
            arguments?.getString("conversationId") ?: conversationViewModel.selectedConversationId.value
                ?: au.com.sollatra.bellobasemodule.conversationId
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Releases the composition when the fragment's view is destroyed, even while the
            // fragment itself stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ConversationScreen() }
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate.
        conversationMessageViewModel.onConversationResumed()
    }

    override fun onDestroy() {
        // Pairs with addObserver in onCreate so the timer is not left attached to this fragment's
        // lifecycle.
        lifecycle.removeObserver(conversationMessageViewModel.autoRefreshTimer)
        super.onDestroy()
    }

    @androidx.compose.runtime.Composable
    private fun ConversationScreen() {
        // Subscribed to the composer's StateFlow for as long as this composable stays in the
        // composition.
        val composerState by conversationMessageViewModel.messageComposerStateFlow.collectAsState()
        // remember keeps one events object across recompositions instead of building a new one
        // each time.
        val events = androidx.compose.runtime.remember { ConversationMessageComposerEvents(this) }
        Column(Modifier.fillMaxSize()) {
            // Falls back to fromName, then to an empty string while no page has loaded.
            Text(page?.heading ?: page?.fromName ?: "", Modifier.padding(16.dp))
            page?.itemTitle?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
            when {
                // The dots and the error text appear only before any page has arrived; after that,
                // a reload or a failure leaves the old messages on screen without either.
                loading && page == null -> DotLoadingIndicator(Modifier.padding(16.dp), primaryColor = Color.Gray)
                errorMessage != null && page == null -> Text(errorMessage.orEmpty(), Modifier.padding(16.dp))
            }
            LazyColumn(Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp)) {
                // Only MessageSectionDataView items are listed; other section kinds are skipped.
                // owner == true puts a message on the sent side, false or null on the received
                // side, and a null text is drawn as empty.
                items(page?.items.orEmpty().filterIsInstance<MessageSectionDataView>()) { message ->
                    if (message.owner == true) SentTextMessageComponent(Modifier.fillMaxWidth(), message.message.orEmpty())
                    else ReceivedTextMessageComponent(Modifier.fillMaxWidth(), message.message.orEmpty())
                }
            }
            // Disabled until the first page loads, so nothing can be composed for a conversation
            // that is not shown yet.
            MessageComposerComponent(state = composerState, enabled = page != null, events = events)
        }
    }

    /** Opens another conversation in this screen (a push for it while it shows), or the first one. */
    fun setConversationId(conversationId: String?) {
        // Null or empty ids are ignored and the current conversation stays.
        if (conversationId.isNullOrEmpty()) return
        conversationMessageViewModel.conversationId.value = conversationId
        // The id is set before fetching, so the fetch reads the new id.
        conversationMessageViewModel.fetchConversationData(showLoading = true)
    }

    internal fun onNavigationEvent(event: NavigationEvent) {
        // The settings and call branches run inside ifAdded; the preview branches call navigator
        // directly.
        when (event) {
            is NavigationEvent.AppSettings -> ifAdded { with(ContextUtils) { openAppSettings() } }
            is NavigationEvent.StartCall -> ifAdded {
                // The call service is asked for an outgoing call before the call screen is shown.
                startCallService("outgoing_call")
                showCallScreen()
            }
            is NavigationEvent.ShowActiveCall -> ifAdded { showCallScreen(event.action ?: "") }
            is NavigationEvent.FullScreenIntentSettings -> ifAdded {
                // The full-screen-intent settings exist only from Android 14 (API 34); on older
                // versions this event does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    with(ContextUtils) { openFullScreenIntentSettings() }
                }
            }
            is NavigationEvent.PreviewAttachment.PDF -> showPDFPreviewFragment(event.url)
            is NavigationEvent.PreviewAttachment.Image -> showImagePreviewFragment(event.url)
            is NavigationEvent.PreviewAttachment.Video -> showVideoFragment(false, event.url)
        }
    }

    /**
     * Each preview is opened through navigator with the new fragment's own arguments; a null
     * navigator opens nothing.
     */
    internal fun showVideoFragment(isLocal: Boolean, url: String) {
        val fragment = InboxVideoPreviewFragment.newInstance(isLocal, url)
        navigator?.navigateToFragment(this, fragment, fragment.arguments)
    }

    internal fun showImagePreviewFragment(url: String) {
        val fragment = InboxImagePreviewFragment.newInstance(url)
        navigator?.navigateToFragment(this, fragment, fragment.arguments)
    }

    internal fun showPDFPreviewFragment(url: String) {
        val fragment = InboxPDFPreviewFragment.newInstance(url)
        navigator?.navigateToFragment(this, fragment, fragment.arguments)
    }

    /** Runs [block] when the device is online; else says that there is no connection. */
    internal fun ifHasInternetConnection(block: () -> Unit) {
        // The offline toast uses the common error title.
        if (checkInternetConnection()) block() else context?.toast(getString(R.string.title_error_common))
    }

    internal fun onCameraSelected() {
        withCameraPermissions(photoPermissionLauncher) { takePhoto() }
    }

    internal fun onGallerySelected() {
        // Whether videos can be picked follows the view model's feature flag.
        showMediaPicker(conversationMessageViewModel.isVideoSentFeatureEnabled)
    }

    internal fun onDocumentSelected() {
        showPDFDocsPicker()
    }

    private fun takePhoto() {
        // Without a context no file is made and the camera is not launched.
        val context = context ?: return
        // The millisecond time in the name gives each photo its own file.
        val file = FileUtils.createFileInBelloCacheDirectory(context, "photo${System.currentTimeMillis()}", "jpg")
        // Stored before the launch so the result callback can find the file.
        photoFile = file
        // The camera app writes through a FileProvider content Uri; the authority must match a
        // provider the app declares under that name.
        takePhotoLauncher.launch(
            FileProvider.getUriForFile(context, "${context.packageName}.bello.camera.provider", file)
        )
    }

    @Deprecated("The pickers of util/permissions answer through onActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers and results without a Uri stop here.
        val uri = data?.data?.takeIf { resultCode == Activity.RESULT_OK } ?: return
        // The MIME type decides below whether a media pick is a video; an unknown (null) type
        // counts as an image.
        val mimeType = requireContext().contentResolver.getType(uri)
        when (requestCode) {
            REQUEST_CODE_UPLOAD_MEDIA ->
                if (mimeType?.startsWith("video") == true) conversationMessageViewModel.onVideoAttachmentSelected(uri, mimeType)
                else conversationMessageViewModel.onImageAttachmentSelected(uri)
            REQUEST_CODE_UPLOAD_FILE -> try {
                // The picked PDF is copied into a cache file, and both the source Uri and the
                // local copy are handed to the view model.
                val file = FileUtils.createFileInBelloCacheDirectory(context, "document${System.currentTimeMillis()}", "pdf")
                requireContext().contentResolver.openInputStream(uri)?.use { file.copyInputStreamToFile(it) }
                conversationMessageViewModel.onValidPDFFileSelected(uri, file)
            } catch (e: Exception) {
                context?.toast(getString(R.string.error_choosing_file))
            }
        }
    }

    /** A picked photo is compressed before it is uploaded. */
    internal fun onNewMessageInputEventState(state: ConversationMessageViewModel.MessageInputEventState) {
        // Every other state returns early and is not marked handled here.
        if (state !is ConversationMessageViewModel.MessageInputEventState.PrepareImageForUpload) return
        val uri = conversationMessageViewModel.messageImageContent?.uri
        try {
            val resolver = requireContext().contentResolver
            // ImageDecoder is used from Android 9 (API 28); older versions fall back to the
            // deprecated MediaStore call.
            val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageDecoder.decodeBitmap(ImageDecoder.createSource(resolver, uri!!))
            } else {
                @Suppress("DEPRECATION") MediaStore.Images.Media.getBitmap(resolver, uri)
            }
            conversationMessageViewModel.compressImage(bitmap)
        } catch (e: Exception) {
            // Any exception thrown while decoding or compressing becomes ImageCompressionError,
            // which cancels the pending attachment.
            handleConversationError(ConversationError.ImageCompressionError)
        }
        // Marked handled whether the preparation worked or failed.
        conversationMessageViewModel.onMessageInputEventHandled()
    }

    internal fun handleConversationError(error: ConversationError) {
        when (error) {
            // Upload and compression failures both show the share-file error and drop the pending
            // attachment.
            ConversationError.ImageUpload, ConversationError.ImageCompressionError -> {
                context?.toast(getString(R.string.error_msg_share_file))
                conversationMessageViewModel.onSendAttachmentCancelled()
            }
        }
    }

    internal fun navigateToURL(url: String, tracking: TrackingViewData?, shouldAuthenticate: Boolean) {
        // Tracking is pushed before the URL opens; it may be null.
        conversationMessageViewModel.pushAnalyticsTracking(tracking)
        // bellobasemodule's navigateToURL, imported as openURL so the call is not confused with
        // this method.
        openURL(url, shouldAuthenticate, navigator)
    }

    companion object {
        fun newInstance(
            action: String? = null,
            listener: ConversationListUpdateDataListener? = null,
            isUnifiedInbox: Boolean = false,
        ): ConversationFragment = ConversationFragment().apply {
            conversationListener = listener
            // No conversationId argument is set here, so onCreate takes the list's selection or
            // the base module's id.
            arguments = Bundle().apply {
                putString("action", action)
                putBoolean("unifiedInbox", isUnifiedInbox)
            }
        }
    }
}

/**
 * Each part awaits one of the fragment's observers for the given view model.
 */
internal suspend fun collectEventsPart1(viewModel: ConversationMessageViewModel, fragment: ConversationFragment) {
    fragment.observeErrorEvents(viewModel)
}

internal suspend fun collectEventsPart2(viewModel: ConversationMessageViewModel, fragment: ConversationFragment) {
    fragment.observeMessageInputEvents(viewModel)
}

internal suspend fun collectEventsPart3(viewModel: ConversationMessageViewModel, fragment: ConversationFragment) {
    fragment.observeCallDisabledBottomSheet(viewModel)
}

internal suspend fun collectEventsPart4(viewModel: ConversationMessageViewModel, fragment: ConversationFragment) {
    fragment.observeCallsDisabledLearnMore(viewModel)
}
