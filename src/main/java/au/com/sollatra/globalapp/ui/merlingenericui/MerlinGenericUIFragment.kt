/*
 * Shows a Merlin data-list screen in Compose: it gathers the view model's state flows into one
 * screen, draws a loader and an action dialog over it, and turns the view model's one-off
 * NavigationEvents into nav-graph moves, new activities, dialer intents, snackbars and list
 * scrolls. Taps in the content go through handleAction to the view model, which answers with
 * events collected in CollectViewEffects. Back presses, Closed events and onClose all use goBack,
 * which pops the nav back stack or finishes the activity at its root. A jump to an earlier screen
 * is handed down the back stack one entry at a time through the "pop_to_screen_target" key of each
 * entry's SavedStateHandle, or across activities through PopToScreenStore, and each screen
 * continues it in onResume.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.fragment.findNavController
import au.com.sollatra.R
import au.com.sollatra.basemodule.BaseModule
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.util.getSerializableCompat
import au.com.sollatra.buyingmodule.navigationmanager.managerDestinationWithBundleDefaults
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import au.com.sollatra.globalapp.ui.merlingenericui.handler.PendingNavigation as PopToScreenStore
import au.com.sollatra.globalapp.ui.merlingenericui.navigation.NavigationEvent
import au.com.sollatra.integrations.permissions.model.PermissionRequestContext
import au.com.sollatra.integrations.permissions.model.PermissionRequestSource
import bottomsheet.BottomSheetViewModel
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.getStringColor as toDictionaryColor
import com.sollatra.torq_android_shared.widget.mediaupload.LocalMediaUploadPermission
import dagger.hilt.android.AndroidEntryPoint
import app.ui.helpers.ScreenActionDialog
import navigation.showInbox as showInboxFragment
import authintent.IntentFactory
import javax.inject.Inject
import app.permissions2.PermissionsManager
import androidx.compose.material3.MaterialTheme

@AndroidEntryPoint
class MerlinGenericUIFragment :
    Hilt_MerlinGenericUIFragment() {

    companion object

    @Inject
    lateinit var permissionsHelper: PermissionsManager

    /**
     * Holds a target screen id when a pop chain has to leave this activity; popToScreen and
     * popToScreenTarget write it and popToScreenTarget reads it.
     */
    @Inject
    lateinit var popToScreenStore: PopToScreenStore

    override val viewModel: MerlinGenericUIViewModel by viewModels()
    override val sheetController: BottomSheetViewModel by viewModels()

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires; the result is only forwarded to permissionsHelper.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        permissionsHelper.handleResult(it)
    }

    // A screen is pushed when its arguments or its action data ask for the PUSH presentation.
    private val isPushPresentation: Boolean by lazy {
        val presentationType = arguments?.getSerializableCompat(
            "fragment_presentation_type",
            PresentationType::class.java
        )
        // Computed once on first use; the action-data check ignores letter case, so a value
        // differing from PresentationType.PUSH.type only in case still counts as a push.
        presentationType == PresentationType.PUSH ||
            arguments?.getSerializableCompat("actionViewDataKey", ActionViewData::class.java)
                ?.actionData
                ?.presentationType
                .equals(PresentationType.PUSH.type, ignoreCase = true)
    }

    /**
     * Kept so onDestroy can remove the same callback that onCreate added.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    override fun tagName(): String = "MerlinGenericUIFragment"

    override fun refreshData() = viewModel.refreshContent()

    fun setupObservers() {
        // No implementation needed for MerlinGenericUIFragment
    }

    /**
     * Goes through the dispatcher rather than calling goBack directly, so it takes the same path
     * as a system back press, including the callback added in onCreate.
     */
    fun onNavigateBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    @Composable
    override fun MainScreen() {
        // The base class content is composed first, then the Merlin screen.
        super.MainScreen()
        MainGenericScreen()
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)

        // Enabled from the start, so while this fragment is started, back presses run goBack
        // instead of the default handling.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = goBack()
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        backPressedCallback?.remove()
    }

    override fun onRetry() {
        viewModel.refreshContent()
    }

    override fun onResume() {
        // Runs each time this screen comes back to the front, which is how a pop chain started on
        // a screen above continues here before any pending refresh is applied.
        super.onResume()
        popToScreenTarget()
        viewModel.applyPendingRefresh()
    }


    // Keeps popping back towards a requested target screen until the current screen is that target.
    private fun popToScreenTarget() {
        val navController = findNavController()

        // The target comes first from this entry's saved state, set by the screen above before it
        // popped, and otherwise from the store, set when an activity above finished; with neither,
        // nothing happens.
        val target = navController
            .currentBackStackEntry
            ?.savedStateHandle
            ?.get<String>("pop_to_screen_target")
            ?: popToScreenStore.consumePendingTarget()
            ?: return

        val currentView = viewModel.getDataListScreenId()
        // Without a screen id there is nothing to compare, so the method stops without popping.
        if (currentView == null) return
        if (currentView == target) {
            // The target is reached, so the key is dropped and later resumes of this screen do not
            // act on it again.
            navController.currentBackStackEntry?.savedStateHandle?.remove<String>("pop_to_screen_target")
            return
        }

        // Example: stack A, B, C and C asks for A. C marks B and pops; B resumes, B is not A, so
        // it marks A and pops; A resumes, matches and clears the key. If B were the root of its
        // activity, the target would go to the store and the activity would finish instead.
        if (navController.previousBackStackEntry != null) {
            navController
                .previousBackStackEntry
                ?.savedStateHandle
                ?.set("pop_to_screen_target", target)
            navController.popBackStack()
        } else {
            popToScreenStore.setPendingTarget(target)
            requireActivity().finish()
        }
    }

    @Composable
    private fun MainGenericScreen() {
        MaterialTheme {
            // Each flow is collected only while the lifecycle is at least STARTED, and every new
            // value recomposes this block.
            val uiEvents by viewModel.contentEventsFlow
                .collectAsStateWithLifecycle()
            val isLoading by viewModel.loadingFlow
                .collectAsStateWithLifecycle()
            val search by viewModel.displayDataListFlow
                .collectAsStateWithLifecycle()
            val filteredResultsText by viewModel.filteredItemsFlow
                .collectAsStateWithLifecycle()


            // Persist the last successful UI state to keep the screen on screen whilst some interactions are happening.
            var lastSuccessState by remember {
                mutableStateOf<MerlinDataListViewData?>(null)
            }

            // Only update when we get a new Success event
            if (uiEvents is MerlinGenericUiState.SuccessState) {
                // The delegated uiEvents cannot be smart-cast by Kotlin, so the cast is written
                // out after the is check.
                lastSuccessState = (uiEvents as MerlinGenericUiState.SuccessState).viewData
            }

            val dataListViewData =
                // If there are filtered search results, put them on the navigation bar of the last data set.
                if (filteredResultsText.isNotEmpty()) {
                    // Uses the top navigation bar if there is one, otherwise the first of
                    // navigationBars, each copied with the filtered items; the lambda's search is
                    // that bar, not the outer search state.
                    val navBar = lastSuccessState?.topNavigationBar?.copy(
                        featureItems = filteredResultsText

                    ) ?: lastSuccessState?.navigationBars?.firstOrNull().let { search ->
                        search?.copy(
                            featureItems = filteredResultsText
                        )
                    }

                    // The chosen bar always lands in topNavigationBar, so a screen with no top bar
                    // gets its first navigation bar promoted there; with no successful state yet,
                    // the result is null.
                    lastSuccessState?.copy(
                        topNavigationBar = navBar
                    )
                } else lastSuccessState

            // Set by ActionTapped events and cleared by any dialog button or cancel, which removes
            // the dialog.
            var dialogActionEvent by remember {
                mutableStateOf<TQActionViewData?>(null)
            }
            val snackBarHostState = remember { SnackbarHostState() }

            // Recomputed only when lastSuccessState changes; before any success the canvas colour
            // is used.
            val backgroundColor = remember(lastSuccessState) {
                when (val lastState = lastSuccessState) {
                    null -> ColorBackgrounds.CANVAS.id.toDictionaryColor()
                    else -> {
                        val colorName = viewModel.getBackgroundColor(lastState)
                        colorName.toDictionaryColor()
                    }
                }
            }

            // Shared by MerlinContent, the success-event scroll below and ScrollIndexRequested
            // events, so all of them move the same list.
            val listState = rememberLazyListState()

            // Scroll to the index carried by a success event
            LaunchedEffect(uiEvents) {
                // Non-success states and a missing index give -1, which skips the scroll; the
                // effect restarts on each new uiEvents value.
                val scrollIndex = (uiEvents as? MerlinGenericUiState.SuccessState)?.scrollToIndex ?: -1
                if (scrollIndex >= 0) {
                    listState.scrollToItem(scrollIndex)
                }
            }

            CollectViewEffects(
                snackBarHostState = snackBarHostState,
                onAlertDialogAction = { dialogActionEvent = it },
                listState = listState
            )
            Surface(
                modifier = Modifier.fillMaxWidth(),
                color = MerlinColors.backgroundColor(),
            ) {
                val tenant = BaseModule.instance.tenant
                // Gives the content a permission hook: a media-upload request goes through
                // permissionsHelper with this fragment's launcher, and the content's own callback
                // runs once access is granted.
                CompositionLocalProvider(
                    LocalMediaUploadPermission provides { doOnGranted ->
                        permissionsHelper.requestPermissions(
                            tenant.tenant,
                            PermissionRequestContext(PermissionRequestSource.MEDIA_UPLOAD),
                            permissionLauncher,
                            // The media are picked through the system's picker, which asks for no permission of the app.
                            emptySet()
                        ) {
                            setOnGranted { doOnGranted() }
                        }
                    }
                ) {
                    // buildMediaUploadCallback is called again on every recomposition of this
                    // block.
                    MerlinContent(
                        uiEvents = uiEvents,
                        data = dataListViewData,
                        snackBarHostState = snackBarHostState,
                        backgroundColor = backgroundColor,
                        showSheet = isPushPresentation,
                        onClose = {
                            goBack()
                        },
                        listState = listState,
                        onActionClicked = { action ->
                            handleAction(action)
                        },
                        onUrlChanged = viewModel::onScrollIndexSelect,
                        dataList = search,
                        enquiryDialogs = viewModel.buildMediaUploadCallback()
                    )
                }

                // The loader covers the content when the loading flow is set, or when a new load
                // starts while earlier results are still shown, so those results stay visible
                // underneath; a first load with no earlier success draws no overlay here.
                if (isLoading || (uiEvents is MerlinGenericUiState.LoadingState && lastSuccessState != null)) {
                    LoadingViewComponent(LoaderBackgroundConfig.FIXED_SIZE)
                }
            }

            dialogActionEvent?.let { actionViewData ->
                ScreenActionDialog(
                    showDialog = true,
                    title = actionViewData.data?.title,
                    description = actionViewData.data?.message,
                    buttons = actionViewData.data?.buttons,
                    processButtonClick = { action ->
                        dialogActionEvent = null
                        if (action != null) {
                            handleAction(action)
                        }
                    },
                    onCancelClicked = { dialogActionEvent = null }
                )
            }
        }
    }

    /**
     * Passes actions that carry a name on to the ViewModel.
     */
    private fun handleAction(action: TQActionViewData) {
        // The key is used whenever it is non-null, and the type only when the key is null; for
        // example key "" with type "open" gives an empty string, so the action is dropped.
        val isData = (action.key ?: action.type).isNullOrEmpty().not()

        if (isData) {
            viewModel.handleAction(action)
        }
    }

    /**
     * Opens the action in a new Merlin activity.
     */
    private fun openActivity(actionViewData: ActionViewData) {
        val launcher = requireActivity().packageName
        // The action data and the from-Merlin flag travel as extras of the new activity's intent.
        val intent = IntentFactory.merlinGenericMainIntent(launcher)
        intent.putExtra("actionViewDataKey", actionViewData)
        intent.putExtra("from_merlin_activity", true)
        startActivity(intent)
    }

    /**
     * Handles navigation to a new push screen.
     */
    private fun navigateToPushScreen(
        viewData: ActionViewData
    ) {

        // These are the same two keys isPushPresentation reads, with the presentation fixed to
        // PUSH.
        val argument = Bundle().apply {
            putSerializable("actionViewDataKey", viewData)
            putSerializable("fragment_presentation_type", PresentationType.PUSH)
        }

        findNavController().navigate(
            resId = R.id.action_merlinGeneric_push,
            args = argument
        )
    }

    @Composable
    private fun CollectViewEffects(
        snackBarHostState: SnackbarHostState,
        onAlertDialogAction: (TQActionViewData) -> Unit,
        listState: LazyListState,
    ) {
        val lifecycle = LocalLifecycleOwner.current.lifecycle

        // Keyed on Unit, so collection starts once for this composition; flowWithLifecycle pauses
        // it below STARTED so no navigation runs while the screen is stopped.
        LaunchedEffect(Unit) {
            viewModel.events
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { event ->

                    when (event) {

                        is NavigationEvent.ActionPerformed -> {

                            val presentationType = PresentationType.fromType(
                                event.actionViewData.actionData?.presentationType
                            )

                            // Only a PUSH presentation stays in this nav graph; any other result,
                            // including a missing type, opens a new activity.
                            if (presentationType == PresentationType.PUSH) {
                                //Navigate push screen;
                                navigateToPushScreen(event.actionViewData)
                            } else {
                                //Other Activity to open modally.
                                openActivity(event.actionViewData)
                            }
                        }

                        is NavigationEvent.WebLinkRequested ->
                            handleWebLink(event.webLink, this@MerlinGenericUIFragment)

                        is NavigationEvent.CallRequested -> {
                            // ACTION_DIAL only fills in the dialer with the number and places no
                            // call; when the fragment has no context the intent is skipped.
                            val intent = Intent(Intent.ACTION_DIAL).apply {
                                data = Uri.parse(event.uri)
                            }
                            context?.startActivity(intent)
                        }

                        is NavigationEvent.Dismissed -> requireActivity().finish()

                        is NavigationEvent.ActionTapped -> onAlertDialogAction(event.action)

                        is NavigationEvent.TabSelected -> Unit

                        is NavigationEvent.ToastShown -> {

                            // showSnackbar suspends until the snackbar is dismissed, so later
                            // events in this collector wait until then.
                            snackBarHostState.showSnackbar(
                                message = event.snackbar.label,
                                withDismissAction = event.snackbar.showClose
                            )
                        }

                        is NavigationEvent.Closed -> goBack()

                        is NavigationEvent.ActionDispatched -> managerDestinationWithBundleDefaults(
                            event.action,
                            fragment = this@MerlinGenericUIFragment
                        )

                        is NavigationEvent.InboxOpened -> showInboxFragment(event.inboxData)

                        is NavigationEvent.ScreenNavigated -> popToScreen(event.targetScreenId)

                        is NavigationEvent.ScrollIndexRequested -> {
                            listState.scrollToItem(event.index)
                        }
                    }
                }
        }
    }

    private fun goBack() {
        // Pops one screen within this nav graph, or finishes the activity when this screen is its
        // root.
        val navController = findNavController()

        if (navController.previousBackStackEntry != null) {
            navController.popBackStack()
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Starts a pop chain: the target is handed to the previous entry, or to the store when there
     * is none, and popToScreenTarget on each resumed screen carries it on.
     */
    private fun popToScreen(targetScreenId: String) {
        val navController = findNavController()

        if (navController.previousBackStackEntry != null) {
            navController
                .previousBackStackEntry
                ?.savedStateHandle
                ?.set("pop_to_screen_target", targetScreenId)
            navController.popBackStack()
        } else {
            popToScreenStore.setPendingTarget(targetScreenId)
            requireActivity().finish()
        }
    }
}
