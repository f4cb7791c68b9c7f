/*
 * Shows the ad edit summary page in Compose and turns the page's actions and request results into
 * navigation, bottom sheets and opened links. The starting page comes from the navigation
 * arguments in onCreate, or from a "TentacleResult" fragment result, and is published to the
 * request view model. ShowStateSuccess reacts to each successful state by its type: it sets the
 * page on the page view model that PageView and the toolbar observe, or it navigates onward. Most
 * branches publish an idle state once they have used a result, so the same result is not handled
 * again on recomposition. PageView stores the upsellId from a string request, and the upsell
 * branch uses it later.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.util.getSerializableCompat
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.isValidURL
import au.com.sollatra.basemodule.util.openUrlDefaults
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import au.com.sollatra.globalsellmodule.domain.entity.action.CloseActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.OpenWithPageActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.PopupActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.PresentOptionActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.SubmitActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.CreateAdEditSummaryPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.GlobalSellPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentCompletePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdSelectUpsellPageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.ContainerSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.TransactionHistoryViewData
import au.com.sollatra.globalsellmodule.viewmodel.GlobalSellPageViewModel
import kotlinx.coroutines.launch
import resource.Resource
import extensions.empty
import app.extensions.hideKeyboard
import bottomnav.navigateToDestination
import app.ui.adsummary.CreateAdEditSummaryPage
import actionhandler.handleAction
import app.choosevertical.ActionListener
import myaccount.getMyAccountReceivedService
import session.SessionHelper
import app.logging.CrashLogger
import java.io.Serializable

/**
 * Implements ActionListener because handleAction is passed this fragment as its listener, and
 * clicks come back through onActionClick.
 */
class AdEditSummaryComposeFragment : Hilt_AdEditSummaryComposeFragment(), ActionListener {

    /**
     * Typed to the edit summary page; its pageStateFlow drives PageView and its toolbar drives
     * getToolbarState.
     */
    private val viewModel: GlobalSellPageViewModel<CreateAdEditSummaryPageViewData> by viewModels()

    private val navArgs: AdEditSummaryComposeFragmentArgs by navArgs()

    /**
     * Holds the last String from a successful string request; it stays null until one arrives and
     * is sent as adUpsell when the upsell action is built.
     */
    private var upsellId: String? = null

    /**
     * Registered as the fragment is constructed, because registration must happen before the
     * fragment is created. Whatever result code the launched activity returns, back is pressed, so
     * coming back from an ACTION_NAVIGATE view also leaves this screen.
     */
    private var launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

    @Composable
    override fun PageView() {
        // Nothing is drawn until a page is set, and every action from the page goes through
        // manageActions.
        viewModel.pageStateFlow.collectAsState().value?.let {
            CreateAdEditSummaryPage(it) { actionViewData ->
                manageActions(actionViewData)
            }
        }

        // Only Success values are kept; loading, error or other states leave upsellId as it was.
        requestViewModel().stringRequestState.collectAsState().value?.apply {
            (this as? Resource.Success<String>)?.let {
                upsellId = it.data
            }
        }
    }

    @Composable
    override fun <T> ShowStateSuccess(state: T) {
        // The transaction history popup is shown only once per saved state
        val openedTransactionHistoryPage = rememberSaveable { mutableStateOf(true) }
        when (state) {
            is TransactionHistoryViewData -> {
                if (openedTransactionHistoryPage.value) {
                    // Wraps the history section in a popup action so it uses the same bottom sheet
                    // path as server popups.
                    val action = PopupActionViewData()
                    action.content = listOf(state)
                    manageActions(action)
                    openedTransactionHistoryPage.value = false
                }
            }

            is OpenWithPageActionViewData -> {
                // An empty apiUrl triggers back navigation instead of the navigate call below.
                if (state.apiUrl?.isEmpty().isNotNullOrFalse()) {
                    requestViewModel().publishState(Resource.idle())
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    return
                }
                // Shows a loading indicator while handleAction opens the next page.
                LoadingViewComponent()
                // Reset first, so the page this opens is not opened again when this screen shows again.
                requestViewModel().publishState(Resource.idle())
                handleAction(
                    state,
                    this,
                    view?.let { Navigation.findNavController(it) }?.currentDestination?.id,
                    viewModel = requestViewModel(),
                    clientId = context?.let { SessionHelper.getClientId(it) }.orEmpty()
                )
            }

            is CreateAdEditSummaryPageViewData -> {
                viewModel.setPage(state)
                // Each page set makes a new toolbar, which draws this screen again: the state is reset, so it is set once.
                requestViewModel().publishState(Resource.idle())
            }

            is SellerCreateAdSelectUpsellPageViewData -> {
                // Idle is published before the action is built, so this page result is used only
                // once.
                requestViewModel().publishState(Resource.idle())
                // upsellId is still null here if no string result has arrived yet.
                val upsellAction = GlobalSellActionViewData(
                    GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_OPEN_WITH_PAGE.type,
                    adUpsell = upsellId, page = state
                )
                handleAction(
                    upsellAction,
                    this,
                    view?.let { Navigation.findNavController(it) }?.currentDestination?.id,
                    viewModel = requestViewModel(),
                    clientId = context?.let { SessionHelper.getClientId(it) }.orEmpty()
                )
            }

            is SellerCreateAdPaymentCompletePageViewData -> {
                requestViewModel().publishState(Resource.idle())
                val bundle = Bundle().apply {
                    // The cast throws if the page object is not Serializable.
                    putSerializable("thankYouData", state as Serializable)
                }
                // The !! throws if the nav controller has no current destination.
                navigateToDestination(
                    ThankYouPageComposeFragment(), bundle,
                    navHostId = findNavController().currentDestination!!.id
                )
            }

            is SellerCreateAdPaymentPageViewData -> {
                requestViewModel().publishState(Resource.idle())
                val bundle = Bundle().apply {
                    putSerializable("paymentData", state as Serializable)
                }
                navigateToDestination(
                    SellerCreateAdPaymentComposeFragment(), bundle,
                    navHostId = findNavController().currentDestination!!.id
                )
            }

            is GlobalSellActionViewData -> {
                // Only an edit summary page updates this screen; other pages are ignored, and this
                // branch publishes no idle state.
                val page = state.page
                if (page is CreateAdEditSummaryPageViewData) {
                    viewModel.setPage(page)
                }
            }
        }
    }

    @Composable
    override fun getToolbarState(): ToolbarComponentVD? {
        // The toolbar comes from the page view model, so setting a page can change it.
        return viewModel.toolbar.collectAsState().value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listens on the activity's fragment manager, so a result under this key from any fragment
        // in the activity reaches this screen. The listener is bound to viewLifecycleOwner and is
        // removed when the view is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "TentacleResult",
            viewLifecycleOwner
        ) { _, bundle ->
            val pageData = bundle.getSerializableCompat(
                "TentaclePageData",
                CreateAdEditSummaryPageViewData::class.java
            )
            // A result without edit summary page data is ignored.
            if (pageData != null) {
                requestViewModel().publishPage(pageData)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigation argument is published only when the view model has no page yet. The
        // viewModels() instance survives configuration changes, so a recreated fragment keeps the
        // page it already had.
        navArgs.createAdEditSummaryData?.let {
            if (viewModel.pageStateFlow.value == null) {
                requestViewModel().publishPage(it)
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    override fun manageActions(actionViewData: ActionViewData?) {
        // The keyboard is hidden before any action is handled.
        hideKeyboard()
        when (actionViewData) {
            is PopupActionViewData -> {
                trackAction(actionViewData)
                // If the content holds a ContainerSectionViewData, its items become the sheet
                // pages. For example, content [Container(items=[A, B]), C] gives pages [A, B] and
                // C is dropped. When no container is found, orDefault falls back to the whole
                // content list.
                bottomSheetViewModel().setPages(
                    (actionViewData.content?.firstOrNull { it is ContainerSectionViewData } as? ContainerSectionViewData)?.items
                        .orDefault(actionViewData.content)
                )
                // Showing and hiding the sheet runs in a coroutine. If scope or
                // bottomSheetState is null, the sheet does not change.
                scope?.launch {
                    bottomSheetState?.show()
                }
            }

            is PresentOptionActionViewData -> {
                // Option lists are shown without calling trackAction, unlike popups.
                bottomSheetViewModel().setPages(actionViewData.options)
                scope?.launch {
                    bottomSheetState?.show()
                }
            }

            is CloseActionViewData -> {
                trackAction(actionViewData)
                scope?.launch {
                    bottomSheetState?.hide()
                }
            }

            is SubmitActionViewData -> {
                // The sheet is hidden before the submit runs.
                scope?.launch {
                    bottomSheetState?.hide()
                }

                when (actionViewData.actionType) {
                    // For pause, resume and restore, both success URLs are put into extraParams
                    // before navigateByAction, null values included; other submit types navigate
                    // without them.
                    GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_PAUSE_AD.type,
                    GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_RESUME_AD.type,
                    GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_RESTORE_AD.type,
                    -> {
                        requestViewModel().extraParams.apply {
                            put("successApiUrl", actionViewData.parameters?.successApiUrl)
                        }
                        requestViewModel().extraParams.apply {
                            put("successWebUrl", actionViewData.parameters?.successWebUrl)
                        }
                    }
                }
                navigateByAction(actionViewData)
            }

            is GlobalSellActionViewData -> {
                // ACTION_NAVIGATE opens the url in an external ACTION_VIEW activity through the
                // launcher, whose result presses back; the sheet is then hidden.
                if (actionViewData.actionType == GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_NAVIGATE.type) {
                    trackAction(actionViewData)
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(actionViewData.url)
                    )
                    launcher.launch(intent)
                    scope?.launch {
                        bottomSheetState?.hide()
                    }
                } else {
                    // Every other GlobalSell action type goes through navigateByAction.
                    navigateByAction(actionViewData as ActionViewData)
                }
            }

            // A null action is only logged, and nothing changes on screen.
            null -> CrashLogger.logResponse("CASE_NOT_SUPPORTED", String.empty())

            else -> when (actionViewData.actionType) {
                // Other action classes are matched by their actionType string; any type not listed
                // here does nothing.
                GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_CLOSE_AND_OPEN_PAGE.type -> {
                    trackAction(actionViewData)
                    scope?.launch {
                        bottomSheetState?.hide()
                    }
                }

                GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_WEBLINK.type -> {
                    // A null url, or one that fails isValidURL, is skipped without any message.
                    val url = actionViewData.url

                    if (url != null && url.isValidURL()) {
                        val shouldAuthenticate = actionViewData.shouldAuthenticate.isNotNullOrFalse()
                        val isLoggedIn =
                            context?.getMyAccountReceivedService()?.isSignedIn().isNotNullOrFalse()
                        // An authenticated URL is requested only when the action asks for it and
                        // the user is signed in; in every other case the plain url is opened.
                        if (shouldAuthenticate && isLoggedIn) {
                            context?.getMyAccountReceivedService()?.getAuthenticatedUrl(
                                AppContext.sessionAuth.tenant().tenant,
                                url,
                                onSuccess = { authenticatedUrl ->
                                    context?.openUrlDefaults(authenticatedUrl)
                                },
                                onError = { _ ->
                                    // Fall back to the plain url when authentication fails
                                    context?.openUrlDefaults(url)
                                })
                        } else {
                            context?.openUrlDefaults(url)
                        }
                    }
                }
            }
        }
    }

    /**
     * Callers must pass a GlobalSellActionViewData or a subtype, because the cast throws
     * otherwise. The destination id is null when there is no view, and clientId falls back to an
     * empty string when there is no context.
     */
    private fun navigateByAction(action: ActionViewData) {
        handleAction(
            action as GlobalSellActionViewData,
            this,
            view?.let { Navigation.findNavController(it) }?.currentDestination?.id,
            viewModel = requestViewModel(),
            clientId = context?.let { SessionHelper.getClientId(it) }.orEmpty()
        )
    }

    /** An action with neither a page nor an apiUrl is only tracked. */
    override fun onActionClick(action: ActionViewData) = trackAction(action)

    companion object
}
