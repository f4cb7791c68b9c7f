/*
 * Shows a member journey page as a bottom sheet on phones or as a centered dialog on tablets. The
 * page is loaded from the url and method passed in the arguments. Compose content follows the view
 * model's resource state and draws a loading overlay on top. Item, navigation bar and sheet
 * actions are turned into view data by the view model and then routed to web links, message
 * partials, inbox, dismissal or general navigation. The page reloads after a successful login
 * result and on every MerlinUpdateEvent. When a close action has recorded an adType, dismissing
 * the dialog evaluates a Qualtrics survey intercept.
 */
package au.com.sollatra.buyingmodule.ui.merlin.memberJourney

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.BaseFragment as NavigationManagerComponent
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.util.isTablet
import android.webkit.URLUtil
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.openinbox.OpenInboxActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.weblink.WebLinkActionVD
import au.com.sollatra.buyingmodule.navigationmanager.managerDestinationWithBundle
import au.com.sollatra.buyingmodule.navigationmanager.openWebLink
import au.com.sollatra.buyingmodule.ui.merlin.memberJourney.viewModel.MerlinMemberJourneyViewModel
import au.com.sollatra.retailbasemodule.common.viewdata.action.dismissModal.DismissModalActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.action.memberJourney.ShowMessagesActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.rememberForeverLazyListState
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarComponent as navigationBarComponent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qualtrics.digital.Qualtrics
import com.qualtrics.digital.TargetingResult
import bottomsheet.BottomSheetViewModel
import bottomsheet.TQBottomSheetComponent
import androidx.compose.runtime.LaunchedEffect
import buying.SurveyTrackingEvents
import navigation.showInbox
import app.compose.helpers.ComposeColors
import mappers.partialview.renderComponent
import au.com.sollatra.R
import session.SessionProvider
import componentstyle.ApiErrorCallbacks
import errorcomponent.errorViewComponent
import extensions.showSafely
import java.util.UUID
import resource.Resource
import app.theme3.ThemeState
import timber.log.Timber

@Suppress("TooManyFunctions")
class MerlinMemberJourneyDialogFragment : HiltMerlinMemberJourneyDialogFragment() {
    /**
     * Read from the arguments in onCreate and reused for every reload: initial load, login result,
     * error retry and update events.
     */
    private var url: String? = null
    private var method: String? = null
    /**
     * Stays null only when there are no arguments, because getBoolean returns false for a missing
     * key. It gates close-action survey capture and the navigation bar padding.
     */
    private var merlinStockDetail: Boolean? = null
    /**
     * Set only by onCloseAction in stock detail mode and read in onDismiss; a non-null value is
     * what triggers the survey.
     */
    private var adType: String? = null
    private var surveyId: String? = null
    /**
     * Both view models are scoped to this fragment; sharedViewModel holds the partial currently
     * shown in the bottom sheet.
     */
    private val viewModel: MerlinMemberJourneyViewModel by viewModels()
    val sharedViewModel: BottomSheetViewModel by viewModels()

    /**
     * Registered as a property initializer because the launcher must exist before the fragment
     * starts; sign-up links and sheet actions hand it to navigation so the result returns here.
     */
    private val authLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result -> onLoginResult(result) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString("url")
            method = it.getString("method")
            merlinStockDetail = it.getBoolean("MerlinStockDetail")
        }
        // The fetch starts in onCreate, before any dialog exists, so the state may already be
        // loaded when the content first composes.
        viewModel.getMemberJourneyPage(url, method)
        // Observed with the fragment as lifecycle owner, so updates stop once it is destroyed.
        MerlinUpdateEvent.getUpdates().observe(this, Observer { onMerlinUpdate(it) })
    }

    private fun onLoginResult(result: ActivityResult) {
        // Cancelled or failed logins are ignored and the page is not reloaded.
        if (result.resultCode == Activity.RESULT_OK) {
            // Clears any loading overlay left on from the action that started the login before
            // fetching again.
            viewModel.setLoading(false)
            viewModel.getMemberJourneyPage(url, method)
        }
    }

    /**
     * Tablets get a plain centered Dialog, and all other devices get a BottomSheetDialog; both
     * host the same Compose content.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        if (requireContext().isTablet()) {
            createCenteredDialog()
        } else {
            createBottomSheetDialog()
        }

    private fun createBottomSheetDialog(): BottomSheetDialog =
        BottomSheetDialog(requireContext(), theme).apply {
            val view =
                ComposeView(requireContext()).apply {
                    setContent { renderBottomSheetContent() }
                }
            setContentView(view)
            // The design_bottom_sheet view can only be found once the dialog is shown, which is
            // why configuration waits for the show listener.
            setOnShowListener { configureBottomSheet(this) }
        }

    @Composable
    private fun renderBottomSheetContent() {
        renderDialogContent()
    }

    /**
     * Returns without changes if the sheet view is missing. Otherwise it forces the sheet fully
     * expanded so it never opens half collapsed, sizes it to its content and replaces its
     * background.
     */
    private fun configureBottomSheet(dialog: BottomSheetDialog) {
        val sheet =
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(sheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        sheet.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        sheet.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.bg_bottom_sheet,
            null,
        )
    }

    private fun createCenteredDialog(): Dialog =
        Dialog(requireContext()).apply {
            val view =
                ComposeView(requireContext()).apply {
                    setContent { renderCenteredContent(this) }
                }
            setContentView(view)
            // A transparent window background lets the rounded corners drawn in Compose show. The
            // window wraps the content and sits in the screen center.
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                setGravity(Gravity.CENTER)
            }
        }

    @Composable
    private fun renderCenteredContent(view: ComposeView) {
        // Dark mode is applied only on the centered path. A missing context or session counts as
        // not enabled through isNotNullOrFalse.
        val isDarkModeEnabled = view.context?.let { SessionProvider.getSession(it) }?.isDarkModeEnabledMerlin()
        ThemeState.applyTheme(isDarkModeEnabled.isNotNullOrFalse())
        renderDialogContent()
    }

    @Composable
    fun renderDialogContent() {
        val isTablet = LocalContext.current.isTablet()
        val cornerRadius = 16.dp
        // Top corners are always rounded; bottom corners only on tablets
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(
                        RoundedCornerShape(
                            topStart = cornerRadius,
                            topEnd = cornerRadius,
                            bottomEnd = if (isTablet) cornerRadius else 0.dp,
                            bottomStart = if (isTablet) cornerRadius else 0.dp,
                        ),
                    )
                    .background(
                        color = ComposeColors.getColor(ColorUtils.tqBackground),
                        shape =
                            RoundedCornerShape(
                                topStart = cornerRadius,
                                topEnd = cornerRadius,
                                bottomEnd = if (isTablet) cornerRadius else 0.dp,
                                bottomStart = if (isTablet) cornerRadius else 0.dp,
                            ),
                    ),
        ) { renderScreen() }
    }

    @Composable
    private fun renderScreen() {
        // The state picks which body to show. loadingFlow adds an overlay independently, so the
        // overlay can appear over loading, error or loaded content.
        val memberJourneyState by viewModel.state.collectAsState()
        val loading by viewModel.loadingFlow.collectAsState()

        when (memberJourneyState) {
            is Resource.Loading -> {
                // The fixed 250dp box gives the spinner room, because the dialog otherwise wraps
                // its content and would collapse.
                Box(modifier = Modifier.size(250.dp)) {
                    LoadingViewComponent(LoaderBackgroundConfig.NONE)
                }
            }

            is Resource.Error -> {
                val errorData = (memberJourneyState as Resource.Error).error
                renderError(errorData)
            }

            is Resource.Success -> {
                val data = (memberJourneyState as Resource.Success<MerlinMemberJourneyViewData>).data
                renderMemberJourney(data)
            }

            else -> {}
        }

        // Drawn after the body inside the parent Box, so it stacks above it.
        if (loading) {
            LoadingViewComponent(LoaderBackgroundConfig.FIXED_SIZE)
        }
    }

    @Composable
    private fun renderError(errorViewData: APIErrorViewData?) {
        errorViewComponent(
            data = errorViewData,
            callbacks =
                object : ApiErrorCallbacks {
                    // A validation error retries the same fetch; a not-found error dispatches a
                    // back press to the activity.
                    override fun onValidationError(apiErrorViewData: APIErrorViewData) {
                        viewModel.getMemberJourneyPage(url, method)
                    }

                    override fun onNotFoundError(apiErrorViewData: APIErrorViewData) {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                },
        )
    }

    @Composable
    private fun renderMemberJourney(data: MerlinMemberJourneyViewData) {
        // This collects the view model's loading flow (distinct from loadingFlow above) only to
        // forward it to the sheet view model further down.
        val loading by viewModel.loading.collectAsState()
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The back arrow is switched off on the model itself; closing goes through
            // onCloseAction, which records survey data before dismissing.
            data.topNavBar?.let { navBar ->
                navBar.showBackArrow = false
                var containerModifier: Modifier = Modifier
                // Extra top and end padding applies only on phones outside stock detail mode.
                if (merlinStockDetail != true && !LocalContext.current.isTablet()) {
                    containerModifier = containerModifier.padding(top = 4.dp, end = 8.dp)
                }
                navigationBarComponent(
                    onClick = { onCloseAction(it) },
                    modifier = containerModifier,
                    model = navBar,
                    containerColor = ComposeColors.getColor(ColorUtils.tqBackground),
                )
            }
            data.dataList?.let { dataList ->
                val lazyListState: LazyListState =
                    rememberForeverLazyListState("MemberJourneyContainerList$url")
                LazyColumn(
                    verticalArrangement = Arrangement.Top,
                    state = lazyListState,
                ) {
                    buildItemList(dataList, data, this)
                }
            }
        }
        val partial by sharedViewModel.partialFlow.collectAsState()
        // Runs again on every change of loading, so the sheet always sees the current value.
        LaunchedEffect(loading) { sharedViewModel.setLoading(loading) }
        // The sheet is visible while a partial is set. Hiding it clears the partial and turns
        // loading off, which undoes the loading set in handleMessagesAction. Sheet actions go
        // through onActionClicked, not handleAction.
        TQBottomSheetComponent(
            viewModel = sharedViewModel,
            isVisible = partial != null,
            onUpdateShowState = {
                if (!it) {
                    sharedViewModel.clearPartial()
                    onTermsToggle(false)
                }
            },
            onAction = { action -> action?.let { onActionClicked(it) } },
            containerColor = ComposeColors.getColor(ColorUtils.tqBrand),
            content = {},
        )
    }

    private fun onTermsToggle(isChecked: Boolean) {
        viewModel.setLoading(isChecked)
    }

    /**
     * Unlike handleAction, every action here goes straight to general navigation, with
     * authLauncher attached.
     */
    private fun onActionClicked(action: TQActionViewData) {
        val actionViewData = viewModel.executeAction(action)
        managerDestinationWithBundle(
            action = actionViewData,
            fragment = this,
            activityResultLauncher = authLauncher,
        )
    }

    /**
     * Each item key joins type and index, so keys stay unique when types repeat: two items of type
     * "banner" at positions 0 and 3 get "banner/0" and "banner/3".
     */
    private fun buildItemList(
        list: List<TQTypeBase>,
        data: MerlinMemberJourneyViewData,
        scope: LazyListScope,
    ) {
        scope.items(
            count = list.size.orDefault(0),
            key = { index -> "${list[index].type}/$index" },
        ) {
            renderListItem(list, data, it)
        }
    }

    @Composable
    private fun renderListItem(
        itemList: List<TQTypeBase>,
        data: MerlinMemberJourneyViewData,
        index: Int,
    ) {
        // The index comes from the items lambda and always lies below the list size.
        val item = itemList[index]
        renderComponent(
            base = item,
            onAction = { onItemAction(data, it) },
        )
    }

    /**
     * Passes the page data along so a messages action can open its partial with it.
     */
    private fun onItemAction(
        data: MerlinMemberJourneyViewData,
        action: TQActionViewData,
    ) {
        handleAction(action, data)
    }

    @Suppress("LongMethod")
    fun handleAction(
        action: TQActionViewData,
        dataViewData: MerlinMemberJourneyViewData,
    ) {
        // A sign-up link opens the sign-in with authLauncher, so a successful login reloads the page.
        // Any other web link with an invalid url does nothing. Links are resolved through the
        // session only when they need authentication and the user is logged in; otherwise the url
        // opens directly.
        when (val actionViewData = viewModel.executeAction(action)) {
            is WebLinkActionVD ->
                if (actionViewData.actionType == KeyActionType.SIGN_UP.id) {
                    managerDestinationWithBundle(action = actionViewData, fragment = this, activityResultLauncher = authLauncher)
                } else if (URLUtil.isValidUrl(actionViewData.url)) {
                    // Links that need authentication are resolved through the session service first
                    if (actionViewData.shouldAuthenticate == true &&
                        SessionProvider.getSession(requireContext())?.isLoggedInUser == true
                    ) {
                        // Loading turns on before the asynchronous request; both callbacks turn it
                        // off again.
                        viewModel.setLoading(true)
                        SessionProvider.getSession(requireContext())?.postRequest(
                            AppContext.tenant.tenant,
                            actionViewData.url ?: "",
                            { result -> onWebUrlResolved(actionViewData, result) },
                            { throwable -> onWebUrlFailed(actionViewData, throwable) },
                        )
                    } else {
                        openWebLink(actionViewData, this)
                    }
                }
            is ShowMessagesActionViewData ->
                handleMessagesAction(action, actionViewData, dataViewData)
            is DismissModalActionVD -> {
                // A parent listening for "RequestMemberJourney" receives the dismiss action.
                // dismissAllowingStateLoss still closes the dialog when the state is already
                // saved.
                val resultBundle = Bundle()
                resultBundle.putSerializable("DismissAction", actionViewData.actionDismiss)
                setFragmentResult("RequestMemberJourney", resultBundle)
                dismissAllowingStateLoss()
            }
            is OpenInboxActionViewData -> {
                showInboxFragment(actionViewData)
            }
            else ->
                managerDestinationWithBundle(
                    action = actionViewData,
                    fragment = this,
                )
        }
    }

    /**
     * Looked up on each access; null whenever the fragment has no view.
     */
    private val navController
        get() =
            view?.let { view ->
                Navigation.findNavController(view)
            }

    private fun handleMessagesAction(
        action: TQActionViewData,
        actionViewData: ShowMessagesActionViewData,
        dataViewData: MerlinMemberJourneyViewData,
    ) {
        // When the action carries a content partial id, the partial is shown in this dialog's
        // bottom sheet and loading stays on until the sheet hides. Otherwise navigation resolves a
        // dialog fragment and hands it to openInboxFragment.
        val partialState = action.auth?.contentPartialId
        if (partialState != null) {
            viewModel.setLoading(true)
            sharedViewModel.showPartial(dataViewData, partialState, "")
        } else {
            managerDestinationWithBundle(
                action = actionViewData,
                onDialogFragmentReady = ::openInboxFragment,
                fragment = this,
            )
        }
    }

    private fun onWebUrlResolved(
        action: ActionViewData,
        result: String,
    ) {
        // The action's url is replaced with the resolved url before the link opens.
        action.url = result
        viewModel.setLoading(false)
        // The cast holds because handleAction only passes WebLinkActionVD here.
        openWebLink(action as WebLinkActionVD, this)
    }

    private fun onWebUrlFailed(
        action: ActionViewData,
        throwable: Exception,
    ) {
        // On failure the link still opens, with its original url.
        viewModel.setLoading(false)
        openWebLink(action as WebLinkActionVD, this)
    }

    private fun showInboxFragment(actionViewData: OpenInboxActionViewData) {
        // Uses the first NavigationManagerComponent in the parent fragment manager; if there is
        // none, nothing happens.
        parentFragmentManager.fragments
            .filterIsInstance<NavigationManagerComponent>()
            .firstOrNull()
            ?.let { navigationManagerComponent ->
                navigationManagerComponent.showInbox(actionViewData)
            }
    }

    private fun openInboxFragment(resolvedFragmentToNavigate: DialogFragment) {
        resolvedFragmentToNavigate.showSafely(parentFragmentManager)
    }

    private fun onCloseAction(action: TQActionViewData) {
        // Only in stock detail mode are adType and surveyId taken from the close action's
        // onCloseModal data; either may stay null. dismiss then leads to onDismiss, which reads
        // them.
        if (merlinStockDetail.isNotNullOrFalse()) {
            adType =
                action.data
                    ?.onCloseModal
                    ?.data
                    ?.properties
                    ?.get("adType")
            surveyId =
                action.data
                    ?.onCloseModal
                    ?.data
                    ?.surveyId
        }
        dismiss()
    }

    private fun onMerlinUpdate(value: Boolean?) {
        // Any update, whatever its value, clears the overlay and reloads the same page.
        viewModel.setLoading(false)
        viewModel.getMemberJourneyPage(url, method)
    }

    private fun showSurvey(
        adType: String,
        surveyId: String?,
    ) {
        // The survey id takes priority over the session phone number as the intercept id; a null
        // or blank id skips the survey.
        val userId = surveyId ?: context?.let { SessionProvider.getSession(it)?.phoneNumber }
        if (!userId.isNullOrBlank()) {
            val qualtrics = Qualtrics.instance()
            qualtrics.properties.setString("adType", adType)

            // The result arrives in a callback, possibly after the dialog is gone, so the context
            // is checked again there.
            qualtrics.evaluateIntercept(userId) { result: TargetingResult ->
                onSurveyTargetingResult(userId, result)
            }
        }
    }

    private fun onSurveyTargetingResult(
        userId: String,
        result: TargetingResult,
    ) {
        if (result.passed()) {
            // The event is tracked before the context check, so it is recorded even if the
            // fragment is already detached and nothing is displayed.
            Tracker().trackEvent(SurveyTrackingEvents.interceptDisplayed())
            val context =
                context ?: return
            Qualtrics.instance().displayIntercept(context, userId)
        } else {
            Timber
                .tag("Qualtrics")
                .w("Intercept evaluation failed for interceptId: $userId")
        }
    }

    /**
     * Runs for every dismissal, but a survey is attempted only if a stock detail close action
     * stored an adType.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        adType?.let {
            showSurvey(
                adType = it,
                surveyId = surveyId,
            )
        }
    }

    companion object
}
