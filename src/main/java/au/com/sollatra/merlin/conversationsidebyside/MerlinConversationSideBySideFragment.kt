/*
 * Hosts a conversation list pane and a single-conversation pane in one fragment, placing them side
 * by side on tablets and folding devices. onCreate reads the fragment arguments, configures both
 * view models and starts the list fetch, and renderContent then picks a layout from the sign-in
 * state and screen type. Actions raised inside either pane are routed through handleListAction or
 * handleConversationAction, so picking a conversation in the list loads it into the right pane.
 * The activity-scoped sharedViewModel carries the selected tab and a pending conversation URL
 * between fragment instances. Both polling timers are attached to the fragment lifecycle in
 * onCreate and detached in onDestroy.
 */
package au.com.sollatra.merlin.conversationsidebyside

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import au.com.sollatra.bellobasemodule.bottomNavigationListener
import au.com.sollatra.bellobasemodule.inboxReceivedService
import au.com.sollatra.bellobasemodule.util.commonResources.State
import au.com.sollatra.bellobasemodule.util.isNotNullNotEmpty
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.belloinboxmodule.util.getSerializableArg
import au.com.sollatra.merlin.BelloMerlinBaseFragment
import au.com.sollatra.merlin.BelloScreenIdEnum
import au.com.sollatra.merlin.conversation.ConversationScreen
import au.com.sollatra.merlin.conversation.MerlinConversationViewModel
import au.com.sollatra.merlin.conversationlist.ConversationListScreen
import au.com.sollatra.merlin.conversationlist.MerlinConversationListViewModel
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataActionViewData
import com.sollatra.torq_android_shared.widget.divider.DividerDirection
import com.sollatra.torq_android_shared.widget.loader.TQDotLoaderComponent as TQLoaderContainerWidget
import com.sollatra.torq_android_shared.widget.divider.TQDividerViewData
import divider.TQDividerComponent
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import belloinbox.errors.ErrorMessage
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import androidx.activity.result.ActivityResult as ActivityResultData
import bottomsheet.BottomSheetViewModel

class MerlinConversationSideBySideFragment : BelloMerlinBaseFragment(), AndroidScopeComponent {
    /**
     * Read from the "unifiedInbox" argument in onCreate and passed, negated, to the bottom
     * navigation listener in onViewCreated.
     */
    private var unifiedInbox: Boolean = false

    /**
     * Koin scope bound to this fragment's lifecycle, required by AndroidScopeComponent.
     */
    override val scope: Scope by fragmentScope()

    val conversationListViewModel: MerlinConversationListViewModel by viewModel()

    val conversationViewModel: MerlinConversationViewModel by viewModel()

    /**
     * Activity-scoped, so it outlives this fragment and carries tab body, URL and screen type
     * between instances.
     */
    val sharedViewModel: BelloScreenViewModel by activityViewModel()

    private val bottomSheetModel: BottomSheetViewModel by viewModel()

    /**
     * Exposes the fragment-scoped bottom sheet view model to the base class.
     */
    override fun bottomSheetViewModel(): BottomSheetViewModel = bottomSheetModel

    /**
     * Stays PHONE until onCreate reads "ScreenType"; once signed in, only TABLET and the two fold
     * types make renderContent draw any pane.
     */
    private var screenType: BelloScreenType = BelloScreenType.PHONE

    @Composable
    fun displayConversationListScreen(modifier: Modifier) {
        Box(modifier = modifier) {
            val listState by conversationListViewModel.state.collectAsState()
            when (val tmpState = listState) {
                is State.Success -> {
                    ScreenWrapper(
                        tmpState.data,
                        conversationListViewModel,
                        { action: TQActionViewData -> handleListAction(action) }
                    ) { onClick, loader ->
                        ConversationListScreen(tmpState.data, conversationListViewModel, loader, onClick, true)
                    }
                }
                is State.Loading -> {
                    TQLoaderContainerWidget()
                }
                is State.Error -> {
                    MerlinError(tmpState.errorViewData)
                }
                else -> {}
            }
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun displayConversationScreen(modifier: Modifier) {
        Box(modifier = modifier) {
            val conversationState by conversationViewModel.getConversationStateFlow().collectAsState()
            // Read during composition so the conversation pane recomposes whenever the keyboard
            // shows or hides.
            val isImeVisible = WindowInsets.isImeVisible
            when (val responseState = conversationState) {
                is State.Success -> {
                    ScreenWrapper(
                        responseState.data,
                        conversationViewModel,
                        { action: TQActionViewData -> handleConversationAction(action) }
                    ) { onClick, loader ->
                        ConversationScreen(
                            responseState.data,
                            conversationViewModel,
                            loader,
                            onClick,
                            getMessageComposerEvents(conversationViewModel, activityLauncher),
                            true,
                            isImeVisible
                        )
                    }
                }
                is State.Loading -> {
                    TQLoaderContainerWidget()
                }
                is State.Error -> {
                    MerlinError(responseState.errorViewData)
                }
                else -> {}
            }
        }
    }

    /**
     * Returns true only when it handled the action: a screen refresh, or a navigation to
     * "belloMessagesScreen" carrying a non-empty conversationId; every other case returns false.
     */
    private fun handleListAction(action: TQActionViewData): Boolean {
        val data: TQDataActionViewData? = action.data
        val tmpActionType: String? = action.key
        if (tmpActionType == KeyActionType.REFRESH_SCREEN.id) {
            openScreenFromAction(action, false)
            return true
        } else if (tmpActionType == KeyActionType.NAVIGATE_ACTION.id) {
            if (data?.screenId == "belloMessagesScreen") {
                val reportId: String? = data.conversationId
                // The explicit null check lets reportId smart-cast to String for
                // setConversationId.
                if (reportId != null && reportId.isNotNullNotEmpty()) {
                    conversationViewModel.setConversationId(reportId)
                    conversationViewModel.fetchConversation()
                    // The stored URL is read back in onCreate of a later signed-in instance and
                    // turned into the list's notificationId.
                    sharedViewModel.setUrl(conversationViewModel.getConversationUrl())
                    return true
                }
            }
            return false
        } else if (tmpActionType == KeyActionType.FORM_SUBMIT.id) {
            if (action.data?.formId == "conversationNavForm") {
                // Clears the right pane when the navigation form is submitted, yet the method
                // still returns false for this case.
                conversationViewModel.resetConversationState()
            }
        }
        return false
    }

    /**
     * The conversation pane only handles refreshes here; every other key returns false.
     */
    private fun handleConversationAction(action: TQActionViewData): Boolean {
        if (action.key == KeyActionType.REFRESH_SCREEN.id) {
            openScreenFromAction(action, true)
            return true
        }
        return false
    }

    /**
     * A missing or unknown screenId falls back to CONVERSATION_LIST, so the list is refetched.
     * With dismissCurrentView true, an action from the conversation pane empties that pane and
     * clears the stored URL, while one from the list pane triggers a back press. For example, a
     * list-pane refresh with no screenId and dismissCurrentView true refetches the list and then
     * closes the fragment.
     */
    fun openScreenFromAction(actionVD: TQActionViewData, isFromConversation: Boolean) {
        when (BelloScreenIdEnum.fromId(actionVD.data?.screenId, BelloScreenIdEnum.CONVERSATION_LIST)) {
            BelloScreenIdEnum.CONVERSATION_LIST -> conversationListViewModel.fetchConversationList()
            BelloScreenIdEnum.CONVERSATION -> conversationViewModel.fetchConversation()
        }

        val data: TQDataActionViewData? = actionVD.data
        if (data?.dismissCurrentView == true) {
            if (isFromConversation) {
                conversationViewModel.resetConversationState()
                sharedViewModel.clearUrl()
            } else {
                onCloseScreen()
            }
        }
    }

    override fun tagName(): String {
        return "MerlinConversationSideBySideFragment"
    }

    override fun onTryAgain() {
        // Before the first load completes this is a plain fetch; afterwards it is treated as
        // pull-to-refresh.
        conversationListViewModel.fetchConversationList(isPullToRefresh = conversationListViewModel.initialLoadComplete)
    }

    override fun onCloseScreen() {
        // Closes the screen by sending a back press through the activity's dispatcher.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onMediaPicked(uri: Uri, mimeType: String?) {
        conversationViewModel.onAttachmentSelected(uri, mimeType)
    }

    override fun onMediaError() {
        conversationViewModel.showErrorToast(ErrorMessage.CameraFailed)
    }

    protected override fun handleActivityResult(result: ActivityResultData) {
        // Activity results go to the conversation view model's permissions helper, not to the
        // list.
        conversationViewModel.getPermissionsHelper().handleResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered as lifecycle observers so the timers follow the fragment lifecycle; they must
        // be removed in onDestroy.
        lifecycle.addObserver(conversationViewModel.pollingTimer)
        lifecycle.addObserver(conversationListViewModel.pollingTimer)
        // orFalse turns a missing argument bundle into false.
        unifiedInbox = arguments?.getBoolean("unifiedInbox").orFalse()
        // A null inbox service counts as signed out.
        val userSignedIn: Boolean = inboxReceivedService?.isUserSignedIn() == true

        conversationListViewModel.setLoggedIn(userSignedIn)
        screenType = arguments?.getSerializableArg("ScreenType", BelloScreenType::class.java)
            ?: BelloScreenType.PHONE

        // The initial notificationId from the arguments; a pending URL below can overwrite it.
        arguments?.getString("conversationId")?.let {
            conversationListViewModel.notificationId = it
        }

        sharedViewModel.updateScreenType(screenType)
        // Malformed JSON, or JSON that is not an object, throws inside runCatching and yields
        // null, so the tab falls back to the one kept in sharedViewModel, which onPause writes.
        val selectedTab: JsonObject? = arguments?.getString("selectedTab")?.let { runCatching { Json.parseToJsonElement(it).jsonObject }.getOrNull() }
        if (selectedTab != null) {
            conversationListViewModel.navFormData = selectedTab
            sharedViewModel.setTabBody(selectedTab)
        } else {
            conversationListViewModel.navFormData = sharedViewModel.getTabBody()
        }

        conversationListViewModel.fetchConversationList()
        observeViewModelEvents(conversationViewModel)
        if (userSignedIn) {
            // The URL saved by handleListAction when a conversation was opened; its parsed id
            // replaces the conversationId argument.
            val pendingKey: String? = sharedViewModel.getUrl()
            if (pendingKey != null) {
                conversationListViewModel.notificationId = sharedViewModel.parseUdlId(pendingKey)
            }
        }

        // Cleared whether or not the user is signed in, so a pending URL is used by one onCreate
        // at most.
        sharedViewModel.clearUrl()
        // Both view models receive the same two flags, read again from the arguments with false as
        // the default.
        conversationListViewModel.setArguments(
            arguments?.getBoolean("unifiedInbox", false).orFalse(),
            arguments?.getBoolean("bottomNavVisible", false).orFalse()
        )
        conversationViewModel.setArguments(
            arguments?.getBoolean("unifiedInbox", false).orFalse(),
            arguments?.getBoolean("bottomNavVisible", false).orFalse()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the observer registration from onCreate.
        lifecycle.removeObserver(conversationViewModel.pollingTimer)
        lifecycle.removeObserver(conversationListViewModel.pollingTimer)
    }

    override fun onPause() {
        super.onPause()
        // Saves the current tab so the next onCreate can restore it when no "selectedTab" argument
        // is given.
        sharedViewModel.setTabBody(conversationListViewModel.navFormData)
    }

    override fun onResume() {
        super.onResume()
        val userSignedIn: Boolean = inboxReceivedService?.isUserSignedIn() == true

        // Compared against the last value given to the list view model. For example, signed out at
        // creation and signed in by the next resume gives true and a full list fetch; unchanged
        // and signed out skips all list fetching.
        val changedUserSignedIn: Boolean = userSignedIn != conversationListViewModel.loggedIn.value
        conversationListViewModel.setLoggedIn(userSignedIn)
        if (changedUserSignedIn) {
            conversationListViewModel.fetchConversationList()
        } else if (conversationListViewModel.initialLoadComplete) {
            // After the first load, a signed-in user gets a polling fetch when a polling config
            // exists, otherwise a pull-to-refresh list fetch.
            if (userSignedIn && conversationListViewModel.pollingConfig != null) {
                conversationListViewModel.fetchPolling()
            } else if (userSignedIn) {
                conversationListViewModel.fetchConversationList(isPullToRefresh = true)
            }
        }

        if (userSignedIn) {
            conversationViewModel.fetchPolling()
        }

        if (!userSignedIn) {
            // Signed-out users get no polling in either pane.
            conversationListViewModel.pollingTimer.cancel()
            conversationViewModel.pollingTimer.cancel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A true unifiedInbox is passed as false to the bottom navigation listener.
        bottomNavigationListener?.hideOrShowBottomNavigation(!unifiedInbox)
    }

    @Composable
    override fun renderContent() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                // Swallows taps so they don't reach whatever lies underneath
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {}
        ) {
            // Signed-out users see only the list pane at full width, whatever the screen type.
            val isUserSignedIn by conversationListViewModel.loggedIn.collectAsState()
            Row {
                if (!isUserSignedIn) {
                    displayConversationListScreen(Modifier.fillMaxWidth())
                } else if (screenType == BelloScreenType.TABLET) {
                    // Tablets get a fixed-width list, a vertical divider, and the conversation
                    // filling the rest of the row through weight.
                    displayConversationListScreen(Modifier.width(listPaneWidth))
                    TQDividerComponent(modifier = Modifier.fillMaxHeight(), data = TQDividerViewData(direction = DividerDirection.VERTICAL))
                    displayConversationScreen(Modifier.weight(1f))
                } else if (screenType == BelloScreenType.FOLD_FLAT || screenType == BelloScreenType.FOLD_HALF_OPENED) {
                    // Remembered across recompositions; it holds the first folding feature of the
                    // latest window layout, or null when none is reported.
                    var foldingFeature by remember { mutableStateOf<FoldingFeature?>(null) }
                    val activity = LocalActivity.current
                    if (activity != null) {
                        // Keyed on the activity, so collection restarts when the activity changes
                        // and stops when this branch leaves composition.
                        LaunchedEffect(activity) {
                            WindowInfoTracker.getOrCreate(activity).windowLayoutInfo(activity).collect { layoutInfo ->
                                foldingFeature = layoutInfo.displayFeatures
                                    .filterIsInstance<FoldingFeature>()
                                    .firstOrNull()
                            }
                        }
                    }

                    val foldingFeatureState: FoldingFeature.State? = foldingFeature?.state
                    // While foldingFeature is still null this check fails and the fold branch
                    // draws no pane.
                    if (foldingFeatureState == FoldingFeature.State.FLAT ||
                        foldingFeatureState == FoldingFeature.State.HALF_OPENED
                    ) {
                        val foldingFeatureBounds: Rect? = foldingFeature?.bounds
                        val density = LocalDensity.current
                        // The hinge's left edge in pixels becomes the list width in dp; for
                        // example, a left of 1050 px at density 2.625 gives 400.dp.
                        var desiredListWidth: Dp = foldingFeatureBounds?.let { with(density) { it.left.toDp() } }
                            ?: listPaneWidth

                        // The list only follows the hinge when the device is half opened with a vertical fold
                        if (foldingFeature?.state == FoldingFeature.State.HALF_OPENED) {
                            if (foldingFeature?.orientation != FoldingFeature.Orientation.VERTICAL) {
                                desiredListWidth = listPaneWidth
                            }
                        } else {
                            desiredListWidth = listPaneWidth
                        }

                        // Animates over 200 ms between widths; this local listPaneWidth shadows
                        // the companion constant, so the list below uses the animated value.
                        val listPaneWidth by animateDpAsState(desiredListWidth, tween(durationMillis = 200))
                        displayConversationListScreen(Modifier.width(listPaneWidth))
                        TQDividerComponent(modifier = Modifier.fillMaxHeight(), data = TQDividerViewData(direction = DividerDirection.VERTICAL))
                        displayConversationScreen(Modifier.weight(1f))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The bundle keys must match those read in onCreate, including the capitalised
         * "ScreenType"; a null conversationId or selectedTab makes getString return null, so
         * onCreate skips them.
         */
        fun newInstance(
            unifiedInbox: Boolean = false,
            isBottomNavVisible: Boolean = false,
            screenType: BelloScreenType,
            conversationId: String? = null,
            selectedTab: String? = null
        ): MerlinConversationSideBySideFragment {
            return MerlinConversationSideBySideFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("unifiedInbox", unifiedInbox)
                    putBoolean("bottomNavVisible", isBottomNavVisible)
                    putSerializable("ScreenType", screenType)
                    putString("conversationId", conversationId)
                    putString("selectedTab", selectedTab)
                }
            }
        }

        /**
         * Fixed list width on tablets, and the fallback on folds unless the device is half opened
         * with a vertical hinge.
         */
        private val listPaneWidth: Dp = 333.dp
    }
}
