/*
 * Base fragment that hosts a Compose screen for Merlin conversation screens and connects it to
 * navigation, calls, attachments and a bottom sheet. Composer callbacks check connectivity, then
 * permissions, then open a camera or document launcher, and every result reaches the subclass
 * through onMediaPicked. Actions from ScreenWrapper go to the view model first, then to an
 * optional override, then to the package-level handleAction. The pending capture file and URI are
 * shared between startMediaCapture and the capture callbacks, and they are saved across
 * recreation. Navigation and router events are only received after observeViewModelEvents has been
 * called.
 */
package au.com.sollatra.merlin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import au.com.sollatra.bellobasemodule.BelloBaseFragment
import au.com.sollatra.bellobasemodule.compose.utils.base.errorComponent.ErrorViewComponent
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.ErrorViewButtonsListener
import au.com.sollatra.bellobasemodule.eventnavigation.RouterEventUtils
import au.com.sollatra.bellobasemodule.inboxReceivedService
import au.com.sollatra.bellobasemodule.navigator
import au.com.sollatra.bellobasemodule.util.viewModel.BelloMerlinViewModel
import au.com.sollatra.bellobasemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.belloinboxmodule.navigation.NavigationEvent
import au.com.sollatra.inboxmodule.ui.InboxImagePreviewFragment
import au.com.sollatra.belloinboxmodule.ui.InboxPDFPreviewFragment
import au.com.sollatra.belloinboxmodule.ui.InboxVideoPreviewFragment
import au.com.sollatra.belloinboxmodule.ui.chat.compose.component.MessageComposerEvents
import au.com.sollatra.belloinboxmodule.util.ContextUtils
import au.com.sollatra.belloinboxmodule.util.calls.showCallScreen
import au.com.sollatra.belloinboxmodule.util.calls.startCallService
import au.com.sollatra.belloinboxmodule.util.checkInternetConnection
import au.com.sollatra.belloinboxmodule.util.ifAdded
import au.com.sollatra.belloinboxmodule.util.permissions.withCameraPermissions
import au.com.sollatra.merlin.conversation.MerlinConversationViewModel
import bottomsheet.BottomSheetViewModel
import bottomsheet.TQBottomSheetComponent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColorByToken
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.loader.TQDotLoaderComponent as dotLoader
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.launch
import app.promptdialog.promptDialogFromViewModel
import app.theme5.AppTheme
import java.io.File
import kotlin.reflect.KFunction

/**
 * Subclasses supply the screen body, the bottom sheet view model and the reactions to results,
 * retries, closing and media errors, while this class owns all activity result launchers. Each
 * launcher is a property initializer, so it is registered when the fragment is constructed, before
 * it is created, as the Activity Result API requires.
 */
@Instrumented
abstract class BelloMerlinBaseFragment : BelloBaseFragment() {

    /**
     * These hold the pending capture target between launching the camera and its result callback.
     * They are set in startMediaCapture and restored from saved state when the fragment is recreated.
     */
    private var mediaUri: Uri? = null
    private var mediaFile: File? = null

    /**
     * Generic launcher that is passed to the view model's onAction, so activities started by
     * actions report back through handleActivityResult.
     */
    protected val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result)
        }

    /**
     * ScreenWrapper calls this on every use rather than caching it, so the sheet state stays
     * consistent only if each call returns the same instance.
     */
    abstract fun bottomSheetViewModel(): BottomSheetViewModel

    @Composable
    abstract fun renderContent()

    protected abstract fun handleActivityResult(result: ActivityResult)
    /**
     * The URI is a FileProvider URI with a fixed MIME type for camera captures, or a picker URI
     * whose resolved type may be null.
     */
    abstract fun onMediaPicked(uri: Uri, mimeType: String?)
    abstract fun onTryAgain()
    abstract fun onCloseScreen()
    abstract fun onMediaError()

    /**
     * Maps each navigation event to a screen or system action, and runs anything that needs a
     * context only while the fragment is added.
     */
    private fun onNavigationEvent(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.AppSettings -> ifAdded { with(ContextUtils) { openAppSettings() } }
            is NavigationEvent.StartCall -> startCall()
            is NavigationEvent.ShowActiveCall -> ifAdded {
                // A missing action is passed on as an empty string rather than null.
                showCallScreen(event.action ?: "")
            }

            is NavigationEvent.FullScreenIntentSettings -> ifAdded {
                // The full-screen intent settings page only exists from API 34, so on older
                // devices this event does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    with(ContextUtils) { openFullScreenIntentSettings() }
                }
            }

            is NavigationEvent.PreviewAttachment.PDF -> showPDFPreviewFragment(event.url)
            is NavigationEvent.PreviewAttachment.Image -> showImagePreviewFragment(event.url)
            is NavigationEvent.PreviewAttachment.Video -> showVideoFragment(
                isLocal = false,
                uri = event.url
            )
        }
    }

    /**
     * Each preview fragment is navigated to with its own arguments, and if navigator is null the
     * request is dropped.
     */
    private fun showImagePreviewFragment(url: String) {
        val imageFragment = InboxImagePreviewFragment.newInstance(url)
        navigator?.navigateToFragment(
            this, imageFragment, imageFragment.arguments
        )
    }

    private fun showPDFPreviewFragment(url: String) {
        val pdfFragment = InboxPDFPreviewFragment.newInstance(url)
        navigator?.navigateToFragment(
            this, pdfFragment, pdfFragment.arguments
        )
    }

    /**
     * Navigation events pass isLocal = false for remote attachments, while composer previews pass
     * true.
     */
    private fun showVideoFragment(isLocal: Boolean, uri: String) {
        val videoFragment = InboxVideoPreviewFragment.newInstance(isLocal, uri)
        navigator?.navigateToFragment(
            this, videoFragment, videoFragment.arguments
        )
    }

    /**
     * Starts the outgoing call service before showing the call screen, and only while the fragment
     * is added.
     */
    private fun startCall() {
        ifAdded {
            startCallService("outgoing_call")
            showCallScreen()
        }
    }

    private fun setBooleanValue(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * Chooses between a partial and a modal and stores the show call's result in loaderState,
     * which ScreenWrapper uses as the sheet's visibility. For example, partialId "p1" with no
     * fieldId shows a partial if p1 has no title and a modal if it has one, and any non-empty
     * fieldId always gives a modal. If shouldShow is false or partialId is null, the partial is
     * cleared and the sheet hides.
     */
    private fun handleFieldChanged(
        viewData: TQScreenBaseViewData,
        loaderState: MutableState<Boolean>,
        shouldShow: Boolean,
        partialId: String?,
        fieldId: String?
    ) {
        val isLoading = if (shouldShow && partialId != null) {
            if (fieldId.isNullOrEmpty()) {
                val partial = viewData.partials[partialId]
                if (partial?.title == null) {
                    bottomSheetViewModel().showPartial(viewData, partialId, fieldId)
                } else {
                    bottomSheetViewModel().showModal(viewData, partialId, fieldId)
                }
            } else {
                bottomSheetViewModel().showModal(viewData, partialId, fieldId)
            }
        } else {
            bottomSheetViewModel().clearPartial()
            false
        }
        loaderState.value = isLoading
    }

    /**
     * Works as a chain in which the view model gets the first chance to consume the action, then
     * the caller's override, and only when both return false does the shared handler run.
     */
    private fun handleAction(
        model: BelloMerlinViewModel,
        onActionOverride: ((TQActionViewData) -> Boolean)?,
        onHideKeyboard: () -> Unit,
        onFieldChanged: (Boolean, String?, String?) -> Unit,
        action: TQActionViewData,
        isNavigationHandled: Boolean
    ) {
        if (!model.onAction(action, activityLauncher) && !(onActionOverride?.invoke(action) ?: false)) {
            // The name is fully qualified because an unqualified call here would resolve to this
            // member function and recurse.
            au.com.sollatra.merlin.handleAction(
                action, this, model, isNavigationHandled, onHideKeyboard, onFieldChanged
            )
        }
    }

    /**
     * Fills the available space and draws the dot loader only while customLoaderState holds a
     * non-null loader type.
     */
    @Composable
    private fun showLoader(model: BelloMerlinViewModel) {
        Box(modifier = Modifier.fillMaxSize()) {
            val loaderType = model.customLoaderState.collectAsState().value
            loaderType?.let { dotLoader(loaderType) }
        }
    }

    /**
     * Photo and video use separate permission launchers, so each grant callback knows which
     * capture to start. A denial does nothing.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onCameraPermissionResult(isGranted)
        }

    private val videoPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onVideoPermissionResult(isGranted)
        }

    /**
     * TakePicture and CaptureVideo write into the URI passed to launch, and report only whether
     * that succeeded.
     */
    private val photoCaptureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            onPhotoCaptured(success)
        }

    private val videoCaptureLauncher =
        registerForActivityResult(ActivityResultContracts.CaptureVideo()) { success ->
            onVideoCaptured(success)
        }

    private fun onCameraPermissionResult(isGranted: Boolean) {
        if (isGranted) startMediaCapture(
            isVideo = false
        )
    }

    private fun onVideoPermissionResult(isGranted: Boolean) {
        if (isGranted) startMediaCapture(
            isVideo = true
        )
    }

    /**
     * On success the temp file is kept because the reported URI points to it, and on failure the
     * empty file is deleted. The pending state is then cleared so a later capture starts fresh.
     */
    private fun onPhotoCaptured(success: Boolean) {
        if (success) {
            val uri = mediaUri ?: return
            onMediaPicked(uri, "image/jpeg")
        } else {
            mediaFile?.delete()
        }
        mediaFile = null
        mediaUri = null
    }

    /**
     * Same flow as onPhotoCaptured, but the capture is reported as video/mp4.
     */
    private fun onVideoCaptured(success: Boolean) {
        if (success) {
            val uri = mediaUri ?: return
            onMediaPicked(uri, "video/mp4")
        } else {
            mediaFile?.delete()
        }
        mediaFile = null
        mediaUri = null
    }

    private fun launchAttachmentPicker(mimeTypes: Array<String> = arrayOf("image/*", "video/mp4")) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            type = mimeTypes.firstOrNull() ?: "*/*"
        }
        documentPickerLauncher.launch(intent)
    }

    /**
     * Does nothing unless the fragment is added. It creates a timestamped temp file in the cache
     * directory and exposes it through a FileProvider whose authority is derived from the package
     * name, which must match a provider declared in the manifest.
     */
    private fun startMediaCapture(isVideo: Boolean) {
        takeIf { it.isAdded }?.requireContext()?.let { ctx ->
            try {
                val file = if (isVideo) {
                    File.createTempFile("VID_${System.currentTimeMillis()}_", ".mp4", ctx.cacheDir)
                } else {
                    File.createTempFile("IMG_${System.currentTimeMillis()}_", ".jpg", ctx.cacheDir)
                }
                val uri = FileProvider.getUriForFile(
                    ctx,
                    "${ctx.applicationContext.packageName}.bello.camera.provider",
                    file
                )
                // The pending state is stored before launching, so the result callback, or a
                // recreated fragment, can find the target.
                mediaFile = file
                mediaUri = uri
                if (isVideo) videoCaptureLauncher.launch(uri)
                else photoCaptureLauncher.launch(uri)
            } catch (e: Exception) {
                onMediaError()
            }
        }
    }

    private val documentPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onAttachmentResult(result)
        }

    /**
     * Cancelled results, or results without data or a URI, are ignored. The MIME type is resolved
     * through the context and may be null.
     */
    private fun onAttachmentResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val intent = result.data ?: return
        val uri = intent.data ?: return
        takeIf { it.isAdded }?.requireContext()?.let { ctx ->
            onMediaPicked(uri, intent.resolveType(ctx))
        }
    }

    private fun checkCameraPermissions() {
        withCameraPermissions(cameraPermissionLauncher) { startMediaCapture(isVideo = false) }
    }

    private fun checkCameraVideoPermissions() {
        withCameraPermissions(videoPermissionLauncher) { startMediaCapture(isVideo = true) }
    }

    private fun pickGalleryMedia() {
        launchAttachmentPicker()
    }

    private fun pickPdfFile() {
        launchAttachmentPicker(arrayOf("application/pdf"))
    }

    /**
     * Builds the composer's callbacks. Camera, video, gallery and file entries first pass the
     * connectivity check, and composer actions go to the conversation view model with the caller's
     * permission launcher.
     */
    fun getMessageComposerEvents(
        conversationViewModel: MerlinConversationViewModel,
        askForPermissionsLauncher: ActivityResultLauncher<Intent>
    ): MessageComposerEvents = object : MessageComposerEvents {

        override val onTextChanged: (String) -> Unit = conversationViewModel::onTextChanged
        override val onClickCamera: () -> Unit =
            ({ runWhenConnected(conversationViewModel) { checkCameraPermissions() } })
        override val onClickCameraVideo: () -> Unit =
            ({ runWhenConnected(conversationViewModel) { checkCameraVideoPermissions() } })
        override val onClickGallery: () -> Unit =
            ({ runWhenConnected(conversationViewModel) { pickGalleryMedia() } })
        override val onClickFile: () -> Unit =
            ({ runWhenConnected(conversationViewModel) { pickPdfFile() } })

        override val onPreviewPDFClicked: (String) -> Unit = { uri -> showPDFPreviewFragment(uri) }
        override val onPreviewImageClicked: (String) -> Unit = { uri -> showImagePreviewFragment(uri) }
        // Composer previews refer to attachments that have not been sent, so the video is opened
        // as local.
        override val onPreviewVideoClicked: (String) -> Unit = { url ->
            showVideoFragment(
                isLocal = true,
                uri = url
            )
        }

        override val onSendAttachmentCancelled: () -> Unit = conversationViewModel::onSendAttachmentCancelled
        override val onClickSend: () -> Unit = conversationViewModel::onSendMessage

        override fun onActionHandled(action: TQActionViewData) {
            conversationViewModel.onAction(action, askForPermissionsLauncher)
        }
    }

    // Checks connectivity before opening pickers; when offline the view model reports it
    private fun runWhenConnected(
        conversationViewModel: MerlinConversationViewModel,
        block: () -> Unit
    ) {
        if (checkInternetConnection()) block() else conversationViewModel.showTimeoutError()
    }

    /**
     * Each flow is collected in its own child coroutine, so one flow cannot block the others.
     * repeatOnLifecycle cancels them when the fragment stops and restarts them on start, and
     * calling this more than once starts duplicate collectors.
     */
    fun observeViewModelEvents(conversationViewModel: MerlinConversationViewModel) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    conversationViewModel.getNavigationEventFlow().collect { onNavigationEvent(it) }
                }
                launch {
                    RouterEventUtils.collectEvent(conversationViewModel.getSurveyEventFlow()) { properties ->
                        ifAdded {
                            // A null survey payload is skipped.
                            properties?.let { inboxReceivedService?.showSurvey(this, it) }
                        }
                    }
                }
                launch {
                    RouterEventUtils.collectEvent(conversationViewModel.getRouterEventFlow()) { event ->
                        if (event == "show_active_call") {
                            launch {
                                conversationViewModel.showActiveCall()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Restores a capture that was pending when the fragment was destroyed, so the camera result
     * delivered after recreation still has its file and URI.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString("merlin_media_uri")?.let { mediaUri = Uri.parse(it) }
        savedInstanceState?.getString("merlin_media_file")?.let { mediaFile = File(it) }
    }

    /**
     * Saves only the values that are set, which matches the null checks in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mediaUri?.let { outState.putString("merlin_media_uri", it.toString()) }
        mediaFile?.let { outState.putString("merlin_media_file", it.path) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        // Ties disposal of the composition to the view's lifecycle, so it does not outlive the
        // fragment's view.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            screenContent()
        }
        return view
    }

    @Composable
    private fun screenContent() {
        AppTheme {
            contentBody()
        }
    }

    /**
     * Paints the themed canvas background behind the subclass content.
     */
    @Composable
    private fun contentBody() {
        Box(
            modifier = Modifier
                .background(ColorDictionary.BACKGROUND_CANVAS.token.getColorByToken())
        ) {
            renderContent()
        }
    }

    /**
     * Null data falls back to an error view with both close and try again buttons, which are
     * routed to onCloseScreen and onTryAgain.
     */
    @Composable
    fun MerlinError(data: APIErrorViewData?) {
        ErrorViewComponent(
            data = data ?: APIErrorViewData(showClose = true, showTryAgain = true),
            errorViewButtonsListenerInterface = object : ErrorViewButtonsListener {
                override fun onTryAgainClick(apiErrorViewData: APIErrorViewData?) {
                    onTryAgain()
                }

                override fun onCloseClick(apiErrorViewData: APIErrorViewData?) {
                    onCloseScreen()
                }
            }
        )
    }

    /**
     * Gives content an action callback and a loader slot, then layers the prompt dialog and the
     * bottom sheet above it. modalLoaderState drives the sheet's visibility.
     */
    @Composable
    fun ScreenWrapper(
        viewData: TQScreenBaseViewData,
        viewModel: BelloMerlinViewModel,
        onAction: ((TQActionViewData) -> Boolean)? = null,
        content: @Composable (onActionClick: (TQActionViewData) -> Unit, showLoader: @Composable () -> Unit) -> Unit
    ) {
        // rememberSaveable keeps the sheet's open state across configuration changes.
        val modalLoaderState = rememberSaveable { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()
        val keyboardController = LocalSoftwareKeyboardController.current
        // Hiding the keyboard is launched in the composition's scope, so it can be triggered from
        // plain callbacks.
        val onHideKeyboard: () -> Unit = {
            coroutineScope.launch { keyboardController?.hide() }
        }
        val onFieldChanged: (Boolean, String?, String?) -> Unit = { shouldShow, partialId, fieldId ->
            handleFieldChanged(viewData, modalLoaderState, shouldShow, partialId, fieldId)
        }
        val onActionClick: (TQActionViewData, Boolean) -> Unit = { action, isNavigation ->
            handleAction(viewModel, onAction, onHideKeyboard, onFieldChanged, action, isNavigation)
        }
        // Actions from screen content are marked as not navigation, while sheet actions pass true.
        val onClick: (TQActionViewData) -> Unit = { onActionClick(it, false) }
        // Pending screen actions run once, then get cleared
        viewModel.screenAction.collectAsState().value?.let { actions ->
            LaunchedEffect(Unit) {
                actions.forEach { onClick(it) }
                viewModel.clearScreenAction()
            }
        }
        content(onClick) {
            showLoader(viewModel)
        }
        // Every change to the modal loading state is forwarded to the bottom sheet.
        val customModalLoaderState by viewModel.customModalLoaderState.collectAsState()
        LaunchedEffect(customModalLoaderState) {
            bottomSheetViewModel().setLoading(customModalLoaderState)
        }
        // Prompt dialog actions go through the same handling chain as screen actions, and null
        // actions are ignored.
        promptDialogFromViewModel(viewModel, onAction = { action -> action?.let(onClick) })
        // When the sheet reports it was dismissed, the partial is cleared before the visibility
        // state is set to false.
        TQBottomSheetComponent(
            viewModel = bottomSheetViewModel(),
            isVisible = modalLoaderState.value,
            onUpdateShowState = { visible ->
                if (!visible) bottomSheetViewModel().clearPartial()
                setBooleanValue(modalLoaderState, visible)
            },
            onAction = { action ->
                action?.let { onActionClick(it, true) }
            }
        )
    }
}
