/*
 * Shows the notification list as a Compose screen hosted in a fragment, and routes the actions
 * that list items or start-up arguments carry. In onCreate, a pushed notification or an action
 * from the arguments is handled right away or looked up by id. The view model's uiState then
 * switches the screen between loading, error and success views. On success, the list, an empty
 * page or another component is drawn inside pull-to-refresh. Item actions go through
 * handleTQAction, which submits forms, maps other actions to ActionViewData for handleLegacyAction
 * (dialogs, inbox, account fragments), or hands them to navigation. Bus events, pull-to-refresh
 * and error callbacks all reload the list.
 */
package au.com.sollatra.notificationsmodule.notification.ui.list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.findNavController
import au.com.sollatra.basemodule.BottomNavigationHost
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.messagebus.events.MerlinUpdateEvent
import au.com.sollatra.basemodule.util.ScreenType
import au.com.sollatra.basemodule.util.overrideOpenTransition
import au.com.sollatra.basemodule.util.getSerializableCompat
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.openinbox.OpenInboxActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.showlisting.ShowListingActionVD
import au.com.sollatra.basemodule.viewdata.projectretail.action.weblink.WebLinkActionVD
import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import au.com.sollatra.buyingmodule.navigationmanager.handleNavigationAction
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData
import au.com.sollatra.integrations.permissions.model.PermissionStatus
import au.com.sollatra.integrations.permissions.model.PermissionRequestContext
import au.com.sollatra.integrations.permissions.model.PermissionRequestSource
import au.com.sollatra.notificationsmodule.notification.ui.list.model.NotificationItemSectionViewData
import bottomsheet.BottomSheetViewModel
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.utils.AdsManager
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor as toColor
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.form.FormValidator
import com.sollatra.torq_android_shared.widget.notificationEmpty.TQPageEmptyViewData
import com.sollatra.torq_android_shared.widget.notificationList.TQNotificationListViewData
import com.sollatra.torq_android_shared.widget.notificationList.TQNotificationListComponent
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.gson.Gson
import components.NotificationListTopBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import conversation.ConversationContainer
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentNotificationListComposeBinding
import deeplink.DeepLinkRouter
import extensions.showSafely
import componentstyle.ApiErrorCallbacks
import errorcomponent.errorViewComponent
import au.com.sollatra.basemodule.events.EventBus
import events.RefreshNotificationsEvent
import bottomnav.navigateToDestination
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import au.com.sollatra.R
import app.notifications.NotificationDependencies
import di.ServiceLocator
import session.SessionProvider
import app.permissions2.PermissionsManager
import resource.Resource
import mappers.partialview.renderComponent

@Suppress("unused")
@AndroidEntryPoint
class NotificationListComposeFragment : Hilt_NotificationListComposeFragment() {

    override fun layoutId(): Int = R.layout.fragment_notification_list_compose
    override fun isFullScreen(): Boolean = false
    override fun tagName(): String = "NotificationListFragment"
    /**
     * Passes each screen type change to the view model, where openInboxAction later reads it back
     * to choose the inbox container.
     */
    override fun screenTypeChangeListener(): ((ScreenType) -> Unit)? = { screenType ->
        this@NotificationListComposeFragment.getViewModel().setScreenType(screenType)
    }

    private val listViewModel: NotificationListViewModel by viewModels()

    @Inject
    internal lateinit var permissionsHelper: PermissionsManager
    /**
     * Resolved on each access through the viewModels() delegate below, so the sheet controller and
     * sharedViewModel are the same fragment-scoped instance.
     */
    override val sheetController: BottomSheetViewModel get() = sharedViewModel
    private val sharedViewModel: BottomSheetViewModel by viewModels()
    private var pushNotificationData: NotificationItemSectionViewData? = null
    /**
     * Left false when the fragment has no arguments at all; onCreate sets it from the arguments,
     * where a missing key gives true. When true, the scaffold drops its top bar and window insets.
     */
    private var unifiedInbox: Boolean = false
    private lateinit var binding: FragmentNotificationListComposeBinding

    /**
     * Registered while the fragment is being constructed, because AndroidX only allows result
     * launchers to be registered before the fragment is created; results go to
     * onPermissionActivityResult.
     */
    private val permissionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onPermissionActivityResult,
    )

    override val viewModel: NotificationListViewModel get() = this.listViewModel
    /**
     * The explicit JVM name keeps this function from clashing with the getter generated for the
     * viewModel property, which would have the same JVM signature.
     */
    @JvmName("notificationListViewModel") fun getViewModel(): NotificationListViewModel = this.listViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment as lifecycle owner, so each update reloads the list only
        // while the fragment is active.
        MerlinUpdateEvent.getUpdates().observe(this) {
            getViewModel().fetchNotificationList()
        }

        // Only a true value on the refresh event triggers a reload; false emissions are ignored.
        EventBus
            .get(RefreshNotificationsEvent::class.java)
            .asLiveData()
            .observe(this) { refresh ->
                if (refresh) {
                    getViewModel().fetchNotificationList()
                }
            }

        arguments?.apply {
            unifiedInbox = getBoolean("unifiedInbox", true)

            // Push data wins when both keys are present, so actionViewData is read only when no
            // push_notification_data is present.
            when {
                containsKey("push_notification_data") -> {
                    pushNotificationData = getSerializableCompat(
                        "push_notification_data",
                        NotificationItemSectionViewData::class.java,
                    )

                    // A push that already carries its action is handled directly, and return@apply
                    // skips the id lookup. It exits only the apply block, so observeNotifications
                    // below still runs.
                    if (pushNotificationData?.viewAction != null) {
                        handleLegacyAction(pushNotificationData?.viewAction)
                        return@apply
                    }

                    val id = pushNotificationData?.id
                    // Without an embedded action, the view model is asked for the action by
                    // notification id, tagged with the source "push"; nothing is awaited here.
                    if (id.isNotNullOrEmpty()) {
                        getViewModel().getActionByNotificationId(id!!, "push")
                    }
                }

                containsKey("actionViewData") -> {
                    handleLegacyAction(
                        getSerializableCompat(
                            "actionViewData",
                            ActionViewData::class.java,
                        ),
                    )
                }
            }
        }

        getViewModel().observeNotifications()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // view itself.
        binding = FragmentNotificationListComposeBinding.inflate(inflater, container, false)
        binding.composeContainer.apply {
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            setContent { buildContentView() }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs every time a view is created, so coming back to this fragment from the back stack
        // reloads the list.
        getViewModel().fetchNotificationList()
    }

    @Composable
    private fun buildContentView() {
        NotificationListScreen()
    }

    override fun onRefresh() {
        getViewModel().fetchNotificationList()
    }

    override fun refreshData() = onRefresh()

    /**
     * Reloads with the same false flag that pull-to-refresh passes, then routes the push action
     * like any other legacy action.
     */
    fun handlePushNotificationAction(pushNotificationActionViewData: ActionViewData?) {
        getViewModel().fetchNotificationList(false)
        handleLegacyAction(pushNotificationActionViewData)
    }

    override fun showErrorView(message: String?) {
        // Do nothing
    }

    @Composable
    private fun buildSuccessLayout(data: MerlinDataListViewData) {
        // Remembered across recompositions; the value and its setter are handed to
        // MerlinScreenUtils, which can open or close the modal.
        var isModalVisible by remember { mutableStateOf(false) }

        MerlinScreenUtils(
            requireContext(),
            isModalVisible,
            { visible -> isModalVisible = visible },
            data,
        ) { onHideKeyboard, onShowSnackBar, _, onShowModal, _ ->
            val content = data.viewData
            // The pull-to-refresh spinner follows the view model's loading flow and stops
            // collecting while the view lifecycle is stopped.
            val isRefreshing by getViewModel().loading.collectAsStateWithLifecycle()
            val onAction: (TQActionViewData) -> Unit = { action ->
                handleTQAction(action, data, onShowModal, onShowSnackBar, onHideKeyboard)
            }

            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = { getViewModel().fetchNotificationList(false) },
            ) {
                val isTablet = LocalContext.current.isTablet()

                when (content) {
                    is TQNotificationListViewData -> {
                        TQNotificationListComponent(
                            if (isTablet) {
                                Modifier.background(ColorDictionary.BACKGROUND_SURFACE.toColor())
                            } else {
                                Modifier
                            },
                            content,
                            onAction,
                            isTablet = isTablet,
                        )
                    }

                    is TQPageEmptyViewData -> {
                        // An empty-page payload is centred in the full available area; other
                        // non-list payloads are drawn without that wrapper.
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center,
                        ) {
                            renderTQContent(
                                data = content,
                                onAction = onAction,
                            )
                        }
                    }

                    // No content yet draws nothing inside the refresh box.
                    null -> {}

                    else -> renderTQContent(
                        data = content,
                        onAction = onAction,
                    )
                }
            }
        }
    }

    @Composable
    private fun renderTQContent(
        data: TQTypeBase,
        onAction: (TQActionViewData) -> Unit,
    ) {
        renderComponent(
            base = data,
            onTrack = ::onAdsViewLoaded,
            onAction = onAction,
        )
    }

    /**
     * Called through renderComponent's onTrack, storing each loaded ad view under its ad id in
     * AdsManager.
     */
    private fun onAdsViewLoaded(adsID: String, adsView: AdManagerAdView) {
        AdsManager.putAd(adsID, adsView)
    }

    private fun handleTQAction(
        action: TQActionViewData,
        data: MerlinDataListViewData,
        onShowModal: (Boolean, String?) -> Unit,
        onShowSnackBar: (Int) -> Unit,
        onHideKeyboard: (() -> Unit)?,
    ) {
        handleAction(action, onShowModal, onShowSnackBar, onHideKeyboard, this) { actionVD ->
            val legacyAction = getViewModel().mapAction(action, data)

            // Form submits first hide the keyboard, then validate against the form managers of the
            // current data. The session email falls back to an empty string when there is no
            // session.
            if (action.key == KeyActionType.FORM_SUBMIT.id) {
                onHideKeyboard?.invoke()
                FormValidator.validateForm(
                    SessionProvider.getSession(requireContext())?.email ?: "",
                    action,
                    data.formManagers,
                ) { success, resultList, reference, url ->
                    if (success) {
                        // A missing form id is sent as an empty string.
                        getViewModel().sendPost(url, action.data?.formId ?: "", resultList, reference)
                    } else {
                        // A fresh id forces the content to be rebuilt
                        getViewModel().updateUiState(data.copy().apply { id = UUID.randomUUID().toString() })
                    }
                }
            } else if (legacyAction != null) {
                // Opening the inbox from an item marks that notification read, with the action's
                // reason used as the notification id; a null reason skips this.
                if (legacyAction is OpenInboxActionViewData) {
                    legacyAction.reason?.let { notificationId ->
                        getViewModel().markNotificationAsRead(notificationId)
                    }
                }
                handleLegacyAction(legacyAction)
            } else {
                // Actions that are neither form submits nor mappable are handed to navigation,
                // which shows any dialog through parentFragmentManager.
                handleNavigationAction(
                    actionVD,
                    { dialogFragment -> dialogFragment.showSafely(parentFragmentManager) },
                    this,
                )
            }
        }
    }

    private fun handleLegacyAction(legacyAction: ActionViewData?) {
        // Every action is tracked before dispatch, including null ones that end in the else
        // branch.
        getViewModel().trackClickAction(legacyAction)

        when (val actionType = legacyAction?.actionType) {
            "showItemDetails", "showListing", "webLink" -> {
                // For showListing, the predicate is replaced by the "p" entry of the parsed
                // parameters. If the cast fails, the predicate is left alone and the dialog is
                // still shown.
                if (actionType == "showListing") {
                    val showListingAction = legacyAction as? ShowListingActionVD
                    val listingParams = getViewModel().getPredicateParams(showListingAction?.predicate)
                    showListingAction?.predicate = listingParams["p"]
                }
                showActionDialog(legacyAction)
                getViewModel().markSingleNotificationDone()
            }

            "signIn" -> {
                showActionDialog(legacyAction)
                getViewModel().markSingleNotificationDone()
            }

            "openInbox" -> {
                openInboxAction(legacyAction)
                getViewModel().markSingleNotificationDone()
            }

            "addCar", "showMemberBenefits", "showBarcode", "showVehicles" -> {
                // Four action types push the same member benefits fragment from the deep link
                // router, with the action as its argument. If the router returns something other
                // than a BaseFragment, nothing is pushed, but the notification is still marked
                // done.
                val fragment = DeepLinkRouter.getFragment("app://myaccount/MemberBenefitFragment")
                if (fragment is BaseFragment) {
                    fragment.arguments = Bundle().apply {
                        putSerializable("actionViewData", legacyAction)
                    }
                    getFragmentNavigator()?.pushFragment(fragment)
                }
                getViewModel().markSingleNotificationDone()
            }

            else -> {
                // Unknown actions with a url are opened as a web link
                if (legacyAction?.url != null) {
                    showActionDialog(
                        WebLinkActionVD(
                            actionType = "webLink",
                            trackingViewData = legacyAction.trackingViewData,
                            clickTrackingUrls = legacyAction.clickTrackingUrls,
                            url = legacyAction.url,
                        ),
                    )
                }
                // Every branch of this when, including unknown actions without a url, ends by
                // marking the notification done.
                getViewModel().markSingleNotificationDone()
            }
        }
    }

    private fun openInboxAction(actionViewData: ActionViewData?) {
        // An action handled before the view exists (one read from the arguments in onCreate) is
        // opened once the screen has started and its view stands in the navigation host.
        if (view == null) {
            // withStarted suspends until the lifecycle is at least STARTED, then re-enters this
            // method, which passes the view check the second time.
            lifecycleScope.launch { withStarted { openInboxAction(actionViewData) } }
            return
        }
        // Without a nav controller or current destination, the inbox is not opened.
        val destinationId = view?.findNavController()?.currentDestination?.id ?: return

        // The context lambda ignores its argument; it only prevents the service lookup when the
        // fragment is detached.
        val inboxDestination = context?.let { context ->
            ServiceLocator.getService(NotificationDependencies::class.java)
        }?.getConversationContainer(
            destinationId,
            (actionViewData as? OpenInboxActionViewData)?.threadId ?: "",
            object : BottomNavigationListener {
                // Reports a height of 0 when the activity does not host a bottom navigation.
                override fun getHeightPx(): Int =
                    (activity as? BottomNavigationHost)?.getBottomNavigationHeight().orDefault(0)

                override fun hideOrShowBottomNavigation(isHidden: Boolean) {
                    (activity as? BottomNavigationListener)?.hideOrShowBottomNavigation(
                        isHidden,
                    )
                }
            },
            (actionViewData as? OpenInboxActionViewData)?.selectedInboxTab,
            getViewModel().screenType.value,
        )

        // Fragment containers are navigated to from the current destination, activity containers
        // are started as a new activity, and a null result does nothing.
        when (inboxDestination) {
            is ConversationContainer.FragmentContainer -> navigateToDestination(
                inboxDestination.fragment,
                inboxDestination.fragment.arguments,
                destinationId,
            )

            is ConversationContainer.ActivityContainer -> openInboxActivity(
                actionViewData = actionViewData,
                inboxActivity = inboxDestination.activity,
            )

            else -> {}
        }
    }

    private fun openInboxActivity(
        actionViewData: ActionViewData?,
        inboxActivity: ComponentActivity,
    ) {
        // Only OpenInboxActionViewData is serialised to JSON with Gson; for any other action the
        // extra is null.
        val jsonActionData: String? = (actionViewData as? OpenInboxActionViewData)
            ?.let { data ->
                Gson().toJson(data)
            }

        activity
            ?.let { activity ->
                val inboxIntent = Intent(activity, inboxActivity::class.java)
                    .putExtra("push_notification_action_data", jsonActionData)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                activity.startActivity(inboxIntent)
                (activity as? AppCompatActivity)?.overrideOpenTransition()
            }
    }

    private fun showActionDialog(actionViewData: ActionViewData?) {
        // A detached fragment shows no dialog. A null action returns from inside the argument
        // list, after the service lookup but before the call.
        val context = context ?: return
        ServiceLocator.getService(NotificationDependencies::class.java)?.showActionDialog(
            actionViewData ?: return,
            { dialogFragment -> dialogFragment.showSafely(parentFragmentManager) },
            this,
            context,
            view?.findNavController()?.currentDestination?.id,
        )
    }

    private fun onPermissionActivityResult(result: ActivityResult) {
        // Results from the settings or permission activity started through permissionLauncher are
        // forwarded to the permissions helper.
        permissionsHelper.handleResult(result)
    }

    private fun checkPermissions() {
        // Permissions are requested only while the fragment is attached, since this is reached
        // from a LaunchedEffect.
        if (!isAdded) {
            return
        }

        permissionsHelper.requestPermissions(
            AppContext.sessionAuth.getTenant().tenant,
            PermissionRequestContext(PermissionRequestSource.MISSED_CALL_NOTIFICATION),
            permissionLauncher,
            getViewModel().permissions.map { permission ->
                PermissionStatus(permission, isOptional = false)
            }.toSet(),
        ) {
            // A denial records that the missed-call prompt has been shown, through
            // setPermissionsRequested.
            setOnDenied { onPermissionsDenied() }
        }
    }

    private fun onPermissionsDenied() {
        setPermissionsRequested()
    }

    private fun onPermissionsRationale() {
        setPermissionsRequested()
    }

    private fun onPermissionsDismissed() {
    }

    private fun setPermissionsRequested() {
        getViewModel().setMissedCallShown(true)
    }

    @Composable
    private fun ErrorMessage(resource: Resource.Error<*>) {
        errorViewComponent(
            data = resource.error,
            callbacks = object : ApiErrorCallbacks {
                // A validation error from the error view reloads the list.
                override fun onValidationError(apiErrorViewData: APIErrorViewData) {
                    getViewModel().fetchNotificationList()
                }
            },
        )
    }

    @Composable
    private fun NotificationListScreen() {
        // A pending action is handled as soon as it is emitted
        val pendingAction = getViewModel().actionState.collectAsState().value
        if (pendingAction is Resource.Success) {
            handleLegacyAction(pendingAction.data)
        }

        // In the unified inbox, the content takes no system insets; standalone, the Material 3
        // defaults apply.
        val contentWindowInsets = if (unifiedInbox) {
            WindowInsets(0, 0, 0, 0)
        } else {
            ScaffoldDefaults.contentWindowInsets
        }

        Scaffold(
            topBar = {
                if (!unifiedInbox) {
                    // The top bar only appears outside the unified inbox. Its back button goes
                    // through the activity's back dispatcher, so registered back callbacks still
                    // run.
                    NotificationListTopBar(
                        onBackClick = {
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        },
                    )
                }
            },
            containerColor = ColorDictionary.BACKGROUND_CANVAS.toColor(),
            contentWindowInsets = contentWindowInsets,
            content = { paddingValues ->
                Box(
                    modifier = Modifier.padding(paddingValues),
                ) {
                    NotificationListScaffoldContent()
                }
            },
        )
    }

    @Composable
    private fun NotificationListScaffoldContent() {
        // Collected with the view lifecycle, so state changes are only drawn while the screen is
        // at least started.
        when (val state = getViewModel().uiState.collectAsStateWithLifecycle().value) {
            is Resource.Loading -> LoadingViewComponent()

            is Resource.Error -> {
                ErrorMessage(
                    resource = state,
                )
            }

            is Resource.Success -> {
                buildSuccessLayout(state.data)
                // Keyed on Unit, so this runs once each time the success branch enters
                // composition, not on every new success value.
                LaunchedEffect(Unit) {
                    // Unread notifications other than inbox ones refresh the unread count
                    val notificationItems = getViewModel().getNotificationItems(state.data)
                    // isRead == false skips items whose read flag is null. For example, one unread
                    // openInbox item and one read item gives no reload, but one unread item of any
                    // other type reloads the manager.
                    if (notificationItems?.any { item ->
                            item.isRead == false && item.action?.type != "openInbox"
                        } == true
                    ) {
                        getViewModel().reloadManager()
                    }
                }
                LaunchedEffect(Unit) {
                    // The missed-call permission prompt is offered once per entry into the success
                    // state, and only when the view model allows it.
                    if (getViewModel().canShowMissedCallPrompt) {
                        checkPermissions()
                    }
                }
            }

            else -> {
            }
        }
    }

    companion object {
        /**
         * With null args, onCreate skips argument handling and unifiedInbox stays false. With a
         * bundle that lacks the key, unifiedInbox becomes true.
         */
        fun newInstance(args: Bundle? = null): NotificationListComposeFragment {
            return NotificationListComposeFragment().apply {
                arguments = args
            }
        }
    }
}
