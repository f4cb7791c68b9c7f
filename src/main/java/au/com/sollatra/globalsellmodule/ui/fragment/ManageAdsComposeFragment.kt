/*
 * Shows a seller's list of adverts in Compose and routes everything the user or the server sends
 * back. The page, the toolbar title and the toolbar's sub-action all read
 * manageAdsViewModel.listStateFlow, so they change together as it moves between loading, success,
 * empty and error. Taps go through manageActions, which picks by action type between handleAction,
 * the bottom sheet and the HMC activity launcher. Request results arrive in ShowStateSuccess,
 * which opens the next screen, shows a sheet or dialog, or reloads the list through
 * refreshAdverts. The list is first filled from navigation arguments in onCreate, then reloaded on
 * resume and on error retry.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.baseactionviewdata.BaseResultAction
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.util.DeviceUtils
import au.com.sollatra.basemodule.util.SerializableExtras
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import au.com.sollatra.globalsellmodule.domain.entity.action.CloseActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.CreateAdActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.OpenWithPageActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.PopupActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.ShowHMCActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.SubmitActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.CreateAdEditSummaryPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdChooseVerticalPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentCompletePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerManageAdTabsPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.ContainerSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerManageAdLearnMoreSectionViewData
import au.com.sollatra.globalsellmodule.ui.activity.GlobalSellFlowActivity
import au.com.sollatra.globalsellmodule.viewmodel.ManageAdsViewModel
import actionhandler.handleAction
import app.extensions.hideKeyboard
import au.com.sollatra.globalsellmodule.ui.page.ManageMyAdsEmptyPageComponent
import au.com.sollatra.globalsellmodule.ui.page.ManageMyAdsPageComponent
import navigation.openFragment
import resource.Resource
import app.choosevertical.ActionListener
import app.choosevertical.SellerCreateAdChooseVerticalDialog
import session.SessionHelper
import app.compose.helpers.ToolbarVdFactory
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.Serializable

/**
 * Implements ActionListener so that SellerCreateAdChooseVerticalDialog, opened from
 * ShowStateSuccess, can report its clicks back through onActionClick.
 */
class ManageAdsComposeFragment : NewGlobalSellHiltBaseFragment(),
    ActionListener {

    private val manageAdsViewModel: ManageAdsViewModel by viewModels()

    /**
     * Resolved lazily through ArgumentsProvider(this); the first read happens in onCreate, where
     * it supplies the initial list.
     */
    private val args: ManageAdsComposeFragmentArgs by NavArgsLazy(
        ManageAdsComposeFragmentArgs::class,
        ArgumentsProvider(this)
    )

    /**
     * Set in onViewCreated and never cleared; onViewCreated runs before onResume in the fragment
     * lifecycle, so the refresh in onResume runs on each resume once the view exists.
     */
    private var viewCreated = false

    @Composable
    override fun getToolbarSubActions(): Pair<String, () -> Unit>? {
        // Collecting the flow here makes the toolbar button recompose with the list state.
        val sellerAdvertListSectionViewDataNew by manageAdsViewModel.listStateFlow.collectAsState()

        // A sub-action is offered only when the list loaded and its section carries an action; in
        // every other state the toolbar gets null and shows no sub-action.
        return when (val state = sellerAdvertListSectionViewDataNew) {
            is Resource.Success -> {
                // A missing label becomes an empty string, so the pair is still built whenever the
                // action exists.
                state.data?.action?.let { link ->
                    Pair(link.label.orEmpty()) {
                        // Prefer the section's create-ad action over the link's own action
                        if (state.data?.createAdAction != null) {
                            manageActions(state.data?.createAdAction)
                        } else {
                            manageActions(link.action)
                        }
                    }
                }
            }

            else -> null
        }
    }

    /**
     * Registered while the fragment is being constructed because registerForActivityResult must be
     * called before the fragment is started; the launcher is handed to handleAction for HMC
     * actions from both manageActions and onActionClick.
     */
    private var hmcResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val action = result.data?.let {
                    SerializableExtras.getSerializableCompat(it, "HMC_RESULT", BaseResultAction::class.java)
                }
                // Replays the request described by the returned BaseResultAction; if no action
                // came back, the endpoint is an empty string and the parameters and method are
                // null.
                requestViewModel().requestWithMethod<Any>(
                    action?.endpoint ?: "",
                    context?.let { SessionHelper.getClientId(it) } ?: "",
                    action?.parameters?.toMap(),
                    action?.httpMethod
                )
            }
        }

    override fun onResume() {
        super.onResume()

        // Reload the list when coming back to an already created view
        if (this.viewCreated)
            refreshAdverts()
    }


    @Composable
    override fun getToolbarState(): ToolbarComponentVD {
        val sellerAdvertListSectionViewDataNew by manageAdsViewModel.listStateFlow.collectAsState()

        return when (val state = sellerAdvertListSectionViewDataNew) {

            is Resource.Success -> {
                // The title comes from the loaded section and may be null; loading, empty and
                // error states get a toolbar without a server title.
                ToolbarVdFactory.createGenericToolbar(state.data?.title)
            }

            else -> {
                ToolbarVdFactory.createGenericToolbar()
            }
        }
    }

    @Composable
    override fun PageView() {
        // Read once here and passed down, so HandlePageState stays a pure function of the current
        // state.
        val sellerAdvertListSectionViewDataNew by manageAdsViewModel.listStateFlow.collectAsState()
        HandlePageState(sellerAdvertListSectionViewDataNew)
    }

    @Composable
    private fun HandlePageState(
        sellerAdvertListSectionViewDataNew: Resource<SellerAdvertListSectionViewData>
    ) {
        when (val state: Resource<SellerAdvertListSectionViewData> =
            sellerAdvertListSectionViewDataNew) {
            is Resource.Loading -> {
                LoadingViewComponent()
            }

            is Resource.Success -> {
                // Non-empty advertGroups show the full page with a tablet flag; otherwise the
                // section's emptyAdvertList is shown. For example, advertGroups = [] with
                // emptyAdvertList = null falls through to ShowStateEmpty.
                if (!state.data?.advertGroups.isNullOrEmpty()) {
                    state.data?.let {
                        ManageMyAdsPageComponent(
                            it,
                            DeviceUtils.isTablet(LocalContext.current)
                        ) { action: ActionViewData ->
                            manageActions(action)
                        }
                    } ?: ShowStateEmpty()
                } else {
                    state.data?.emptyAdvertList?.let {
                        ManageMyAdsEmptyPageComponent(it) { action: ActionViewData ->
                            manageActions(action)
                        }
                    } ?: ShowStateEmpty()
                }
            }

            is Resource.Empty -> {
                ShowStateEmpty()
            }

            is Resource.Error -> {
                // Resets the request view model to idle before showing the error; the retry
                // callback reloads the list through refreshAdverts.
                requestViewModel().publishState(Resource.idle())
                ShowStateError(state.error) { refreshAdverts() }
            }

            else -> {
            }
        }
    }

    /**
     * Every action first hides the keyboard. The first matching branch wins, so a type that would
     * also match GlobalSellActionViewData is handled by its own branch above.
     */
    override fun manageActions(action: ActionViewData?) {
        hideKeyboard()
        when (action) {
            is ShowHMCActionViewData -> {
                handleAction(
                    action,
                    this,
                    viewModel = requestViewModel(),
                    clientId = context?.let { SessionHelper.getClientId(it) } ?: "",
                    resultLauncher = hmcResultLauncher
                )
            }

            is PopupActionViewData -> {
                // Only the first content item is used, and only when it is a
                // ContainerSectionViewData; anything else gives setPages a null list.
                val data = action.content?.firstOrNull() as?
                        ContainerSectionViewData
                bottomSheetViewModel().setPages(data?.items)
                composeScope()?.launch { bottomSheetState()?.show() }
            }

            is CloseActionViewData -> {
                onActionPerformed(action)
                composeScope()?.launch {
                    bottomSheetState()?.hide()
                }
            }

            is SubmitActionViewData -> {
                composeScope()?.launch {
                    bottomSheetState()?.hide()
                }
                // A new JSONObject is assigned for every submit so that keys from an earlier
                // submit are not carried over; when the action has no parameters the object stays
                // empty.
                requestViewModel().extraParams = JSONObject()
                requestViewModel().extraParams.also {
                    action.parameters?.let { data ->
                        it.put(PRODUCT_ID, data.productId)
                        it.put(IS_PACKAGE_UPGRADE, data.isPackageUpgrade)
                        it.put(VALUATION, data.valuation)
                        it.put(SUCCESS_API_URL, data.successApiUrl)
                        it.put(SUCCESS_WEB_URL, data.successWebUrl)
                    }
                }
                handleAction(
                    action, this, view?.findNavController()?.currentDestination?.id,
                    viewModel = requestViewModel(),
                    clientId = context?.let { SessionHelper.getClientId(it) }
                        ?: ""
                )
            }

            is CreateAdActionViewData -> {
                handleAction(
                    action, this, view?.findNavController()?.currentDestination?.id,
                    viewModel = requestViewModel(),
                    clientId = context?.let { SessionHelper.getClientId(it) }
                        ?: ""
                )
            }

            is GlobalSellActionViewData -> {
                // Close-and-open only hides the sheet; navigate is marked to authenticate, handled
                // and then hides the sheet; any other GlobalSell action type is handled without
                // touching the sheet.
                if (action.actionType == GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_CLOSE_AND_OPEN_PAGE.type) {
                    composeScope()?.launch {
                        bottomSheetState()?.hide()
                    }
                } else if (action.actionType == GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_NAVIGATE.type) {
                    action.shouldAuthenticate = true
                    handleAction(
                        action, this, view?.findNavController()?.currentDestination?.id,
                        viewModel = requestViewModel(),
                        clientId = context?.let { SessionHelper.getClientId(it) }
                            ?: ""
                    )
                    composeScope()?.launch {
                        bottomSheetState()?.hide()
                    }
                } else {
                    handleAction(
                        action, this, view?.findNavController()?.currentDestination?.id,
                        viewModel = requestViewModel(),
                        clientId = context?.let { SessionHelper.getClientId(it) }
                            ?: ""
                    )
                }
            }

            else -> {
                // Other action classes are acted on only for the close-and-open type; a null
                // action compares as null here and nothing happens.
                if (action?.actionType == GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_CLOSE_AND_OPEN_PAGE.type) {
                    onActionPerformed(action)
                    composeScope()?.launch {
                        bottomSheetState()?.hide()
                    }
                }
            }
        }
    }

    /**
     * Without a context, or with no stored user, the request is still made, with an empty token
     * and an empty client id.
     */
    private fun refreshAdverts() {
        manageAdsViewModel.getListOfAds(
            context?.let {
                SessionHelper.getUser(it)?.token
            } ?: "",
            context?.let { SessionHelper.getClientId(it) } ?: ""
        )
    }

    /**
     * Goes through the activity's OnBackPressedDispatcher, so any registered back callbacks run
     * before the default back behaviour.
     */
    override fun getBackAction(): () -> Unit {
        return {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the navigation arguments carry no list data, nothing is posted here and the list is
        // loaded by the refresh in onResume.
        args.manageAdsData?.let {
            manageAdsViewModel.postAds(
                it
            )
        }
    }

    /**
     * Receives the data from a successful request and resets the request state to idle first; each
     * branch turns one result type into a screen, a sheet, a dialog or a list update.
     */
    @Composable
    @SuppressLint("CoroutineCreationDuringComposition")
    override fun <T> ShowStateSuccess(data: T) {
        requestViewModel().publishState(Resource.idle())
        when (data) {
            is SellerManageAdLearnMoreSectionViewData -> {
                bottomSheetViewModel().setPages(
                    listOf(data)
                )
                composeScope()?.launch { bottomSheetState()?.show() }
            }

            is SellerCreateAdPaymentCompletePageViewData -> {
                requestViewModel().publishState(Resource.idle())
                val bundle = Bundle()
                bundle.putSerializable(
                    "thankYouData",
                    data as Serializable
                )
                // The `!!` throws if the nav controller has no current destination at this point.
                openFragment(
                    ThankYouPageComposeFragment(),
                    bundle, findNavController().currentDestination!!.id
                )
            }

            is SellerCreateAdPaymentPageViewData -> {
                val sellerCreateAdPaymentComposeFragment = SellerCreateAdPaymentComposeFragment()
                val bundle = Bundle()
                bundle.putSerializable(
                    "paymentData",
                    data as Serializable
                )

                // The payment page data travels to the new fragment under the "paymentData" key.
                openFragment(
                    sellerCreateAdPaymentComposeFragment,
                    bundle, findNavController().currentDestination!!.id
                )
            }

            is CreateAdEditSummaryPageViewData -> {
                // The edit summary opens in a separate GlobalSellFlowActivity instead of inside
                // this fragment's navigation.
                startActivity(
                    Intent(
                        context,
                        GlobalSellFlowActivity::class.java
                    ).putExtra(
                        "createAdEditSummaryData",
                        data
                    )
                )
            }

            is SellerCreateAdChooseVerticalPageViewData -> {
                val bundle = Bundle()
                bundle.putSerializable(
                    "createAdChooseVerticalData",
                    data
                )
                // This fragment becomes the dialog's listener, so choices made in it come back
                // through onActionClick.
                val sellerCreateAdChooseVerticalDialog = SellerCreateAdChooseVerticalDialog().also {
                    it.setActionListener(this)
                }
                sellerCreateAdChooseVerticalDialog.arguments = bundle

                sellerCreateAdChooseVerticalDialog.show(
                    parentFragmentManager,
                    "SellerCreateAdChooseVerticalDialog"
                )
            }

            is OpenWithPageActionViewData -> {
                // An open-with-page result without an apiUrl only reloads the list; with one it is
                // passed on to handleAction.
                if (data.apiUrl.isNullOrEmpty()) {
                    refreshAdverts()
                } else {
                    handleAction(
                        data, this, view?.findNavController()?.currentDestination?.id,
                        viewModel = requestViewModel(),
                        clientId = context?.let { SessionHelper.getClientId(it) }
                            ?: ""
                    )
                }
            }

            is SellerManageAdTabsPageViewData -> {
                // The tabs page data is passed to GlobalSellFlowActivity under the
                // "showManageAdsData" key.
                startActivity(
                    Intent(
                        context,
                        GlobalSellFlowActivity::class.java
                    ).putExtra(
                        "showManageAdsData",
                        data as Serializable
                    )
                )
            }

            is CloseActionViewData -> {
                requestViewModel().let {
                    handleAction(
                        data, this, view?.findNavController()?.currentDestination?.id,
                        viewModel = it,
                        clientId = context?.let { context -> SessionHelper.getClientId(context) }
                            ?: ""
                    )
                }
            }

            is SellerAdvertListSectionViewData -> {
                // A list returned by a request replaces the list state, which recomposes the page
                // and toolbar.
                manageAdsViewModel.postAds(
                    data
                )
            }

            is TentaclePageViewData -> {

                // Wraps the page in an open-with-page action so it takes the same handleAction
                // path as a server action, with a loading view shown meanwhile.
                val openWithPageActionViewData =
                    OpenWithPageActionViewData(
                        actionType = GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_OPEN_WITH_PAGE.type,
                        pageViewData = data
                    )
                requestViewModel().publishState(Resource.idle())
                LoadingViewComponent()
                handleAction(
                    openWithPageActionViewData,
                    this, view?.findNavController()?.currentDestination?.id,
                    viewModel = requestViewModel(),
                    clientId = context?.let { SessionHelper.getClientId(it) }
                        ?: ""
                )
            }

            is GlobalSellActionViewData -> {
                // Only the close-and-open type reloads the list; other GlobalSell actions arriving
                // as results are ignored.
                if (data.actionType == GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_CLOSE_AND_OPEN_PAGE.type) {
                    refreshAdverts()
                }
            }
        }
    }

    /**
     * Called by the choose-vertical dialog; onActionPerformed runs for every action, while only
     * HMC actions go on to launch, with their result returning to hmcResultLauncher.
     */
    override fun onActionClick(action: ActionViewData) {
        onActionPerformed(action)

        when (action) {
            is ShowHMCActionViewData -> {
                handleAction(
                    action,
                    this,
                    viewModel = requestViewModel(),
                    clientId = context?.let { SessionHelper.getClientId(it) } ?: "",
                    resultLauncher = hmcResultLauncher
                )
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.viewCreated = true
    }

    /**
     * Keys under which a submit action's parameters are written into the request view model's
     * extraParams before handleAction runs.
     */
    companion object {
        private const val PRODUCT_ID = "productid"
        private const val IS_PACKAGE_UPGRADE = "isPackageUpgrade"
        private const val VALUATION = "valuation"
        private const val SUCCESS_API_URL = "successApiUrl"
        private const val SUCCESS_WEB_URL = "successWebUrl"
    }
}
