/*
 * Runs the seller's manage-ad screen: a tabbed page where each tab loads its own content, plus a
 * bottom sheet for popups and option lists. Data from the base class's request flow reaches
 * ShowStateSuccess, which either stores it in SellerManageAdTabsViewModel or acts on it at once.
 * PageView and ShowTabContent then draw from that view model's state flows. User actions from
 * every drawn page go through manageActions, which fetches tab content, fills, shows or hides the
 * bottom sheet, navigates, or opens messaging. A tab's actionType links the request made in
 * manageActions to the state flow that PageView collects for that tab.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import au.com.sollatra.basemodule.BottomNavigationHost
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.util.getSerializableCompat
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import au.com.sollatra.globalsellmodule.domain.entity.action.CloseActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.OpenWithPageActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.PopupActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.PresentOptionActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.ShowManageAdsActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.SubmitActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.CreateAdEditSummaryPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerAdUpsellTabsPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerManageAdTabsPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerOffersTabPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.ContainerSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.PromiseWrapperSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerManageAdLearnMoreSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.TransactionHistoryViewData
import au.com.sollatra.globalsellmodule.ui.components.showManageAds.ShowManageAdsComponent
import au.com.sollatra.globalsellmodule.viewmodel.SellerManageAdTabsViewModel
import conversation.ConversationContainer
import com.newrelic.agent.android.instrumentation.Instrumented
import androidx.navigation.Navigation.findNavController as findNavigator
import androidx.navigation.Navigation.findNavController as findViewNavigator
import kotlinx.coroutines.launch
import resource.Resource
import ll.TransitionResources
import ll.getMemberId
import ll.getMessagingProvider
import app.extensions.hideKeyboard
import bottomnav.navigateToDestination
import app.ui.adsummary.AdZone
import app.ui.adsummary.CreateAdEditSummaryPage
import app.ui.adsummary.Tentacle
import app.binding.navigateToFragment
import app.binding.navigateWithAction
import app.choosevertical.ActionListener
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/**
 * The base class supplies requestViewModel, composeScope, trackAction, sellViewModel and
 * bottomSheetState. This class routes data and actions between them.
 */
@Instrumented
class ShowManageAdsComposeFragment : HiltShowManageAdsComposeFragment(), ActionListener {
    companion object;

    // The base's members under the names this screen uses.
    private val genericRequestViewModel get() = requestViewModel()
    /**
     * Both are getters, so each use calls the base again instead of keeping a value.
     */
    private val fragmentScope get() = composeScope()

    @Composable
    private fun drawComponent(section: SectionViewData) = DrawComponent(section)

    /** An action that the flow hands back (neither a page nor an apiUrl) is only tracked. */
    override fun onActionClick(action: ActionViewData) = trackAction(action)

    /**
     * Scoped to this fragment with viewModels(), so its state outlives configuration changes.
     * onCreate relies on this when it checks pageState.
     */
    private val viewModel: SellerManageAdTabsViewModel by viewModels()
    private val navArgs by navArgs<ShowManageAdsComposeFragmentArgs>()

    /**
     * Whatever result the launched activity returns, this screen then backs out. Only the
     * ACTION_NAVIGATE branch of manageActions passes this launcher on. It is a field initialiser
     * because result launchers must be registered before the fragment is started.
     */
    private var activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    @Composable
    override fun getToolbarState(): ToolbarComponentVD {
        // Reads the toolbar held by the tabs view model and recomposes whenever that flow emits.
        return viewModel.toolbar.collectAsState().value
    }

    @Composable
    override fun PageView() {
        val pageData = viewModel.pageState.collectAsState()
        // Lists the action types in tab order, so the content lambda below can map the selected
        // index back to its tab. For example, with tabs [showEditAd, showOffers], index 1 gives
        // showOffers.
        val list = pageData.value?.tabsComponentVD?.tabs?.map { item -> item.action?.actionType }
        // Nothing is drawn until setPage has stored a tabs page.
        pageData.value?.tabsComponentVD?.let {
            ShowManageAdsComponent.ManageAdsTabs(
                it,
                ::manageActions
            ) { index ->
                list?.get(index).let { action ->
                    val tabResource = when (action) {
                        "showEditAd" -> {
                            // These are the same three actionTypes that manageActions uses to
                            // choose customRequestState, so a tab's request result lands in the
                            // flow collected here.
                            viewModel.getCreateAdEditSummaryStateFlow().collectAsState().value
                        }

                        "showAdQuality" -> {
                            viewModel.getTentacleStateFlow().collectAsState().value
                        }

                        "showOffers" -> {
                            viewModel.getSellerOffersTabStateFlow().collectAsState().value
                        }

                        else -> {
                            // A tab with any other actionType, or none, has no content here.
                            null
                        }
                    }
                    // The value is null when the actionType is unknown or that tab's flow holds no
                    // value yet, and the tab area then stays empty.
                    if (tabResource != null) {
                        ShowTabContent(tabResource)
                    }
                }
            }
        }
    }

    @Composable
    fun ShowTabContent(pageState: Resource<Any?>) {
        // Loading draws a spinner and Error draws the base's error view. Any other state draws
        // nothing.
        when (pageState) {
            is Resource.Loading -> {
                LoadingViewComponent()
            }

            is Resource.Success -> {
                // A Success whose data is none of these three page types draws nothing.
                when (pageState.data) {
                    is CreateAdEditSummaryPageViewData -> {
                        // Actions from the drawn page go back into manageActions, so one routing
                        // serves every tab.
                        CreateAdEditSummaryPage(
                            (pageState.data as CreateAdEditSummaryPageViewData)
                        ) {
                            manageActions(it)
                        }
                    }

                    is TentaclePageViewData -> {
                        Tentacle(
                            (pageState.data as TentaclePageViewData)
                        ) {
                            manageActions(it)
                        }
                    }

                    is SellerOffersTabPageViewData -> {
                        (pageState.data as? SellerOffersTabPageViewData)?.let { offersPage ->
                            AdZone(
                                offersPage,
                                { action ->
                                    action?.let { manageActions(it) }
                                }
                            ) {
                                // The offers page gets the promise wrapper as slot content. The
                                // slot stays empty until setPromiseWrapperState has stored a
                                // wrapper.
                                ShowPromiseWrapper()
                            }
                        }
                    }
                }
            }

            is Resource.Error -> {
                ShowErrorView(pageState.error)
            }

            else -> {}
        }
    }

    /**
     * Routes successful data by type. Page data is stored in the tabs view model for PageView to
     * draw, actions are carried out, and the upsell page is drawn in place. It runs during
     * composition, so a branch can run again on each recomposition while the same data stays
     * published. The popup branch is guarded against this, and the learn-more branch clears the
     * published state before it navigates.
     */
    @Composable
    override fun <T> ShowStateSuccess(data: T) {
        // Keeps the transaction history popup from reopening after it was shown once
        val shouldShowPopRetail = rememberSaveable {
            // rememberSaveable keeps the flag across recomposition and saved-state restoration, so
            // the history popup opens at most once while this state is kept.
            mutableStateOf(true)
        }
        when (data) {
            is SellerManageAdTabsPageViewData -> {
                // Storing the page makes pageState non-null. That shows the tabs and also stops
                // onCreate from republishing the nav argument.
                viewModel.setPage(data)
            }

            is CreateAdEditSummaryPageViewData -> {
                viewModel.setCreateAdEditSummary(data)
            }

            is TentaclePageViewData -> {
                viewModel.setTentacle(data)
            }

            is SellerOffersTabPageViewData -> {
                viewModel.setSellerOffersTab(data)
            }

            is TransactionHistoryViewData -> {
                // Wraps the history in a popup for manageActions to show. Its content is [data],
                // which holds no ContainerSectionViewData, so the sheet's pages are the history
                // itself.
                if (shouldShowPopRetail.value) {
                    val popupActionViewData = PopupActionViewData()
                    popupActionViewData.content = listOf(data)
                    manageActions(popupActionViewData)
                    shouldShowPopRetail.value = false
                }
            }

            is OpenWithPageActionViewData -> {
                // With neither an apiUrl nor a url there is nowhere to go, so the screen simply
                // goes back.
                if (data.apiUrl.isNullOrEmpty() && data.url.isNullOrEmpty()) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                } else {
                    // memberId falls back to an empty string when there is no context.
                    // navigationResID is null when the view or its current destination is missing.
                    navigateWithAction(
                        actionViewData = data,
                        fragment = this,
                        genericRequestViewModel = genericRequestViewModel,
                        memberId = context?.let { getMemberId(it) } ?: "",
                        navigationResID = view?.let { findViewNavigator(it) }?.currentDestination?.id
                    )
                }
            }

            is SellerAdUpsellTabsPageViewData -> {
                // Drawn directly here rather than stored in the view model.
                ShowUpsellTabsPage(data)
            }

            is PromiseWrapperSectionViewData -> {
                // Only a wrapper flagged isSuccessWithData is stored. Otherwise the offers tab
                // keeps its previous wrapper, or none.
                if (data.isSuccessWithData.isNotNullOrFalse()) {
                    viewModel.setPromiseWrapperState(data)
                }
            }

            is SellerManageAdLearnMoreSectionViewData -> {
                // Publishes a cleared state before leaving, so the request view model no longer
                // holds this section.
                genericRequestViewModel.publishState(Resource.ResourceFactory.clear())
                val showcaseFragment = ShowcaseComposeFragment()
                val bundle = Bundle().apply {
                    // The section reaches ShowcaseComposeFragment under the showcasePageData key.
                    putSerializable("showcasePageData", data)
                }
                navigateToFragment(
                    this,
                    showcaseFragment,
                    bundle,
                    view?.let { findViewNavigator(it) }?.currentDestination?.id
                )
            }

            is CloseActionViewData -> {
                // Closing goes through manageActions, which tracks it, hides the sheet and goes
                // back.
                manageActions(data)
            }
        }
    }

    /**
     * Draws each non-null section of an upsell page in a vertically scrolling column. The column
     * is padded 54dp from the top and, on tablets, 80dp at each side. A null section list draws an
     * empty column.
     */
    @Composable
    fun ShowUpsellTabsPage(data: SellerAdUpsellTabsPageViewData) {
        val isTablet = requireContext().isTablet()

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(horizontal = if (isTablet) 80.dp else 0.dp)
                .padding(top = 54.dp)
                .verticalScroll(rememberScrollState())
        ) {
            data.sections?.forEach { section ->
                section?.let {
                    drawComponent(section)
                }
            }
        }
    }

    /**
     * The single entry point for actions from the tabs, the drawn pages and ShowStateSuccess. It
     * hides the keyboard first, then acts by type. Kotlin takes the first matching branch, so any
     * earlier type that extends GlobalSellActionViewData is handled above and never reaches that
     * branch.
     */
    override fun manageActions(it: ActionViewData?) {
        hideKeyboard()
        when (it) {
            is ShowManageAdsActionViewData -> {
                // A tab action without an apiUrl does nothing. customRequestState sends the
                // response into the per-tab state that PageView collects. For example, a
                // showOffers action loads into the offers state read through
                // getSellerOffersTabStateFlow. Any other type passes null.
                it.apiUrl?.let { api ->
                    genericRequestViewModel.getRequest<Any>(
                        url = api,
                        params = mapOf(
                            "memberId" to (
                                context
                                    ?.let { ctx -> getMemberId(ctx) } ?: ""
                                )
                        ),
                        customRequestState = when (it.actionType) {
                            "showEditAd" -> viewModel.getCreateAdEditSummaryState()
                            "showAdQuality" -> viewModel.getTentacleState()
                            "showOffers" -> viewModel.getSellerOffersTabState()
                            else -> null
                        }
                    )
                }
            }

            is PopupActionViewData -> {
                // Sheet pages are the items of the first ContainerSectionViewData in the content,
                // or else the whole content. For example, content [header, container(items = [A,
                // B])] gives pages [A, B]. With no container, the header is kept as well.
                trackAction(it)
                sellViewModel.setPages(
                    it.content?.firstOrNull { prop -> prop is ContainerSectionViewData }?.let { section ->
                        (section as ContainerSectionViewData).items
                    } ?: it.content
                )
                // Launched in the compose scope. If the scope or the sheet state is null, the
                // pages are set but the sheet does not open.
                fragmentScope?.launch {
                    bottomSheetState?.show()
                }
            }

            is PresentOptionActionViewData -> {
                // Unlike popups, option lists are not tracked.
                sellViewModel.setPages(it.options)
                fragmentScope?.launch {
                    bottomSheetState?.show()
                }
            }

            is CloseActionViewData -> {
                trackAction(it)
                fragmentScope?.launch {
                    bottomSheetState?.hide()
                }
                // The hide runs in the launched coroutine, while this back press happens at once.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            is SubmitActionViewData -> {
                // Every submit hides the sheet before its action runs.
                fragmentScope?.launch {
                    bottomSheetState?.hide()
                }
                when (it.actionType) {
                    GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_PAUSE_AD.type,
                    GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_RESUME_AD.type,
                    GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_MARK_AS_SOLD.type,
                    GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_RESTORE_AD.type -> {
                        // Both values go into the shared request view model's extraParams before
                        // navigating, and navigateWithAction receives that view model too. A value
                        // is null when the action has no parameters.
                        genericRequestViewModel.extraParams.put(
                            "successApiUrl",
                            it.parameters?.successApiUrl
                        )

                        genericRequestViewModel.extraParams.put(
                            "successWebUrl",
                            it.parameters?.successWebUrl
                        )

                        navigateWithAction(
                            actionViewData = it,
                            fragment = this,
                            genericRequestViewModel = genericRequestViewModel,
                            memberId = context?.let { ctx -> getMemberId(ctx) } ?: "",
                            navigationResID = view?.let { v -> findViewNavigator(v) }?.currentDestination?.id
                        )
                    }

                    GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_SHOW_MESSAGES.type -> {
                        // Opens messaging, then hides the sheet a second time.
                        openMessages()
                        fragmentScope?.launch {
                            bottomSheetState?.hide()
                        }
                    }

                    else -> {
                        // Any other submit type navigates without storing extra parameters.
                        navigateWithAction(
                            actionViewData = it,
                            fragment = this,
                            genericRequestViewModel = genericRequestViewModel,
                            memberId = context?.let { ctx -> getMemberId(ctx) } ?: "",
                            navigationResID = view?.let { v -> findViewNavigator(v) }?.currentDestination?.id
                        )
                    }
                }
            }

            is GlobalSellActionViewData -> {
                when (it.actionType) {
                    GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_NAVIGATE.type -> {
                        trackAction(it)
                        // Marks the action as needing authentication and passes activityLauncher.
                        // If that launcher starts an activity, its result backs out of this
                        // screen.
                        it.shouldAuthenticate = true
                        navigateWithAction(
                            actionViewData = it,
                            fragment = this,
                            genericRequestViewModel = genericRequestViewModel,
                            memberId = context?.let { ctx -> getMemberId(ctx) } ?: "",
                            navigationResID = view?.let { v -> findViewNavigator(v) }?.currentDestination?.id,
                            activityLauncher = activityLauncher
                        )

                        fragmentScope?.launch {
                            bottomSheetState?.hide()
                        }
                    }

                    else -> {
                        // Other global actions navigate without tracking, without the launcher and
                        // without hiding the sheet.
                        navigateWithAction(
                            actionViewData = it,
                            fragment = this,
                            genericRequestViewModel = genericRequestViewModel,
                            memberId = context?.let { ctx -> getMemberId(ctx) } ?: "",
                            navigationResID = view?.let { v -> findViewNavigator(v) }?.currentDestination?.id
                        )
                    }
                }
            }

            else -> {
                // Null and unhandled actions are ignored. The exception is close-and-open-page,
                // which is tracked and hides the sheet but does not navigate here.
                if (
                    it != null && it.actionType == GlobalSellRestAPIGsonManager
                        .GlobalSellActions.ACTION_CLOSE_AND_OPEN_PAGE.type
                ) {
                    trackAction(it)
                    fragmentScope?.launch {
                        bottomSheetState?.hide()
                    }
                }
            }
        }
    }

    /**
     * Draws the stored promise wrapper's section inside a Column. With no stored wrapper or no
     * section, the Column is empty.
     */
    @Composable
    fun ShowPromiseWrapper() {
        val component = viewModel.getPromiseWrapperStateFlow().collectAsState()
        Column {
            component.value?.section?.let {
                drawComponent(it)
            }
        }
    }

    /**
     * Publishes the nav-argument page only on first creation. On recreation, the viewModels()
     * instance already has pageState, so the page is not published again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = navArgs.showManageAdsData
        if (data != null && viewModel.pageState.value == null) {
            genericRequestViewModel.publishPage(data)
        }
    }

    /**
     * Each return to this screen closes any bottom sheet left open, for example after an action
     * that navigated away.
     */
    override fun onResume() {
        super.onResume()
        fragmentScope?.launch {
            bottomSheetState?.hide()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners sit on the activity's fragment manager, so results set there by other
        // screens arrive here. viewLifecycleOwner removes them when this view is destroyed. A
        // returned summary directly replaces the showEditAd tab's content.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "TentacleResult",
            viewLifecycleOwner
        ) { _, bundle ->
            bundle.getSerializableCompat(
                "TentaclePageData",
                CreateAdEditSummaryPageViewData::class.java
            )?.let {
                viewModel.setCreateAdEditSummary(it)
            }
        }

        // A returned tabs page is republished through the request view model, the same way
        // onCreate publishes the nav argument.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "TabsResult",
            viewLifecycleOwner
        ) { _, bundle ->
            bundle.getSerializableCompat(
                "TabsPageData",
                SellerManageAdTabsPageViewData::class.java
            )?.let {
                genericRequestViewModel.publishPage(it)
            }
        }
    }

    /**
     * Returns at once when there is no view or current destination. The container is built before
     * the in-app setting is checked. When in-app messaging is enabled, an activity container
     * starts that activity and a fragment container is navigated to. When it is disabled, only an
     * activity container is started.
     */
    private fun openMessages() {
        val navHost =
            view?.let { findNavigator(it) }?.currentDestination?.id ?: return
        val messagingContainer =
            context?.let { getMessagingProvider(it) }?.createBottomNavigation(
                navHost,
                object : BottomNavigationListener {
                    // Reports 0 when the host activity is not a BottomNavigationHost or gives no
                    // height.
                    override fun getHeightPx(): Int {
                        return (activity as? BottomNavigationHost)?.getBottomNavigationHeight().orDefault(0)
                    }

                    // Forwards to the activity only when it implements BottomNavigationListener.
                    // Otherwise this does nothing.
                    override fun hideOrShowBottomNavigation(isHidden: Boolean) {
                        (activity as? BottomNavigationListener)?.hideOrShowBottomNavigation(isHidden)
                    }
                },
                true
            )

        // The provider is looked up again here. Without a context, nothing opens.
        val messagingProvider = context?.let { getMessagingProvider(it) } ?: return
        if (messagingProvider.isInAppMessagingEnabled()) {
            when (messagingContainer) {
                is ConversationContainer.ActivityContainer -> {
                    startInboxActivity(messagingContainer.activity)
                }

                is ConversationContainer.FragmentContainer -> {
                    navigateToConversation(messagingContainer.fragment, navHost)
                }

                else -> {
                }
            }
        } else {
            (messagingContainer as? ConversationContainer.ActivityContainer)?.let {
                startInboxActivity(it.activity)
            }
        }
    }

    /**
     * Hands the fragment to navigateToDestination with the destination id that openMessages read.
     */
    private fun navigateToConversation(conversationEntryFragment: Fragment, navHost: Int) {
        navigateToDestination(conversationEntryFragment, null, navHost)
    }

    /**
     * Only the given activity's class is used, and a fresh instance is started in a new task. The
     * 0 passed to overridePendingTransition means no enter animation, paired with
     * TransitionResources.EXIT_ANIMATION for the exit.
     */
    private fun startInboxActivity(inboxActivity: ComponentActivity) {
        activity?.let {
            val intent = Intent(it, inboxActivity.javaClass)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            it.startActivity(intent)
            it.overridePendingTransition(0, TransitionResources.EXIT_ANIMATION)
        }
    }
}
