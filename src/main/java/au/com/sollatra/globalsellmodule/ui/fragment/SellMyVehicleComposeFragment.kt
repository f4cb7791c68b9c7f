/*
 * Hosts the sell-my-vehicle screen in Compose and routes its button actions into the global sell
 * flow. On view creation and on configuration change, the page is requested from
 * SellMyVehicleViewModel; renderHeader observes that state and draws loading, content, empty or
 * error views. Tapped actions enter through handleAction, which picks a tenant-specific path
 * before delegating to handleGlobalSellAction. Responses from previousRequestViewModel come back
 * through renderData, which opens activities, dialogs or new page actions by runtime type. Actions
 * that open the HMC screen use resultLauncher, whose OK result fires a follow-up request through
 * the same request view model.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import account.AccountService
import actionhandler.handleGlobalSellAction
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.SessionAuth
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.baseactionviewdata.BaseResultAction
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.util.getSerializableExtraCompat
import au.com.sollatra.basemodule.util.hasContent
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.viewdata.projectretail.PageViewData
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import au.com.sollatra.globalsellmodule.domain.entity.ItemsViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.CloseActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.CreateAdActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.ManageAdsActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.OpenWithPageActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.ShowHMCActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.CreateAdEditSummaryPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellMyVehiclePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdChooseVerticalPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListSectionViewData
import au.com.sollatra.globalsellmodule.featuretoggle.GlobalSellFeatureToggle
import au.com.sollatra.globalsellmodule.ui.activity.GlobalSellFlowActivity
import au.com.sollatra.globalsellmodule.viewmodel.GenericRequestViewModel
import au.com.sollatra.globalsellmodule.viewmodel.SellMyVehicleViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import navigation.findNavigationHost
import page.SellPageContainer
import resource.Resource
import app.choosevertical.ActionListener
import app.choosevertical.SellerCreateAdChooseVerticalDialog
import session.accountService
import session.authToken
import app.compose.styling.toTextStyle
import app.compose.helpers.ToolbarVdFactory
import app.compose.helpers.toComposeColor
import fonts.TextStyleMapper

/**
 * Implements ActionListener so the choose-vertical dialog opened in renderData can send its clicks
 * back through onActionClick.
 */
@Instrumented
class SellMyVehicleComposeFragment : HiltSellMyVehicleComposeFragment(), ActionListener {

    override fun handleAction(action: ActionViewData) {
        val context: Context? = context
        val accountService: AccountService? = context?.accountService()

        // The flag is read from isDebugEnabled() on the account service reached through the
        // current context, and it gates the sollatra (toggle on) and chileautos paths below.
        val signedIn: Boolean =
            accountService?.isDebugEnabled().isNotNullOrFalse()

        // Routing depends on the tenant the app is built for
        when (SessionAuth.getTenant()) {
            TenantForAppType.SOLLATRA -> {
                // The toggle is evaluated against the build environment reported by the account
                // service, so the same tenant can take either branch depending on that
                // environment.
                if (FeatureToggleManager.isEnabledFor(
                        GlobalSellFeatureToggle.GLOBAL_SELL_SOLLATRA_FLOW,
                        accountService?.getBuildEnvironmentToggle()
                    )
                ) {
                    // With the toggle on, sollatra actions need a signed-in user; otherwise login
                    // is started instead.
                    handleSollatraAction(signedIn, action, accountService)
                } else {
                    // With the toggle off, sollatra falls back to the default path, which does not
                    // check sign-in.
                    handleDefaultAction(action)
                }
            }

            // Chileautos always requires the sign-in flag, regardless of any feature toggle.
            TenantForAppType.CHILEAUTOS -> {
                handleChileAction(signedIn, action, accountService)
            }

            else -> {
                // Any other tenant skips the sign-in check entirely.
                handleDefaultAction(action)
            }
        }
    }

    /**
     * Written as an expression body, so it returns whatever the chosen branch yields, and callers
     * ignore it; requireActivity throws if the fragment is detached when login is needed.
     */
    private fun handleSollatraAction(
        signedIn: Boolean,
        action: ActionViewData,
        service: AccountService?
    ) =
        if (signedIn) {
            dispatchAction(action)
        } else {
            service?.startLogin(requireActivity())
        }

    /**
     * Same shape as handleSollatraAction but dispatches through dispatchAdsAction, which
     * recognises a narrower set of action types.
     */
    private fun handleChileAction(
        signedIn: Boolean,
        action: ActionViewData,
        service: AccountService?
    ) = if (signedIn) {
        dispatchAdsAction(action)
    } else {
        service?.startLogin(requireActivity())
    }

    /**
     * Only GlobalSellActionViewData is handled; every such action is given resultLauncher, so any
     * screen it opens can report back to onHmcResult. Other action types are silently dropped.
     */
    private fun handleDefaultAction(action: ActionViewData) {
        when (action) {
            is GlobalSellActionViewData -> {
                launchGlobalSellAction(action, resultLauncher)
            }
        }
    }


    /**
     * collectAsState recomposes this header on every emission of viewModel.state, including the
     * emitSuccess call made from renderData.
     */
    @Composable
    override fun renderHeader() {
        val state by viewModel.state.collectAsState()
        handlePageState(state)
    }

    /**
     * A Success whose data is null renders nothing, as does any state not matched here.
     */
    @Composable
    private fun handlePageState(state: Resource<SellMyVehiclePageViewData>) {
        when (state) {
            is Resource.Loading -> LoadingViewComponent()
            is Resource.Success -> {
                state.data?.let { sellMyVehiclePageViewData ->
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(color = ColorUtils.tqSurfaceInverted.toComposeColor()),
                        contentAlignment = Alignment.Center
                    ) {
                        // The page content is drawn by showPage, scrollable and at full height, on
                        // the inverted surface background.
                        SellPageContainer(
                            pageData = sellMyVehiclePageViewData,
                            content = { showPage(it) },
                            isScrollEnabled = true,
                            isFullHeight = true
                        )
                    }
                }
            }

            is Resource.Empty -> EmptyView()
            is Resource.Error -> {
                // The pending request state is reset to idle before the error view appears; retry
                // refetches the whole page through reloadPage.
                previousRequestViewModel.publishState(Resource.idle())
                CustomErrorView(
                    data = state.error,
                    onRetry = { reloadPage() }
                )
            }

            else -> {}
        }
    }

    /**
     * Dispatches on the runtime type of a response; types not listed are ignored. Every branch
     * except CloseActionViewData resets previousRequestViewModel to idle before acting on the
     * data.
     */
    @SuppressLint("ComposableNaming")
    @Suppress("deprecation")
    @Composable
    override fun <T> renderData(data: T) {
        when (data) {
            is SellerAdvertListSectionViewData -> {
                previousRequestViewModel.publishState(Resource.idle())
                val intent = Intent(context, GlobalSellFlowActivity::class.java)
                // With CLEAR_TOP and SINGLE_TOP, an existing GlobalSellFlowActivity on the back
                // stack is brought forward and the activities above it are cleared, rather than a
                // new instance being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            }
            is SellMyVehiclePageViewData -> {
                previousRequestViewModel.publishState(Resource.idle())
                // Pushing the page into the view model makes renderHeader and both toolbar
                // builders redraw with the new page and title.
                viewModel.emitSuccess(data)
            }
            is SellerCreateAdChooseVerticalPageViewData -> {
                previousRequestViewModel.publishState(Resource.idle())
                val bundle = Bundle()
                bundle.putSerializable("createAdChooseVerticalData", data)
                // The dialog receives the page data under the bundle key below and reports clicks
                // to this fragment via setActionListener.
                val createAdChooseTierFragment = SellerCreateAdChooseVerticalDialog()
                createAdChooseTierFragment.setActionListener(this)
                createAdChooseTierFragment.arguments = bundle
                createAdChooseTierFragment.show(parentFragmentManager, "SellerCreateAdChooseVerticalDialog")
            }
            is TentaclePageViewData -> {
                // A tentacle page is wrapped as an open-with-page action so it follows the same
                // handleGlobalSellAction path as the next branch; the cast to PageViewData throws
                // if the page does not extend it.
                val openWithPageActionViewData = OpenWithPageActionViewData(
                    actionType = GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_OPEN_WITH_PAGE.type,
                    pageViewData = data as PageViewData
                )
                previousRequestViewModel.publishState(Resource.idle())
                // A loading view is shown while handleGlobalSellAction processes the action.
                LoadingViewComponent()
                // style is the id of the current navigation destination, or null when there is no
                // view or navigation host.
                handleGlobalSellAction(
                    globalSellActionViewData = openWithPageActionViewData,
                    actionListener = this,
                    style = view?.let { findNavigationHost(it)?.currentDestination?.id },
                    genericRequestViewModel = previousRequestViewModel,
                    authToken = context?.authToken() ?: "")
            }
            is OpenWithPageActionViewData -> {
                previousRequestViewModel.publishState(Resource.idle())
                LoadingViewComponent()
                handleGlobalSellAction(
                    globalSellActionViewData = data,
                    actionListener = this,
                    style = view?.let { findNavigationHost(it)?.currentDestination?.id },
                    genericRequestViewModel = previousRequestViewModel,
                    authToken = context?.authToken() ?: "")
            }
            is CreateAdEditSummaryPageViewData -> {
                previousRequestViewModel.publishState(Resource.idle())
                val intent = Intent(context, GlobalSellFlowActivity::class.java)
                // The summary page travels as an intent extra, and the activity is started without
                // the flags used for the advert list.
                startActivity(intent.putExtra("createAdEditSummaryData", data))
            }
            is CloseActionViewData -> {
                LoadingViewComponent()
                handleGlobalSellAction(
                    globalSellActionViewData = data,
                    actionListener = this,
                    style = view?.let { findNavigationHost(it)?.currentDestination?.id },
                    genericRequestViewModel = previousRequestViewModel,
                    authToken = context?.authToken() ?: "")
            }
        }
    }

    /**
     * Single place where actions reach handleGlobalSellAction with this fragment's listener,
     * navigation style, request view model and auth token; results come back only when a launcher
     * is passed, since it defaults to null.
     */
    private fun launchGlobalSellAction(
        globalSellActionViewData: GlobalSellActionViewData,
        activityResultLauncher: ActivityResultLauncher<Intent>? = null
    ) {
        handleGlobalSellAction(
            globalSellActionViewData = globalSellActionViewData,
            actionListener = this,
            style = view?.let { findNavigationHost(it)?.currentDestination?.id },
            genericRequestViewModel = previousRequestViewModel,
            authToken = context?.authToken() ?: "",
            activityResultLauncher = activityResultLauncher
        )
    }

    /**
     * Each action is tracked before routing. Branch order matters: the specific CreateAd and
     * ShowHMC cases are tested before the general GlobalSellActionViewData case, and only ShowHMC
     * is given resultLauncher.
     */
    private fun dispatchAction(action: ActionViewData) {
        trackAction(action)
        when (action) {
            is CreateAdActionViewData -> {
                // The explicit cast throws ClassCastException if a CreateAdActionViewData is not a
                // GlobalSellActionViewData.
                launchGlobalSellAction(action as GlobalSellActionViewData)
            }
            is ShowHMCActionViewData -> {
                launchGlobalSellAction(action as GlobalSellActionViewData, resultLauncher)
            }
            is GlobalSellActionViewData -> {
                launchGlobalSellAction(action)
            }
        }
    }

    /**
     * Tracks every action, but only manage-ads, create-ad and show-HMC actions do anything; any
     * other type is tracked and then ignored.
     */
    private fun dispatchAdsAction(action: ActionViewData) {
        trackAction(action)
        when (action) {
            is ManageAdsActionViewData -> {
                // Manage-ads opens the flow activity directly, with no extras and no flags.
                startActivity(Intent(context, GlobalSellFlowActivity::class.java))
            }
            is CreateAdActionViewData -> {
                launchGlobalSellAction(action as GlobalSellActionViewData)
            }
            is ShowHMCActionViewData -> {
                launchGlobalSellAction(action as GlobalSellActionViewData, resultLauncher)
            }
        }
    }

    /**
     * The page key comes from the account service; when the context or service is absent, orEmpty
     * passes an empty string instead.
     */
    private fun reloadPage() {
        viewModel.getSellMyVehicle(context?.accountService()?.getPageKey().orEmpty())
    }

    override fun getBackgroundColor(): ColorUtils {
        return ColorUtils.tqSurfaceInverted
    }

    /**
     * Only RESULT_OK results trigger a request; cancelled or failed results are ignored.
     */
    private fun onHmcResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The local val shadows the ActivityResult parameter; from here on, result is the
            // BaseResultAction read from the HMC_RESULT extra, or null.
            val result = result.data?.getSerializableExtraCompat("HMC_RESULT", BaseResultAction::class.java)
            // Endpoint, parameters and HTTP method all come from that result action, so the HMC
            // screen decides which follow-up request is sent.
            previousRequestViewModel.requestWithMethod<Any>(
                url = result?.endpoint.orEmpty(),
                params = result?.parameters?.toMap(),
                method = result?.httpMethod
            )
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed; the Activity Result API requires registration before the fragment reaches
     * STARTED.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onHmcResult(it)
        }

    /**
     * Receives clicks from the choose-vertical dialog. Only show-HMC actions are handled; unlike
     * the other call sites, no navigation style is passed.
     */
    override fun onActionClick(action: ActionViewData) {
        trackAction(action)
        when (action) {
            is ShowHMCActionViewData -> {
                handleGlobalSellAction(
                    globalSellActionViewData = action as GlobalSellActionViewData,
                    actionListener = this,
                    genericRequestViewModel = previousRequestViewModel,
                    authToken = context?.authToken() ?: "",
                    activityResultLauncher = resultLauncher
                )
            }
        }
    }

    /**
     * Refetching on configuration change rebuilds the page, so the column count in showPage is
     * recomputed from the new context.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewModel.getSellMyVehicle(context?.accountService()?.getPageKey().orEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initial page load; the result reaches renderHeader through viewModel.state.
        viewModel.getSellMyVehicle(context?.accountService()?.getPageKey().orEmpty())
    }

    /**
     * Scoped to this fragment and created lazily on first access.
     */
    private val viewModel by viewModels<SellMyVehicleViewModel>()
    /**
     * Column count used only on tablets; phones always get one column.
     */
    private val columnCount = 2

    /**
     * The fragment is passed in explicitly because inside the grid content lambda the receiver is
     * LazyGridScope; each item is drawn with DrawComponent.
     */
    private fun populateGrid(
        list: List<ItemsViewData>,
        fragment: SellMyVehicleComposeFragment,
        lazyGridScope: LazyGridScope
    ) {
        lazyGridScope.items(list) { fragment.DrawComponent(it) }
    }

    /**
     * Both this helper and the next one just return the current value of the collected state.
     */
    private fun collectToolbarState(collectAsState: State<Resource<SellMyVehiclePageViewData>>) =
        collectAsState.value
    private fun collectToolbarVDState(collectAsState: State<Resource<SellMyVehiclePageViewData>>) =
        collectAsState.value

    override fun getOnBackAction(): (() -> Unit)? {
        return null
    }

    /**
     * The title comes from the page once it has loaded; a Success with null data gives a null
     * title, and any other state gives a toolbar without one.
     */
    @Composable
    override fun createToolbarVD(): ToolbarComponentVD =
        when (val toolState = collectToolbarState(viewModel.state.collectAsState())) {
            is Resource.Success -> {
                toolState.data.let {
                    ToolbarVdFactory.createGenericToolbar(title = it?.title)
                }
            }
            else -> ToolbarVdFactory.createGenericToolbar()
        }

    /**
     * background is applied before statusBarsPadding, so the toolbar color also fills the area
     * behind the status bar while the content is pushed below it.
     */
    @Composable
    fun getToolbarModifier(): Modifier {
        return Modifier
            .background(color = getToolbarVD().composeComponentStyle.primaryBgColor.toComposeColor())
            .statusBarsPadding()
    }

    /**
     * Builds the same toolbar as createToolbarVD from the same state, and getToolbarModifier reads
     * its background color from it.
     */
    @Composable
    override fun getToolbarVD(): ToolbarComponentVD =
        when (val state = collectToolbarVDState(viewModel.state.collectAsState())) {
            is Resource.Success -> {
                state.data.let {
                    ToolbarVdFactory.createGenericToolbar(title = it?.title)
                }
            }
            else -> ToolbarVdFactory.createGenericToolbar()
        }

    @Composable
    private fun showPage(data: SellMyVehiclePageViewData) {
        // Marketing text is shown whenever it is non-null, even if blank, in 16pt semi-bold.
        data.marketingText?.let { marketingText ->
            Text(
                text = marketingText,
                color = ColorUtils.tqTextPrimary.toComposeColor(),
                style = TextStyleMapper.withFontInfo(
                    fontType = FontType.SEMI_BOLD_FONT,
                    fontSize = 16.0F
                ).toTextStyle(),
                textAlign = TextAlign.Center
            )
        }
        // The heading needs both a non-null value and hasContent to appear, in 20pt bold.
        data.heading?.let { heading ->
            if (heading.hasContent()) {
                Text(
                    text = heading,
                    color = ColorUtils.tqTextPrimary.toComposeColor(),
                    style = TextStyleMapper.withFontInfo(
                        fontType = FontType.BOLD_FONT,
                        fontSize = 20.0F
                    ).toTextStyle(),
                    textAlign = TextAlign.Center
                )
            }
        }

        // Null entries are dropped and a null list becomes empty, so the grid receives only
        // non-null items.
        val safeList = data.items?.filterNotNull() ?: emptyList()
        // Tablets show the items in several columns
        val columns = if (requireContext().isTablet())
            // For example, five items on a tablet fill three rows of two, two and one; on a phone
            // they fill five rows.
            columnCount else 1
        // Items are spaced 16dp apart vertically and 24dp apart horizontally, and the cells come
        // from populateGrid.
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            content = { populateGrid(safeList, this@SellMyVehicleComposeFragment, this) }
        )
    }
}
