/*
 * Shows a fullscreen gallery with Compose and routes every action the gallery, its bottom sheet,
 * its prompts or app-wide events raise. The route is MerlinGalleryViewModel's galleryState to
 * MainScreen, then to GalleryScreen, then to handleAction. handleAction opens the enquiry sheet,
 * dials, texts, submits forms, finishes with a gallery position, or passes the action to
 * managerDestinationWithBundle. The selected page index lives in GalleryScreen and is threaded
 * into every handleAction call, because the DISMISS_MODAL result depends on it. Call permissions
 * go through PermissionsManager, whose results return through a launcher registered when the
 * fragment is constructed. Survey events from the inbox service and the view model are collected
 * in lifecycleScope.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import au.com.sollatra.R
import session.SessionProvider
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.showitemdetails.VoiceCallActionViewData
import au.com.sollatra.buyingmodule.navigationmanager.managerDestinationWithBundle
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.buyingmodule.ui.merlin.MerlinDestination
import au.com.sollatra.buyingmodule.ui.merlin.ScreenActionAlertDialogData
import au.com.sollatra.buyingmodule.ui.merlin.enquiryForm.MerlinEnquirySource
import au.com.sollatra.integrations.permissions.model.PermissionRequestContext
import au.com.sollatra.integrations.permissions.model.PermissionRequestSource
import au.com.sollatra.integrations.permissions.model.PermissionStatus
import au.com.sollatra.retailbasemodule.common.viewdata.action.navigate.NavigateActionVD
import bottomsheet.BottomSheetViewModel
import bottomsheet.TQBottomSheetComponent
import app.compose.helpers.composeColor as resolveColor
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.resolveComposeColor
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.editorialarticlehero.exitFullscreen as navigateWithGeniusLink
import com.sollatra.torq_android_shared.widget.iconbutton.TQIconButtonViewData
import com.sollatra.torq_android_shared.widget.video.TQVideoViewData
import dagger.hilt.android.AndroidEntryPoint
import extensions.showSafely
import componentstyle.ApiErrorCallbacks
import errorcomponent.errorViewComponent
import gallerywidget.fullscreenGallery
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.permissions2.PermissionsManager
import resource.Resource
import stringutils.formatSmsText
import stringutils.toSmsBody
import stringutils.toSmsRecipient
import app.permission.flow.TenantPermissions
import textutils.decodeText
import java.util.UUID
import au.com.sollatra.bellobasemodule.eventnavigation.RouterEventUtils
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import au.com.sollatra.belloinboxmodule.service.IInboxReceivedService
import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import deeplink.DeepLinkRouter
import android.content.Context
import androidx.compose.ui.graphics.Color
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataActionViewData
import com.sollatra.torq_android_shared.domain.mapper.auth.TQAuthViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.fullscreengallery.TQFullscreenGalleryItemViewData
import com.sollatra.torq_android_shared.widget.fullscreengallery.TQFullscreenGalleryViewData
import com.sollatra.torq_android_shared.widget.form.TQFormManager

@AndroidEntryPoint
class MerlinGalleryFragment : Hilt_MerlinGalleryFragment() {

    val galleryViewModel: MerlinGalleryViewModel by viewModels()
    val enquiryViewModel: BottomSheetViewModel by viewModels()
    /**
     * Exposes the gallery view model under the inherited name, so the base fragment and this
     * screen share one instance.
     */
    override val viewModel: MerlinViewModel get() = galleryViewModel
    override val sheetController: BottomSheetViewModel get() = enquiryViewModel

    @Inject
    internal lateinit var permissionsHelper: PermissionsManager

    /**
     * Registered as a property initializer, so it exists before the fragment is created. Results
     * are forwarded only once PermissionsManager has been injected; before that they are dropped.
     */
    private val resultLauncher2 = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (this::permissionsHelper.isInitialized) {
            permissionsHelper.handleResult(result)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument bundle leaves the ids untouched, and a missing key becomes an empty
        // string.
        arguments?.let { bundle ->
            galleryViewModel.primaryId = bundle.getString("StockId") ?: ""
            galleryViewModel.secondaryId = bundle.getString("itemId") ?: ""
            galleryViewModel.tertiaryId = bundle.getString("guid") ?: ""
        }

        // Both event observers are bound to this fragment's lifecycle, so they stop when it is
        // destroyed.
        MerlinUpdateEvent.getFormSectionScreen().observe(this) { value ->
            galleryViewModel.setEnquiryFormState(value)
        }

        // The action is handled only when the view model reports that a custom action needs auth.
        // No modal, launcher or snackbar callbacks are passed, so an auth URL or an error on this
        // path shows nothing. A null event value throws.
        MerlinUpdateEvent.getPrimaryAction().observe(this) { actionViewData ->
            if (galleryViewModel.getMerlinScreenCustomActionRequiredAuth()) {
                handleAction(actionViewData!!, merlinGalleryPosition = 0)
            }
        }

        observeCallEvents()
    }

    /**
     * Reloads the gallery through the view model. It is called when an activity result asks for a
     * refresh after an auth event.
     */
    override fun refreshData() {
        galleryViewModel.fetch()
    }

    override fun tagName(): String {
        return "MerlinGalleryFragment"
    }

    @Composable
    override fun MainScreen() {
        super.MainScreen()

        val viewState by galleryViewModel.galleryState.collectAsState()

        // Keyed on Unit, so it runs once each time MainScreen enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            galleryViewModel.fetch()
            galleryViewModel.setIsGallery(true)
        }

        Box(modifier = Modifier.background(ColorDictionary.BACKGROUND_CANVAS.getColor(ColorBackgrounds.OVERLAY)), contentAlignment = Alignment.TopStart) {
            // Any Resource state other than these three draws nothing inside the overlay box.
            when (val state = viewState) {
                is Resource.Loading -> LoadingViewComponent(colorBackgrounds = ColorBackgrounds.OVERLAY)
                is Resource.Success -> GalleryScreen(state.data)
                is Resource.Error -> ErrorView(data = state.errorViewData, background = ColorBackgrounds.OVERLAY)
                else -> { }
            }
        }
    }

    @Composable
    fun GalleryScreen(data: MerlinGalleryViewData) {
        val actionState by galleryViewModel.getActionCollection().collectAsState()
        val loadingState by galleryViewModel.loadingState.collectAsState()
        val sheetLoadingState by galleryViewModel.getSheetLoading().collectAsState()
        var showSheet by remember { mutableStateOf(false) }
        val snackBarHostState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        // Index of the page the gallery reports as selected. rememberSaveable keeps it across
        // rotation, so a later DISMISS_MODAL can still report the right position.
        var merlinGalleryPosition by rememberSaveable { mutableIntStateOf(0) }

        if (loadingState) {
            LoadingViewComponent(colorBackgrounds = ColorBackgrounds.OVERLAY, loaderBackgroundConfig = LoaderBackgroundConfig.FIXED_SIZE)
        }

        // On RESULT_OK, data is refreshed only when the returned intent carries
        // isRefreshDueAuthEvent set to true. On RESULT_CANCELED, the sheet is hidden. Other result
        // codes are ignored.
        val resultLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val intent: Intent? = result.data
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    intent?.let {
                        val refreshNeeded = it.getBooleanExtra("isRefreshDueAuthEvent", false)
                        if (refreshNeeded) {
                            refreshData()
                        }
                    }
                }

                Activity.RESULT_CANCELED -> {
                    // Handle the case where the operation was canceled
                    showSheet = false
                }
            }
        }

        // Binds handleAction to this screen's data, sheet flag, launcher, snackbar and current
        // page. Every action raised inside GalleryScreen goes through it.
        fun handleActionsSimple(action: TQActionViewData) {
            handleAction(
                action,
                data,
                { isShown, url ->
                    showSheet = if (isShown && url != null) enquiryViewModel.showModal(data, url, null) else false
                },
                resultLauncher,
                { messageRes ->
                    scope.launch {
                        snackBarHostState.showSnackbar(getString(messageRes))
                    }
                },
                merlinGalleryPosition
            )
        }

        // Runs on every recomposition, keeping the sheet's loader in step with the gallery view
        // model's sheet-loading flow.
        enquiryViewModel.setLoading(sheetLoadingState)

        val enquiryFormState by galleryViewModel.getEnquiryFormState().collectAsState()
        // The effect is keyed on the form state value. It sets orientation back to full sensor and
        // then clears the state to null, so each value is applied only once.
        enquiryFormState?.let {
            // handle enquiry form state
            LaunchedEffect(it) {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
                galleryViewModel.setEnquiryFormState(null)
            }
        }

        // Pending actions are run during composition and then cleared. Without the clear, every
        // recomposition would run them again.
        actionState?.let { actions ->
            actions.forEach { action ->
                handleActionsSimple(action)
            }
            galleryViewModel.clearScreenAction()
        }

        // Back is always intercepted here. It runs the exit button's action only when the button
        // is a TQIconButtonViewData with an action; otherwise a back press does nothing.
        BackHandler {
            (data.mainData?.actionButton as? TQIconButtonViewData)?.action?.let {
                handleActionsSimple(it)
            }
        }

        // Zero content insets let the gallery draw under the system bars.
        Scaffold(
            snackbarHost = {
                SnackbarHost(snackBarHostState) { snackbar ->
                    Snackbar(
                        snackbar,
                        containerColor = colorFromResource(requireContext(), R.color.snackbar_background),
                        contentColor = colorFromResource(requireContext(), R.color.snackbar_content)
                    )
                }
            },
            contentWindowInsets = WindowInsets(0.dp)
        ) { paddingValues ->
            data.mainData?.let { galleryData ->
                Box(
                    modifier = Modifier.padding(paddingValues),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Nothing is drawn when the view data has no fullscreen gallery. isSelected
                    // keeps merlinGalleryPosition in step with the visible page.
                    fullscreenGallery(
                        modifier = Modifier,
                        background = ColorBackgrounds.OVERLAY,
                        data = galleryData,
                        onActionCallback = { action ->
                            handleActionsSimple(action)
                        },
                        isSelected = { merlinGalleryPosition = it }
                    )
                }
            }
        }

        // ENQUIRY page - only visible in portrait mode
        if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Composed only in portrait. In landscape the sheet is not drawn even when showSheet
            // is true, and the flag keeps its value for the next portrait layout.
            TQBottomSheetComponent(
                viewModel = enquiryViewModel,
                isVisible = showSheet,
                onUpdateShowState = { showSheet = it },
                onAction = {
                    it?.let { action -> handleActionsSimple(action) }
                },
                containerColor = resolveColor(ColorUtils.tqBrand)
            )
        }
    }

    @Composable
    private fun ErrorView(data: APIErrorViewData?, background: ColorBackgrounds = ColorBackgrounds.CANVAS) {
        errorViewComponent(
            data = data,
            callbacks = object : ApiErrorCallbacks {
                // The error view's close and try-again buttons.
                override fun onNotFoundError(data: APIErrorViewData) {
                    // The not-found callback closes the whole host activity, not just this
                    // fragment.
                    requireActivity().finish()
                }

                override fun onValidationError(data: APIErrorViewData) {
                    // The validation callback retries by fetching the gallery again.
                    galleryViewModel.fetch()
                }
            },
            backgrounds = background
        )
    }

    /**
     * Dispatches one action. executeAction always runs first. A modal URL, taken from the action
     * data's partials key or else the auth content partial id, opens the sheet and ends handling
     * there. Otherwise, video ids are regenerated, the sheet may be dismissed, and exactly one
     * branch runs, chosen by type and key.
     */
    private fun handleAction(
        action: TQActionViewData,
        viewData: MerlinGalleryViewData? = null,
        onShowModal: ((Boolean, String?) -> Unit)? = null,
        resultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>? = null,
        onShowSnackbar: ((Int) -> Unit)? = null,
        merlinGalleryPosition: Int
    ) {
        val authData = action.data?.modalUrl ?: action.auth?.url

        val actionViewData = galleryViewModel.executeAction(action)

        val actionData = action.data

        // An action with an auth or modal URL only shows the sheet. With a null onShowModal, as
        // from the primary-action event, nothing visible happens.
        if (authData != null) {
            onShowModal?.invoke(true, authData)
        } else {

            // Every video gets a new guid; if there are videos, the gallery data gets a new id too.
            var hasVideo = false
            // Gives each video child a fresh random id, mutating the shared view data.
            viewData?.mainData?.galleryContent?.filterIsInstance<TQVideoViewData>()?.forEach {
                it.id = UUID.randomUUID().toString()
                hasVideo = true
            }
            if (hasVideo && viewData != null) {
                // A copy with a new id is pushed only when at least one video was found, so the
                // gallery state changes.
                galleryViewModel.updateGallery(viewData.copy(id = UUID.randomUUID().toString()))
            }
            // This runs before the branch below, so a dismissing action closes the sheet even when
            // it also dials, texts or navigates.
            if (actionData?.closeModal == true ||
                action.type == KeyActionType.DISMISS_MODAL.id || action.key == KeyActionType.DISMISS_MODAL.id
            ) {
                onShowModal?.invoke(false, null)
            }
            // A prompt stores dialog data in the view model. Picking a button re-enters
            // handleAction through processGalleryAction with no sheet, launcher or snackbar
            // callbacks.
            if (action.type == KeyActionType.SCREEN_ACTION.id && action.key == KeyActionType.SHOW_PROMPT.id) {
                // A missing title or message is shown as an empty string.
                val title = action.data?.title.orEmpty()
                val message = action.data?.message.orEmpty()
                val options = action.data?.buttons
                galleryViewModel.setModalData(
                    ScreenActionAlertDialogData(
                        title = title,
                        description = message,
                        buttons = options,
                        onConfirm = { selectedAction ->
                            processGalleryAction(selectedAction, viewData, merlinGalleryPosition)
                        }
                    )
                )
            } else if (action.type == KeyActionType.ACTION_COLLECTION.id) {
                // Child actions run through the same dispatcher with the same callbacks and page
                // index.
                processActionCollection(action, viewData, onShowModal, resultLauncher, onShowSnackbar, merlinGalleryPosition)
            } else if (action.type == KeyActionType.CALL.id || action.key == KeyActionType.CALL.id) {
                // The dial URI comes from the action data's url, or else its targetUrl. Any
                // exception, for example a null or unparsable number or no app to handle the dial
                // intent, becomes the dial_error snackbar. No call permission is needed for
                // ACTION_DIAL.
                try {
                    val intent = Intent(Intent.ACTION_DIAL)
                    val phoneNumber = actionData?.contactNumber ?: actionData?.uri
                    intent.data = Uri.parse(phoneNumber)
                    context?.startActivity(intent)
                } catch (e: Exception) {
                    onShowSnackbar?.invoke(R.string.dial_error)
                }
            } else if (action.type == KeyActionType.SMS.id || action.key == KeyActionType.SMS.id) {
                // The same url value feeds both the smsto recipient and the prefilled body,
                // through the stringutils helpers. A missing url or a failure to start the SMS app
                // shows snackbar_error.
                action.data?.contactNumber?.let { number ->
                    try {
                        val smsIntent = Intent(Intent.ACTION_SENDTO).apply {
                            data = Uri.parse("smsto:" + toSmsRecipient(number))
                            putExtra("sms_body", decodeText(formatSmsText(toSmsBody(number))))
                        }
                        startActivity(smsIntent)
                    } catch (e: Exception) {
                        onShowSnackbar?.invoke(R.string.snackbar_error)
                    }
                } ?: onShowSnackbar?.invoke(R.string.snackbar_error)
            } else if (action.type == KeyActionType.FORM_SUBMIT.id) {
                // The base URL is the session user id, or empty with no session. Modal loading is
                // turned on only for the two listed form ids.
                val baseMerlinDestination = MerlinDestination.WithModalLoading(
                    baseUrl = SessionProvider.getSession(requireContext())?.userId.orEmpty(),
                    formManagers = viewData?.formManager ?: emptyList(),
                    showModalLoading = action.data?.formId == "unlock-seller-number-form:enquiry-call" ||
                        action.data?.formId == "verify-code-form:enquiry-call",
                )
                galleryViewModel.performAction(action, baseMerlinDestination, viewData)
            } else if (action.key == KeyActionType.DISMISS_MODAL.id) {
                // get position of screen attached to action data and pass that back through intent
                val firstPosition = viewData?.mainData?.galleryItems?.firstOrNull()?.position?.toIntOrNull()
                // The first item's position label decides the numbering. If it parses to 0, labels
                // are taken as zero-based; a label of 1, for example, means one-based. When that
                // label is missing or not numeric, it is treated as 0.
                val isZeroBased = firstPosition.orDefault(0) == 0
                // Falls back to the nearest earlier page with a numeric label when the selected
                // page's label is missing or not a number.
                val position = galleryPositionAt(viewData, isZeroBased, merlinGalleryPosition)
                    .orDefault(previousPosition(viewData, isZeroBased, merlinGalleryPosition))
                val resultIntent = Intent()
                resultIntent.putExtra("ActivityResultType", "ResultGalleryActivity")
                resultIntent.putExtra("position", position)
                // The host activity receives the position under the key position and is then
                // finished.
                requireActivity().setResult(Activity.RESULT_OK, resultIntent)
                requireActivity().finish()
            } else {
                // Voice calls are tracked first. Navigation then waits until call permissions are
                // granted, and never happens if the fragment is not added.
                if (actionViewData is VoiceCallActionViewData) {
                    actionViewData.trackingViewData?.let { callTrackingViewData ->
                        galleryViewModel.getTrackingService().track(callTrackingViewData)
                    }
                    requestCallPermissions {
                        navigateToAction(actionViewData, resultLauncher)
                    }
                } else if (actionViewData != null) {
                    if (actionViewData is NavigateActionVD) {
                        // For navigate actions, the activity's navigateWithGeniusLink extension
                        // runs before the normal navigation. A null actionViewData does nothing
                        // here.
                        activity?.navigateWithGeniusLink()
                    }
                    navigateToAction(actionViewData, resultLauncher)
                }
            }
        }
    }

    private fun processGalleryAction(
        action: TQActionViewData?,
        viewData: MerlinGalleryViewData?,
        merlinGalleryPosition: Int
    ) {
        // A dialog button with no action is ignored.
        action?.let {
            handleAction(it, viewData, merlinGalleryPosition = merlinGalleryPosition)
        }
    }

    private fun processActionCollection(
        action: TQActionViewData,
        viewData: MerlinGalleryViewData?,
        onShowModal: ((Boolean, String?) -> Unit)?,
        resultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>?,
        onShowSnackbar: ((Int) -> Unit)?,
        merlinGalleryPosition: Int
    ) {
        // Only a mode of exactly "parallel" runs the children. A null or any other mode runs none
        // of them. Each child gets its own coroutine in lifecycleScope, so children are cancelled
        // if the lifecycle is destroyed.
        if ((action.mode ?: "") == "parallel") {
            action.actions?.forEach {
                lifecycleScope.launch {
                    handleAction(it, viewData, onShowModal, resultLauncher, onShowSnackbar, merlinGalleryPosition)
                }
            }
        }
    }

    // Position stored on the gallery item at the given index, shifted to zero-based if needed
    private fun galleryPositionAt(
        viewData: MerlinGalleryViewData?,
        isZeroBased: Boolean,
        index: Int
    ): Int? {
        // Example: labels "1","2","3" are one-based, so index 1 gives 2 - 1 = 1. An index outside
        // the list, a missing label, or a non-numeric label gives null.
        if (viewData != null) {
            try {
                viewData.mainData?.galleryItems?.getOrNull(index)?.position?.let {
                    return it.toInt() - (if (!isZeroBased) 1 else 0)
                }
            } catch (e: NumberFormatException) {
                // position is not a number
            }
        }
        return null
    }

    private fun previousPosition(
        viewData: MerlinGalleryViewData?,
        isZeroBased: Boolean,
        positionToCheck: Int
    ): Int {
        // Walks back one page at a time until a numeric label is found, and returns 0 when none
        // is. Example: labels "1","x","y" with index 2 check "x", then "1", giving 0. Recursion
        // depth is at most the current index.
        val previousIndex = positionToCheck - 1
        if (previousIndex >= 0 && previousIndex < (viewData?.mainData?.galleryItems?.size ?: 0)) {
            return galleryPositionAt(viewData, isZeroBased, previousIndex)
                ?: previousPosition(viewData, isZeroBased, previousIndex)
        }
        return 0
    }

    private fun navigateToAction(
        actionVD: ActionViewData,
        resultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>?
    ) {
        // Tags the action with this gallery's stock id, which overwrites any stockId the action
        // already had, before it is routed.
        actionVD.stockId = galleryViewModel.primaryId
        managerDestinationWithBundle(
            action = actionVD,
            onDialogFragmentReady = { dialog ->
                dialog.showSafely(parentFragmentManager)
            },
            fragment = this,
            isFromMerlinStockDetail = true,
            activityResultLauncher = resultLauncher,
            merlinEnquirySource = MerlinEnquirySource.GALLERY
        )
    }

    /**
     * Inbox survey collection and device-setting collection start only if the fragment is added
     * and the permissions helper is injected when the coroutine runs. The view model's survey flow
     * is collected in every case.
     */
    private fun observeCallEvents() {
        lifecycleScope.launch {
            val viewModel = galleryViewModel
            // the fragment must be added and the helper initialized before the inbox service is used
            if (isAdded && this@MerlinGalleryFragment::permissionsHelper.isInitialized) {
                val inboxService = DeepLinkRouter.getService(IBelloInboxService::class.java)
                launch {
                    observeInboxCallEvents(inboxService)
                }
                launch { collectDeviceSettings(this@MerlinGalleryFragment, inboxService) }
            }
            launch {
                observeVoiceCallEvents(viewModel)
            }
        }
    }

    /** The inbox's call surveys (after a call placed from here) are shown over this screen. */
    private suspend fun observeInboxCallEvents(inboxService: IBelloInboxService?) {
        // A null service or null survey flow means there is nothing to collect.
        inboxService?.getSurveyFlow()?.let { flow -> RouterEventUtils.collectEvent(flow) { showSurvey(it) } }
    }

    /** The gallery's own survey prompts (a voice call made from it) are shown the same way. */
    private suspend fun observeVoiceCallEvents(viewModel: MerlinGalleryViewModel) {
        // Each survey event from the view model is shown through the same showSurvey path as inbox
        // surveys.
        viewModel.surveyFlow?.let { flow -> RouterEventUtils.collectEvent(flow) { showSurvey(it) } }
    }

    private fun showSurvey(properties: SurveyProperties) {
        // Events that arrive while detached are dropped, because requireActivity would throw.
        if (!isAdded) return
        DeepLinkRouter.getService(IInboxReceivedService::class.java)?.showSurvey(requireActivity(), properties)
    }

    fun requestCallPermissions(onGranted: () -> Unit) {
        // Builds the tenant's required permissions, each with its current granted state, and
        // passes them with the resultLauncher2 launcher. The helper's result handling therefore
        // goes through the launcher registered at construction.
        val tenant = AppContext.sessionAuth.getTenant().tenant
        val permissionsForTenant = TenantPermissions.getPermissionsForTenant(tenant) { permission ->
            permissionsHelper.isGranted(permission)
        }.map { (permission, granted) -> PermissionStatus(permission, isGranted = granted) }.toSet()

        // While detached, no request is made and onGranted never runs.
        if (isAdded) {
            permissionsHelper.requestPermissions(
                tenant,
                PermissionRequestContext(PermissionRequestSource.PLACING_CALL),
                resultLauncher2,
                permissionsForTenant
            ) {
                setOnGranted { onGranted() }
            }
        }
    }

    companion object
}

// The gallery's and actions' parts under the names this screen reads them by: the snackbar colours
// from resources, the FullscreenGallery gallery's items (with their position label), pages and exit control,
// and an action's phone or SMS link, the partial its modal opens, its close flag and run mode.
private fun colorFromResource(context: Context, colorResId: Int): Color = context.resolveComposeColor(colorResId)
private val MerlinGalleryViewData.mainData: TQFullscreenGalleryViewData? get() = fullscreenGalleryViewData
private val MerlinGalleryViewData.formManager: List<TQFormManager> get() = formManagers
private val TQFullscreenGalleryViewData.galleryItems: List<TQFullscreenGalleryItemViewData>? get() = items
private val TQFullscreenGalleryViewData.galleryContent: List<TQTypeBase> get() = childrenList
private val TQFullscreenGalleryViewData.actionButton: TQTypeBase? get() = exit
private val TQFullscreenGalleryItemViewData.position: String? get() = positionLabel
/**
 * The dial branch reads this value first and falls back to uri. The SMS branch reads only this
 * one.
 */
private val TQDataActionViewData.contactNumber: String? get() = url
private val TQDataActionViewData.uri: String? get() = targetUrl
/**
 * Together with the auth url below, a non-null value here makes handleAction open the sheet
 * instead of dispatching the action.
 */
private val TQDataActionViewData.modalUrl: String? get() = partialsKey
private val TQDataActionViewData.closeModal: Boolean? get() = dismissCurrentModal
private val TQAuthViewData.url: String? get() = contentPartialId
/**
 * processActionCollection runs the child actions only when this execution value is the string
 * "parallel".
 */
private val TQActionViewData.mode: String? get() = execution

