/*
 * Builds the account screen as a column of section views inside a swipe-to-refresh layout, with a
 * Compose host that shows the barcode sheet or dialog. Account data comes from the activity-scoped
 * MyAccountViewModel. observeViewModels subscribes to its result and to session, photo, garage,
 * dialog and membership streams, and several of these end by calling loadAccount again.
 * renderMyAccount turns each Resource state into a spinner, an error view or rebuilt sections.
 * Taps on section items, benefits, carousel items and deep links all reach handleMyAccountAction
 * on a fragment manager through openAction, openActionScreen or openActionByName. A deep-link
 * action stays in pendingActionViewData and lastInitiator until a signed-in route clears it, so
 * getNotifications can replay it after a session change.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount

import addcar.AddCarViewData
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.baseactionviewdata.BaseResultAction
import au.com.sollatra.basemodule.applyProgressBackgroundColor
import au.com.sollatra.basemodule.common.viewdata.action.showHmc.ShowHMCActionVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.base.LoaderBackgroundConfig
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import au.com.sollatra.basemodule.messagebus.events.DeepLinkEvent
import au.com.sollatra.basemodule.sectionview.complextext.model.ComplexTextSectionViewData
import au.com.sollatra.basemodule.sectionview.genericsingleimage.GenericSingleImageViewData
import au.com.sollatra.basemodule.util.ScreenType
import au.com.sollatra.basemodule.util.attemptToOpenDeepLinkOrCustomTab
import resource.Resource as State
import au.com.sollatra.basemodule.util.compareVersion
import au.com.sollatra.basemodule.util.getSerializableCompat
import au.com.sollatra.basemodule.util.isExpandedScreen
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.isValidURL
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.util.orFalse
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.myaccount.MyAccountActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.weblink.WebLinkActionVD
import au.com.sollatra.myaccountmodule.R
import au.com.sollatra.myaccountmodule.ServiceLocator
import au.com.sollatra.myaccountmodule.databinding.ObservableBinding
import au.com.sollatra.myaccountmodule.ui.SectionType
import au.com.sollatra.myaccountmodule.ui.base.interfaces.BaseSollatraActivityListener
import au.com.sollatra.myaccountmodule.ui.garage.listing.viewmodel.GarageViewModel
import au.com.sollatra.myaccountmodule.ui.merlin.barCode.model.TQBarCodeViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountItemViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.benefit.MyBenefitsSectionViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.links.LinksSectionViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.mycar.MyVehicleSectionViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.profile.ProfileSectionViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.signout.SignOutSectionViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.viewmodel.MyAccountViewModel
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData
import au.com.sollatra.retailbasemodule.common.viewdata.action.navigate.NavigateActionVD
import au.com.sollatra.retailbasemodule.utils.performTQAction
import androidx.core.content.ContextCompat
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor as toColor
import com.sollatra.torq_android_shared.widget.navigationbar.NavigationBarVariant
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarComponent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newrelic.agent.android.instrumentation.Instrumented
import au.com.sollatra.basemodule.viewcomponent.errorView.ErrorClickHandler
import membership.GlobalMembershipServices
import extensions.gone
import app.extensions.hideKeyboard
import app.extensions.observeWithLogging
import extensions.setupToolBar
import extensions.visible
import kotlinx.coroutines.launch
import errorview.ApiErrorClickListener
import navigation.handleMyAccountAction
import navigation.openDisclaimerWebLinkDialog
import navigation.openFullScreenNavigation
import navigation.openMyCarDetails
import navigation.popNotificationIcon
import navigation.getMyAccountAction
import au.com.sollatra.belloinboxmodule.util.setLoading
import navigation.showErrorDialog
import overlay.TrackerOverlay
import preferences.saveProfileImageUrl
import preferences.saveProfileName
import preferences.setPendingLogin
import yd.sharedPreferences
import au.com.sollatra.basemodule.eventbus.ServiceLocator as ModuleProvider
import mappers.partialview.renderComponent
import screen.ScreenTracker
import sectionviews.BenefitItemClickListener
import sectionviews.BenefitsSectionView
import sectionviews.LinksSectionView
import sectionviews.MyCarCarouselView
import sectionviews.MyVehicleContainerView
import sectionviews.ProfileSectionView
import sectionviews.SignOutSectionView
import session.SecondaryViewModel
import genericsingleimage.GenericSingleImageView
import app.theme3.ThemeState
import app.compose.helpers.toComposeColor
import au.com.sollatra.basemodule.util.dpToPxInt

/**
 * Implements both error-view callback interfaces because onApiError passes this fragment to the
 * error view as its click handler. Retry, dismiss and back taps from that view therefore land in
 * the overrides further down.
 */
@Instrumented
class MyAccountFragment : Hilt_MyAccountFragment(), ErrorClickHandler, ApiErrorClickListener {

    /**
     * No layout id is given because onCreateView builds the view from ObservableBinding.
     */
    override fun layoutId(): Int = 0
    override fun isFullScreen(): Boolean = false

    /**
     * These are activity-scoped, so accountData outlives this fragment's view.
     */
    private val myAccountViewModel: MyAccountViewModel by activityViewModels()
    /**
     * Also activity-scoped. Its addCarState drives onAddCarLoaded, and its tracker is the one used
     * for garage actions in openGarageAction.
     */
    private val garageViewModel: GarageViewModel by activityViewModels()
    private val secondaryViewModel by activityViewModels<SecondaryViewModel>()

    /**
     * Plain alias of myAccountViewModel returned by baseViewModel(). Every
     * baseViewModel()?.tracker call in this class therefore uses the account view model's tracker.
     */
    private val accountBaseViewModel by lazy { myAccountViewModel }

    /**
     * Created in onCreate. It must exist before onViewCreated passes it to the binding adapter and
     * before the profile and sign-out renderers attach it as their action handler.
     */
    private lateinit var accountItemsClickHandler: AccountItemsClickHandler
    /**
     * Set in onCreateView. UI methods read it through a null check and return early when it is
     * absent, so calls made before the view exists change nothing.
     */
    private var binding: ObservableBinding? = null
    /**
     * Read from the "unifiedInbox" argument. It hides the bottom bar, adds toolbar back
     * navigation, and is forwarded as hideBottomNav and "hideNavBottom" when screens are opened.
     */
    private var unifiedInbox: Boolean = false
    /**
     * Read from the "isMerlinBelloEnabled" argument and only forwarded to handleMyAccountAction.
     */
    private var merlinBelloEnabled: Boolean = false
    /**
     * routeAction sets this and pendingActionViewData together, and clearPendingAction resets
     * both. getNotifications replays them after a session callback.
     */
    private var lastInitiator: String? = null
    private var pendingActionViewData: ActionViewData? = null
    /**
     * Container child index of the profile view, recorded by renderProfileSection. onPhotoUpdated
     * uses it to find that view again. It stays 0 until a profile section has been rendered.
     */
    private var profileIndex: Int = 0
    /**
     * Set to true by the sign-out confirmation callback in AccountItemsClickHandler. While true,
     * Loading states do not show the spinner. The next Success in renderMyAccount sets it back to
     * false.
     */
    private var suppressLoading: Boolean = false

    /**
     * With the unified inbox this screen hides the bottom bar, matching the toolbar back arrow set
     * up in initToolbar.
     */
    override fun hideBottomBar(): Boolean = unifiedInbox

    /**
     * Registered when the fragment is constructed, as the activity result API requires
     * registration before the fragment starts. onBenefitActionClick hands this launcher only to
     * benefit actions whose URL matches its "bp" check.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_CANCELED) {
                    // Only a cancelled result reloads the account. A RESULT_OK from this launcher
                    // leaves the current data as it is.
                    myAccountViewModel.loadAccount()
                }
            }

    /**
     * Read-only access to the binding, used by the sign-out callback in AccountItemsClickHandler
     * to show the footer.
     */
    val fragmentBinding: ObservableBinding?
        get() = binding

    override fun baseViewModel(): BaseViewModel? = accountBaseViewModel

    override fun tagName(): String = "MyAccountFragment"

    /**
     * Left empty. Errors reach the screen through onApiError.
     */
    override fun showErrorView(message: String?) {}

    /**
     * The screen type is stored in the view model. openActionScreen later passes its current value
     * to handleMyAccountAction.
     */
    override fun screenTypeChangeListener(): (ScreenType) -> Unit = { screenType ->
        myAccountViewModel.setScreenType(screenType)
    }

    override fun onLoginActivityResult(result: ActivityResult) {
        // The pending login request is cleared whatever the result. Only a successful login
        // reloads the account, so a cancelled login keeps whatever was shown before.
        super.clearLoginRequest()
        if (result.resultCode == Activity.RESULT_OK) {
            myAccountViewModel.loadAccount()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        // A missing arguments bundle or key gives false for both flags.
        unifiedInbox = arguments?.getBoolean("unifiedInbox") ?: false
        merlinBelloEnabled = arguments?.getBoolean("isMerlinBelloEnabled") ?: false
        // Removes the window's background drawable. The header and swipe layout colours are set by
        // setUIColor instead.
        activity?.window?.setBackgroundDrawable(null)
        // Must run before onViewCreated, which hands this handler to the binding and the section
        // views.
        accountItemsClickHandler = AccountItemsClickHandler()
        // A DeepLinkEvent passed under "DeeplinkActionVD" is routed here, before any view exists.
        // routeAction also stores it as the pending action, so it can be replayed from
        // getNotifications.
        arguments?.getSerializableCompat("DeeplinkActionVD", DeepLinkEvent::class.java)
                ?.apply { handleDeepLinkEvent(this) }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The binding is stored before setContent so the composable and later lifecycle calls can
        // reach it.
        ObservableBinding.inflate(inflater, container, false).also { binding = it }.apply {
            // The Compose host only draws the barcode bottom sheet or dialog. Everything else on
            // the screen is classic views.
            composeView.setContent {
                // Without a context the service is null, and orFalse then picks the light theme.
                val myAccountService = context?.let { ServiceLocator.fromContext(it) }
                ThemeState.applyTheme(isDarkMode = myAccountService?.isDarkModeEnabledMerlin().orFalse())
                ShowBarCodeBottomSheet()
            }
        }
        return binding?.root
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayoutForOrientation(newConfig.orientation)
        setUIColor()
        // accountData is held by the activity-scoped view model. After a rotation the sections are
        // redrawn from it without a network call, and a load happens only when nothing is cached.
        myAccountViewModel.accountData?.also { renderSections(it) } ?:
                myAccountViewModel.loadAccount()
    }

    /**
     * setUIColor needs the binding made in onCreateView. observeViewModels runs before any
     * loadAccount so its first result is observed. unifiedInboxEnabled is also set before the load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUIColor()
        observeViewModels()
        initToolbar()
        myAccountViewModel.unifiedInboxEnabled = unifiedInbox
        // Gives the binding the same click handler that the profile and sign-out views receive.
        binding?.apply { this.setAdapter(accountItemsClickHandler) }
        // Pull to refresh reloads the account. renderSections and onApiError both stop the refresh
        // indicator.
        binding?.myAccountSwipe?.let { refreshLayout -> refreshLayout.setOnRefreshListener { myAccountViewModel.loadAccount() } }
        updateLayoutForOrientation(resources.configuration.orientation)
        // Each scroll stores scrollY through setRetryCount. restoreScrollPosition reads it back
        // with getRetryCount on every resume.
        binding?.scrollView?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                myAccountViewModel.setRetryCount(scrollY)
            }
        )
        // Cached data is drawn at once. A load starts only when the view model holds no account
        // data.
        myAccountViewModel.accountData?.also { renderSections(it) } ?: myAccountViewModel.loadAccount()
        binding?.trackerLabel?.setOnClickListener {
            TrackerOverlay.open()
        }
        // Pads the header by the top system inset so it is not drawn under the status bar.
        binding?.header?.applyTopInsetPadding()
    }

    /**
     * The refresh flag is cleared before loading so the reload runs once per request. The activity
     * is told only when it implements BaseSollatraActivityListener.
     */
    override fun onResume() {
        super.onResume()
        if (myAccountViewModel.pendingRefresh) {
            myAccountViewModel.pendingRefresh = false
            myAccountViewModel.loadAccount()
            (activity as? BaseSollatraActivityListener)?.onAccountRefreshed()
        }
        // Runs on every resume, whether or not a refresh was started above.
        restoreScrollPosition()
    }

    private fun initToolbar() {
        // The title is always set. Back navigation is added only in unified inbox mode, where it
        // is delegated to the activity's back dispatcher.
        binding?.header?.visibility = View.VISIBLE
        binding?.toolbar?.title = getString(R.string.my_account_full)
        if (unifiedInbox) {
            binding?.toolbar?.setupToolBar(requireActivity())
            binding?.toolbar?.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Only tablets change anything here. The row is split by weight between the swipe list and
     * navigationContainer: 40/60 in landscape, and 48/52 otherwise, including a null orientation.
     * Widths are 0, so the weights alone decide the split. For example, a 1000 px row in landscape
     * gives 400 px to the list and 600 px to the container.
     */
    private fun updateLayoutForOrientation(orientation: Int?) {
        if (context?.isTablet() == true) {
            val layoutParamsLeft: LinearLayout.LayoutParams
            val layoutParamsRight: LinearLayout.LayoutParams
            if (orientation != null && Configuration.ORIENTATION_LANDSCAPE == orientation) {
                layoutParamsLeft = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 40f)
                layoutParamsRight = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 60f)
            } else {
                layoutParamsLeft = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 48f)
                layoutParamsRight = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 52f)
            }
            val swipe = binding?.myAccountSwipe
            val fragConteiner = binding?.root?.findViewById<View>(R.id.navigationContainer)
            // If either view is missing, neither view's layout params are changed.
            if (swipe == null || fragConteiner == null) return
            swipe.layoutParams = layoutParamsLeft
            fragConteiner.layoutParams = layoutParamsRight
        }
    }

    private fun observeViewModels() {
        // Every account Resource state goes through renderMyAccount.
        myAccountViewModel.accountResult.observeWithLogging(this) { renderMyAccount(it) }
        // Unlink results share their handling with the account flow. On success the account is
        // reloaded.
        myAccountViewModel.unlinkResult.observe(viewLifecycleOwner) { onSectionsResource(it) }
        garageViewModel.addCarState.observe(viewLifecycleOwner) { onAddCarResource(it) }
        // When ServiceLocator.get returns null, none of the three service streams below are
        // observed.
        ServiceLocator.get(this)?.observeSession(this) { onSessionUpdated(it) }
        ServiceLocator.get(this)?.observePhotoUpdates(this) { onPhotoUpdated(it) }
        // This callback reloads the account and replays any pending deep-link action through
        // getNotifications.
        ServiceLocator.get(this)?.setSessionObserver(this) { getNotifications(it) }
        // The listener toggles the tracker label through updateNotificationBubble.
        ScreenTracker.setListener(viewLifecycleOwner) { updateNotificationBubble(it) }

        // Only a true value reloads the account and consumes the event, in that order.
        myAccountViewModel.getDialogFlow().observeWithLogging(this) { dismissDialogSheet(it) }

        // A true membership notification event reloads the account. False is ignored.
        ModuleProvider.get(GlobalMembershipServices::class.java).notificationEvent().observe(
                viewLifecycleOwner
        ) { if (it) myAccountViewModel.loadAccount() }
    }

    /**
     * Handles the unlink stream. Success reloads the account, Loading shows the spinner, Error
     * shows the error view, and DismissEvent hides the spinner and goes to login.
     */
    private fun onSectionsResource(it: State<*>?) {
        when (it) {
            is State.Success -> {
                myAccountViewModel.loadAccount()
            }
            is State.Loading -> {
                showLoadingView()
            }
            is State.Error -> {
                onApiError(it.error)
            }
            is State.DismissEvent -> {
                hideLoadingAndRefresh()
            }
            else -> {}
        }
    }

    /**
     * Handles the garage add-car stream. There is no Loading branch, so no spinner is shown for
     * it. Success casts the data to AddCarViewData, so the stream must carry that type or null.
     */
    private fun onAddCarResource(it: State<*>?) {
        when (it) {
            is State.Success -> {
                onAddCarLoaded(it.data as AddCarViewData?)
            }
            is State.Error -> {
                onApiError(it.error)
            }
            is State.DismissEvent -> {
                hideLoadingAndRefresh()
            }
            else -> {}
        }
    }

    /**
     * Finds the profile view by profileIndex. If that child is missing or is not a
     * ProfileSectionView, the safe cast skips the view update.
     */
    private fun onPhotoUpdated(resource: State<*>) {
        when (resource) {
            is State.Loading -> {
                (binding?.container?.getChildAt(profileIndex) as? ProfileSectionView)?.showImageLoading()
            }
            is State.Success -> {
                (binding?.container?.getChildAt(profileIndex) as? ProfileSectionView)
                        ?.setImageBase64(resource.data as String?)
                // Stores the returned string under the same preference that renderProfileSection
                // fills from imageUrl.
                sharedPreferences().saveProfileImageUrl(resource.data as String?)
            }
            is State.DismissEvent -> hideLoadingAndRefresh()
            else -> {}
        }
    }

    private fun onSessionUpdated(isSessionUpdated: Boolean) {
        if (isSessionUpdated) {
            myAccountViewModel.loadAccount()
        }
    }

    private fun getNotifications(status: Boolean) {
        // On tablets the notification icon is popped from navigationContainer first, and then the
        // account reloads.
        if (requireContext().isTablet()) {
            popNotificationIcon(childFragmentManager, R.id.navigationContainer)
        }
        myAccountViewModel.loadAccount()

        // A pending action is replayed 50 ms later on the main looper. The lambda reads
        // pendingActionViewData and lastInitiator when it runs, not when it is posted. Any
        // exception is recorded in Crashlytics instead of being thrown.
        if (pendingActionViewData != null) {
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    routeAction(pendingActionViewData, lastInitiator)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }, 50L)
        }
    }

    private fun updateNotificationBubble(status: Boolean) {
        if (status) {
            binding?.trackerLabel?.visible()
        } else {
            binding?.trackerLabel?.gone()
        }
    }

    private fun dismissDialogSheet(b: Boolean?) {
        // Null and false are ignored. True reloads the account and then consumes the event, so it
        // is handled once.
        if (b == true) {
            myAccountViewModel.loadAccount()
            myAccountViewModel.consumeDialogEvent()
        }
    }

    /**
     * Success rebuilds the sections, saves the profile name, updates tracking data before tracking
     * the event, then hides the footer and clears suppressLoading. Loading shows the spinner
     * unless a sign-out set suppressLoading. Error shows the error view. DismissEvent hides the
     * spinner and goes to login.
     */
    private fun renderMyAccount(resource: State<MyAccountViewData?>?) {
        when (resource) {
            is State.Success -> {
                renderSections(resource.data)
                renderSectionsProfile(resource.data)
                myAccountViewModel.let {
                    it.tracker.updateTrackingData(resource.data?.getTrackingData())
                    it.tracker.trackEvent(resource.data?.getTrackingData())
                    it.onPageLoaded()
                }
                binding?.footer?.gone()
                suppressLoading = false
            }

            is State.Loading -> if (!suppressLoading) showLoadingView()

            is State.Error -> {
                onApiError(resource.error)
            }

            is State.DismissEvent -> {
                hideLoadingAndRefresh()
            }

            else -> {}
        }
    }

    /**
     * Skipped while the pull-to-refresh indicator is active, so both indicators never show at
     * once. The error view is hidden while loading.
     */
    fun showLoadingView() {
        val binding = binding ?: return
        if (binding.myAccountSwipe.isRefreshing) return
        binding.myAccountProgress.run {
            visible()
            setLoading(false)
        }
        binding.errorView.gone()
    }

    /**
     * Every DismissEvent handled in this class ends here. It hides the progress view and footer,
     * then calls navigateToLogin.
     */
    private fun hideLoadingAndRefresh() {
        binding?.myAccountProgress?.gone()
        binding?.footer?.gone()
        navigateToLogin()
    }

    // Routes deep link events coming from a URL or a push notification
    private fun handleDeepLinkEvent(deepLinkEvent: DeepLinkEvent?) {
        // A URL deep link routes with initiator "deepLink" and a push routes with "notifications".
        // Any other type, or a null event, is ignored.
        when (deepLinkEvent?.type) {
            "deep_link_url" -> routeAction(deepLinkEvent?.action, "deepLink")
            "deep_link_push" ->
                    routeAction(deepLinkEvent?.action, "notifications")
        }
    }

    private fun routeAction(actionViewData: ActionViewData?, initiator: String?) {
        // Every DialogFragment in the parent fragment manager is dismissed first, so the routed
        // screen is not opened underneath a dialog.
        lastInitiator = initiator
        parentFragmentManager.fragments.filter { it is DialogFragment }.forEach {
            (it as DialogFragment).dismiss()
        }
        // Stored before routing. A route that reaches a signed-in openActionByName with interMedia
        // false clears it again through clearPendingAction.
        pendingActionViewData = actionViewData

        if (actionViewData is MyAccountActionViewData) {
            // getMyAccountAction yields a pair. first is passed as interMedia, and second
            // supplies the action type and page type. A null context or null pair routes nothing.
            val pair = context?.getMyAccountAction(actionViewData)
            pair?.let {
                openActionByName(
                        it.second?.actionType,
                        it.second?.pageType,
                        actionViewData,
                        it.first,
                )
            }
        } else {
            when (actionViewData?.actionType) {
                "showItemDetails" -> {
                    // Item details and listings open the notifications screen only when the
                    // initiator is "notifications". From a URL deep link these two types do
                    // nothing.
                    val isNotificationFlow = initiator == "notifications"

                    if (isNotificationFlow) {
                        openActionByName(
                                "showNotifications",
                                "notification",
                                actionViewData,
                                false,
                        )
                    }
                }
                "showGarage" -> {
                    // The first name goes into the MyAccountActionViewData when signed in. The
                    // second names the page for the full-screen navigation when signed out.
                    openActionByName(
                            "showGarage",
                            "garage",
                            actionViewData
                    )
                }
                "showListing" -> {
                    val isNotificationFlow = initiator == "notifications"
                    if (isNotificationFlow) {
                        openActionByName(
                                "showNotifications",
                                "notification",
                                actionViewData,
                                false,
                        )
                    }
                }
                "webLink" -> {
                    val url = actionViewData?.url
                    // Only a URL that passes isValidURL is opened, either in a matching app or a
                    // custom tab. Any other URL is dropped.
                    if (url != null && url.isValidURL()) {
                        requireContext().attemptToOpenDeepLinkOrCustomTab(url)
                    }
                }
                "openInbox" -> {
                    // openInbox is routed as the "showMessages" action, or the "messages" page
                    // when signed out.
                    openActionByName(
                            "showMessages",
                            "messages",
                            actionViewData,
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * When the user is signed in, the action is rebuilt as a MyAccountActionViewData of
     * actionType, and the original action travels along as deepLinkActionViewData. When signed
     * out, the full-screen navigation opens with actionName under key_cta_deep. For example, a
     * signed-out "showGarage" route opens it with "garage". The pending action is then kept so it
     * can be replayed later.
     */
    private fun openActionByName(
            actionType: String?,
            actionName: String?,
            deepLinkActionViewData: ActionViewData?,
            interMedia: Boolean = false,
    ) {
        val myAccountService = ServiceLocator.get(this)
        if (myAccountService != null && myAccountService.isSignedIn()) {
            parentFragmentManager.handleMyAccountAction(
                    actionViewData = MyAccountActionViewData(actionType),
                    fragment = this,
                    updateMyAccountListener = this,
                    baseTracker = baseViewModel()?.tracker,
                    initiator = lastInitiator,
                    deepLinkActionViewData = deepLinkActionViewData,
                    isMerlinBelloEnabled = merlinBelloEnabled
            )
            // With interMedia true the pending action survives even a signed-in route.
            if (!interMedia) clearPendingAction()
        } else {
            openFullScreenNavigation(
                    R.id.navigationContainer,
                    R.id.full_screen_fragment,
                    bundleOf(getString(R.string.key_cta_deep) to actionName)
            )
        }
    }

    /**
     * The pending deep link in the view model is cleared together with the local fields.
     */
    private fun clearPendingAction() {
        lastInitiator = null
        pendingActionViewData = null
        myAccountViewModel.setPendingDeepLink(null)
    }

    private fun onAddCarLoaded(addCar: AddCarViewData?) {
        // Before showing the add-car step, the account result and the garage state and page data
        // are all cleared.
        hideKeyboard()
        myAccountViewModel.clearAccountResult()
        garageViewModel.apply {
            clearState()
            resetPageData()
        }
        // The HMC flag is set by onBenefitActionClick. While it is true, the add-car screen is not
        // opened from here.
        if (!myAccountViewModel.isHmcFlow()) {
            showAddCar(addCar)
        }
    }

    /**
     * Acts only on RESULT_OK with request code 302. It reads the "HMC_RESULT" extra as a
     * BaseResultAction and passes its params, and its resultId or an empty string, to the garage
     * view model.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 302) {
            val hmcResult = data?.getSerializableExtra("HMC_RESULT") as? BaseResultAction
            val params = hmcResult?.params as HashMap<String, String>
            garageViewModel.onHmcResult(params, hmcResult.resultId.orEmpty())
        }
    }

    private fun showAddCar(addCar: AddCarViewData?) {
        // Tablets open car details with the add-car link. Phones route a "showHmc" action carrying
        // the add-car title and link as its path.
        if (requireContext().isTablet()) {
            openMyCarDetails(addCar?.link.orEmpty())
        } else {
            parentFragmentManager.handleMyAccountAction(
                    actionViewData = ShowHMCActionVD(actionType = "showHmc", title = addCar?.title, path = addCar?.link),
                    fragment = this,
                    updateMyAccountListener = this,
                    baseTracker = baseViewModel()?.tracker
            )
        }
    }

    /**
     * Colours are resolved against the binding's current context. onConfigurationChanged calls
     * this again so the header, title and swipe layout pick up the new resources.
     */
    private fun setUIColor() {
        val binding = binding ?: return
        val ctx = binding.root.context
        binding.header.setBackgroundColor(ContextCompat.getColor(ctx, R.color.backgroundPrimaryColor))
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(ctx, R.color.textPrimaryColor))
        binding.myAccountSwipe.setBackgroundColor(ContextCompat.getColor(ctx, R.color.backgroundColor))
        binding.myAccountSwipe.applyProgressBackgroundColor(requireContext())
    }

    /**
     * Passed as hideLoadingFun in openActionScreen. It hides the error and progress views but
     * leaves the container and its sections as they are.
     */
    fun showEmptyView() {
        binding?.run {
            errorView.gone()
            myAccountProgress.gone()
        }
    }

    private fun onMyAccountItemClick(
            item: MyAccountItemViewData? = null,
            initiator: String? = null,
            deepLinkActionViewData: MyAccountActionViewData? = null
    ) {
        val binding = binding ?: return
        // Taps are ignored while the progress view is showing, so an item cannot start a second
        // action during a load.
        if (binding.myAccountProgress.isVisible) return
        val myAccountService = ServiceLocator.get(this)
        // When the user is signed in, or for any action other than "showOnboarding", the tap goes
        // straight to openAction.
        if (myAccountService != null && myAccountService.isSignedIn()) {
            openAction(item?.getActionViewData(), initiator, deepLinkActionViewData)
            return
        }
        // For a signed-out "showOnboarding" item with a non-blank pageType, the item's action is
        // changed in place. It takes the deep link's actionType, and for "showMessages" also its
        // params and title. The item is then selected and tracked, and the full-screen navigation
        // opens on that pageType. A blank pageType does nothing.
        if (item?.getActionViewData() is MyAccountActionViewData && item.getActionViewData()?.actionType == "showOnboarding") {
            if (!(item.getActionViewData() as MyAccountActionViewData).pageType.isNullOrBlank()) {
                deepLinkActionViewData?.apply {
                    (item.getActionViewData() as MyAccountActionViewData).actionType = this.actionType
                    if (this.actionType == "showMessages") {
                        (item.getActionViewData() as MyAccountActionViewData).params = this.params
                        (item.getActionViewData() as MyAccountActionViewData).title = this.title
                    }
                }
                myAccountViewModel.selectItem(item)
                baseViewModel()?.tracker?.trackEvent(item.getActionViewData()?.trackingViewData)
                val args = bundleOf(
                    getString(R.string.key_cta_deep) to (item.getActionViewData() as MyAccountActionViewData).pageType,
                    "hideNavBottom" to unifiedInbox
                )
                openFullScreenNavigation(R.id.navigationContainer, R.id.full_screen_fragment, args)
            }
            return
        }
        openAction(item?.getActionViewData(), initiator, deepLinkActionViewData)
    }

    fun openAction(
        actionViewData: ActionViewData?,
        initiator: String? = null,
        deepLinkActionViewData: MyAccountActionViewData? = null,
        onSignOutConfirmed: () -> Unit = { }
    ) {
        // Every action opened here is stamped with this class's simple name as actionFrom.
        actionViewData?.actionFrom = MyAccountFragment::class.java.simpleName
        val actionType = actionViewData?.actionType
        when {
            actionType == "loginProfile" || actionType == "signIn" -> {
                // Login opens with animation and returns to this screen afterwards. The slide
                // transition is applied right after the call.
                navigateToLogin(showAnimation = true, returnToCaller = true)
                activity?.overridePendingTransition(R.anim.slide_in_right_left, R.anim.stay_still)
            }
            // For an offer web link, a signed-in user first gets a URL from requestUrl for the
            // current tenant. Success replaces the action's URL and failure keeps the original.
            // Both paths open the action and hide the progress view. A signed-out user opens the
            // original URL directly.
            actionViewData?.actionType == "webLink" && (actionViewData as? MyAccountActionViewData)?.pageType == "offer" -> {
                val serviceImpl = context?.let { ServiceLocator.fromContext(it) }
                if (serviceImpl != null && serviceImpl.isSignedIn()) {
                    binding?.myAccountProgress?.visible()
                    context?.let { ServiceLocator.fromContext(it) }?.requestUrl(
                        AppContext.SessionAuth.tenant().tenant,
                        (actionViewData as MyAccountActionViewData).url.orEmpty(),
                        { url ->
                            (actionViewData as MyAccountActionViewData).url = url
                            openActionScreen(actionViewData, initiator, deepLinkActionViewData, myAccountViewModel)
                            binding?.myAccountProgress?.gone()
                        },
                        {
                            openActionScreen(actionViewData, initiator, deepLinkActionViewData, myAccountViewModel)
                            binding?.myAccountProgress?.gone()
                        }
                    )
                } else {
                    openActionScreen(actionViewData, initiator, deepLinkActionViewData, myAccountViewModel)
                }
            }
            actionViewData?.actionType == "merlinGenericNavigate" -> {
                // The generic navigate action is rebuilt as a NavigateActionVD with the same
                // action data, id and target URL, and the service performs it.
                val navigateActionViewData = NavigateActionVD(
                    KeyActionType.NAVIGATE_ACTION.id,
                    actionId = actionViewData?.actionData?.id,
                    targetUrl = actionViewData?.actionData?.targetUrl
                )
                navigateActionViewData.actionData = actionViewData?.actionData
                context?.let { ServiceLocator.fromContext(it) }?.performAction(navigateActionViewData, requireContext(), this)
            }
            else -> {
                // The screen tracker is switched off for every action except the garage.
                if (actionViewData?.actionType != "showGarage") {
                    ScreenTracker.setScreenActive(false)
                }
                // Only this branch forwards onSignOutConfirmed, so the sign-out callback is never
                // passed along from the login, offer or navigate branches.
                openActionScreen(actionViewData, initiator, deepLinkActionViewData, myAccountViewModel, onSignOutConfirmed)
            }
        }
    }

    private fun openActionScreen(
        actionViewData: ActionViewData?,
        initiator: String? = null,
        deepLinkActionViewData: MyAccountActionViewData? = null,
        myAccountViewModel: MyAccountViewModel,
        onSignOutConfirmed: () -> Unit = { }
    ) {
        // Uses the fragment's own fragment manager and returns without routing if it is null. The
        // loading callbacks map to showLoadingView and showEmptyView.
        val fragmentManager = fragmentManager ?: return
        val _sessionInfoViewModel = secondaryViewModel
        val tracker = baseViewModel()?.tracker
        fragmentManager.handleMyAccountAction(
            actionViewData = actionViewData,
            fragment = this@MyAccountFragment,
            updateMyAccountListener = this@MyAccountFragment,
            showLoadingFun = { showLoadingView() },
            hideLoadingFun = { showEmptyView() },
            baseTracker = tracker,
            initiator = initiator,
            deepLinkActionViewData = deepLinkActionViewData,
            myAccountViewModel = myAccountViewModel,
            hideBottomNav = unifiedInbox,
            isMerlinBelloEnabled = merlinBelloEnabled,
            screenType = myAccountViewModel.screenType.value,
            onSignOutConfirmed = onSignOutConfirmed
        )
    }

    private fun restoreScrollPosition() {
        // Returns without scrolling when no value has been stored yet or the view is gone. A
        // stored value of 340 scrolls the view to y = 340.
        val scrollY = myAccountViewModel.getRetryCount() ?: return
        val scrollView = binding?.scrollView ?: return
        scrollView.scrollTo(0, scrollY.toInt())
    }

    override fun onDismissClick(view: View, error: APIErrorViewData) {
        // Dismissing an error clears the account result. It does not reload.
        myAccountViewModel.clearAccountResult()
    }

    /**
     * Retry is enabled so that a tap on the error view reaches onRetryClick, which reloads. The
     * container is hidden until the next successful render clears the error.
     */
    fun onApiError(apiErrorViewData: APIErrorViewData?) {
        val binding = binding ?: return
        // Both the spinner and the pull-to-refresh indicator are stopped so neither stays visible
        // behind the error. A null apiErrorViewData still shows the error view, with null data.
        binding.myAccountProgress.gone()
        binding.container.gone()
        binding.myAccountSwipe.isRefreshing = false
        apiErrorViewData?.setRetryEnabled(true)
        binding.footer?.gone()
        binding.errorView.visible()
        binding.errorView.setData(apiErrorViewData)
        binding.errorView.setErrorClickHandler(this)
    }

    override fun onRetryClick(view: View, error: APIErrorViewData) {
        // Retry only reloads. The success render then hides the error view and shows the container
        // again.
        myAccountViewModel.loadAccount()
    }

    // Both error interfaces declare the back button; this screen does not react to it.
    override fun onBackClicked(view: View, error: APIErrorViewData) = Unit

    // Stores the profile title so it can be shown outside this screen
    private fun renderSectionsProfile(myAccountViewData: MyAccountViewData?) {
        // Only the first profile section counts. A missing section or a null title saves nothing.
        val profileSection = myAccountViewData?.getSections()?.firstOrNull { it is ProfileSectionViewData } ?: return
        (profileSection as? ProfileSectionViewData)?.title?.let {
            sharedPreferences().saveProfileName(it)
        }
    }

    private fun renderSections(myAccountViewData: MyAccountViewData?) {
        // The container is emptied on every render, so each render helper normally adds its view
        // through the index == childCount branch.
        binding?.apply {
            myAccountSwipe.isRefreshing = false
            myAccountProgress.gone()
            errorView.gone()
            container.also {
                it.visible()
                it.removeAllViews()
            }
        }

        // ComplexTextSectionViewData sections are dropped before rendering, so they take no index
        // in the loop below.
        val sections = if (compareVersion("5.16.0.0") < 0) {
            myAccountViewData?.getSections()?.toMutableList()?.filter { it !is ComplexTextSectionViewData }
        } else {
            myAccountViewData?.getSections()?.toMutableList()?.filter { it !is ComplexTextSectionViewData }
        }

        // The index is the section's position in the filtered list and is used as the container
        // position. It matches childCount only while each earlier section added exactly one view.
        // For example, with [profile, unknown, links], the profile view is added at 0 and the
        // unknown type adds nothing. Links then arrive at index 2 with childCount 1, so neither
        // branch in renderLinksSection runs and nothing is added.
        sections?.forEachIndexed { index, sectionViewData ->
            val sectionType = sectionViewData?.sectionType
            when {
                sectionType == SectionType.PROFILE.type -> { renderProfileSection(
                    index,
                    sectionViewData as ProfileSectionViewData,
                )
                }
                sectionType == SectionType.ACCOUNT_LINKS.type || sectionType == SectionType.SECONDARY_LINKS.type -> { renderLinksSection(
                    index,
                    sectionViewData as LinksSectionViewData,
                )
                }
                sectionType == SectionType.SIGN_OUT.type -> { renderSignOutSection(
                    index,
                    sectionViewData as SignOutSectionViewData,
                )
                }
                // A section container named "myVehicle" is rendered as a vehicle section. Any
                // other section container must be a MyBenefitsSectionViewData, because of the hard
                // cast below.
                sectionType == SectionType.SECTION_CONTAINER.type -> {
                    if ((sectionViewData as? MyVehicleSectionViewData)?.secName == "myVehicle"){
                        renderMyVehicleSection(
                            index,
                            sectionViewData as MyVehicleSectionViewData,
                        )
                    }else{
                        renderBenefitsSection(
                            index,
                            sectionViewData as MyBenefitsSectionViewData)
                    }
                }
                sectionType == SectionType.GENERIC_SINGLE_IMAGE.type -> { renderGenericImage(
                    index,
                    sectionViewData as GenericSingleImageViewData,
                )
                }
            }
        }
        // The last child gets 80 dp of bottom padding while keeping its other padding. An empty
        // container is left alone.
        binding?.apply {
            container?.apply {
                if (childCount > 0) {
                    val lastChild = getChildAt(childCount - 1)
                    lastChild.setPadding(
                        lastChild.paddingLeft,
                        lastChild.paddingTop,
                        lastChild.paddingRight,
                        80.dpToPxInt(),
                    )
                }
            }
        }
    }

    /** The page's single image: full width, and a tap opens its action like any other page action. */
    private fun GenericSingleImageView.bind(data: GenericSingleImageViewData) =
        bind(data, false, null) { action -> openAction(action) }

    /**
     * The other render helpers below follow the same pattern. index == childCount appends a new
     * view. A lower index rebinds the child there if it has the right type, or otherwise removes
     * it and appends a new view, so the replacement ends up at the end and not at index. A higher
     * index adds nothing.
     */
    private fun renderGenericImage(index: Int, genericSingleImage: GenericSingleImageViewData) {
        val context = context ?: return
        val _binding = binding ?: return
        val _parentContainer = _binding.container ?: return
        _parentContainer.context ?: return
        val view: GenericSingleImageView
        when {
            index == _parentContainer.childCount -> {
                view = GenericSingleImageView(context)
                view.bind(genericSingleImage)
                _parentContainer.addView(view)
            }
            index < _parentContainer.childCount -> {
                val childAt =
                    _parentContainer[index]
                if (childAt is GenericSingleImageView) {
                    childAt.bind(genericSingleImage)
                } else {
                    _parentContainer.removeView(childAt)
                    view = GenericSingleImageView(context)
                    view.bind(genericSingleImage)
                    _parentContainer.addView(view)
                }
            }
        }
    }

    /**
     * A fresh click listener is set on every bind, including rebinds of an existing view. Item
     * taps always go through onMyAccountItemClick with no initiator or deep link.
     */
    private fun renderLinksSection(index: Int, linksSectionViewData: LinksSectionViewData) {
        val context = context ?: return
        val _binding = binding ?: return
        val _parentContainer = _binding.container ?: return
        _parentContainer.context ?: return
        val linksSectionView: LinksSectionView
        when {
            index == _parentContainer.childCount -> {
                linksSectionView = LinksSectionView(context)
                linksSectionView.setData(linksSectionViewData)
                linksSectionView.setOnItemClick(
                    object :
                    LinksSectionView.OnItemClickListener {
                        override fun onItemClick(view: View, item: MyAccountItemViewData) {
                            onMyAccountItemClick(
                                item,
                                initiator = null,
                                deepLinkActionViewData = null,
                            )
                        }
                    },
                )
                _parentContainer.addView(linksSectionView)
            }
            index < _parentContainer.childCount -> {
                val childAt =
                    _parentContainer[index]
                if (childAt is LinksSectionView) {
                    childAt.setData(linksSectionViewData)
                    childAt.setOnItemClick(
                        object :
                        LinksSectionView.OnItemClickListener {
                            override fun onItemClick(view: View, item: MyAccountItemViewData) {
                                onMyAccountItemClick(item, initiator = null, deepLinkActionViewData = null)
                            }
                        },
                    )
                } else {
                    _parentContainer.removeView(childAt)
                    linksSectionView = LinksSectionView(context)
                    linksSectionView.setData(linksSectionViewData)
                    linksSectionView.setOnItemClick(
                        object :
                        LinksSectionView.OnItemClickListener {
                            override fun onItemClick(view: View, item: MyAccountItemViewData) {
                                onMyAccountItemClick(item, initiator = null, deepLinkActionViewData = null)
                            }
                        },
                    )
                    _parentContainer.addView(linksSectionView)
                }
            }
        }
    }

    /**
     * The 16 dp corner radius is set only when a new view is created. A rebound view keeps the
     * radius it already has.
     */
    private fun renderBenefitsSection(index: Int, benefitItemSectionViewData: MyBenefitsSectionViewData) {
        val context = context ?: return
        val _binding = binding ?: return
        val _parentContainer = _binding.container ?: return
        _parentContainer.context ?: return
        val benefitItemSectionView: BenefitsSectionView
        when {
            index == _parentContainer.childCount -> {
                benefitItemSectionView = BenefitsSectionView(context)
                benefitItemSectionView.setCardCornerRadius(16f)
                benefitItemSectionView.bind(benefitItemSectionViewData, object : BenefitItemClickListener {
                    override fun onItemClick(action: ActionViewData?, view: View) {
                        onBenefitActionClick(action)
                    }
                })
                _parentContainer.addView(benefitItemSectionView)
            }
            index < _parentContainer.childCount -> {
                val childAt =_parentContainer[index]
                if (childAt is BenefitsSectionView) {
                    childAt.bind(benefitItemSectionViewData, object: BenefitItemClickListener {
                        override fun onItemClick(action: ActionViewData?, view: View) {
                            onBenefitActionClick(action)
                        }
                    })
                } else {
                    _parentContainer.removeView(childAt)
                    benefitItemSectionView = BenefitsSectionView(context)
                    benefitItemSectionView.setCardCornerRadius(16f)
                    benefitItemSectionView.bind(benefitItemSectionViewData, object : BenefitItemClickListener {
                        override fun onItemClick(action: ActionViewData?, view: View) {
                            onBenefitActionClick(action)
                        }
                    })
                    _parentContainer.addView(benefitItemSectionView)
                }
            }
        }
    }


    /**
     * Each carousel or container item renders at the same index. With items [carousel, container]
     * at index 1 and childCount 1, the carousel is appended and childCount becomes 2. The
     * container then finds a carousel at index 1, removes it and appends itself. Null items mean
     * nothing is rendered, and other item types are skipped.
     */
    private fun renderMyVehicleSection(index: Int, myVehicleSectionViewData: MyVehicleSectionViewData) {
        val dataContainer = myVehicleSectionViewData.items ?: return
        dataContainer.forEach { item ->
            val sectionType = item?.sectionType
            if (sectionType == SectionType.GENERIC_CAROUSEL.type) {
                renderCarousel(index, myVehicleSectionViewData)
            } else if (sectionType == SectionType.SECTION_CONTAINER.type){
                renderVehicleContainer(index, myVehicleSectionViewData)
            }
        }
    }

    private fun renderProfileSection(index: Int, profileSectionViewData: ProfileSectionViewData) {
        // The index is recorded before any early return, so onPhotoUpdated targets this position
        // even if no view was added.
        profileIndex = index
        val context = context ?: return
        val _binding = binding ?: return
        val _parentContainer = _binding.container ?: return
        _parentContainer.context ?: return
        when {
            index == _parentContainer.childCount -> {
                val profileSectionView = ProfileSectionView(context)
                // The image URL preference is written only when a new profile view is created.
                // Rebinding an existing view leaves it unchanged.
                sharedPreferences().saveProfileImageUrl(profileSectionViewData.imageUrl.orEmpty())
                profileSectionView.setData(profileSectionViewData)
                profileSectionView.setActionClick(accountItemsClickHandler)
                _parentContainer.addView(profileSectionView)
            }
            index < _parentContainer.childCount -> {
               val childAt = _parentContainer[index]
                if (childAt is ProfileSectionView) {
                    childAt.setData(profileSectionViewData)
                    childAt.setActionClick(accountItemsClickHandler)
                } else {
                    _parentContainer.removeView(childAt)
                    val view = ProfileSectionView(context)
                    sharedPreferences().saveProfileImageUrl(profileSectionViewData.imageUrl.orEmpty())
                    view.setData(profileSectionViewData)
                    view.setActionClick(accountItemsClickHandler)
                    _parentContainer.addView(view)
                }
            }

        }
    }

    /**
     * The sign-out view shares the account item click handler. Its sign-out confirmation reaches
     * the footer and suppressLoading through AccountItemsClickHandler.
     */
    private fun renderSignOutSection(
        index: Int,
        signOutSectionViewData: SignOutSectionViewData
        ) {
        val context = context ?: return
        val _binding = binding ?: return
        val _parentContainer = _binding.container ?: return
        _parentContainer.context ?: return
        when {
            index == _parentContainer.childCount -> {
                val profileSectionView = SignOutSectionView(context)
                profileSectionView.setData(signOutSectionViewData)
                profileSectionView.setActionClick(accountItemsClickHandler)

                _parentContainer.addView(profileSectionView)
            }
            index < _parentContainer.childCount -> {
               val childAt =
                    _parentContainer[index]
                if (childAt is SignOutSectionView) {
                    childAt.setData(signOutSectionViewData)
                    childAt.setActionClick(accountItemsClickHandler)
                } else {
                    _parentContainer.removeView(childAt)
                    val view = SignOutSectionView(context)
                    view.setData(signOutSectionViewData)
                    view.setActionClick(accountItemsClickHandler)
                    _parentContainer.addView(view)
                }
            }
        }
    }

    private fun renderVehicleContainer(index: Int, myVehicleSection: MyVehicleSectionViewData) {
        val context = context ?: return
        val _binding = binding ?: return
        val _parentContainer = _binding.container ?: return
        _parentContainer.context ?: return
        when {
            index == _parentContainer.childCount -> {
                val vehicleContainerView = MyVehicleContainerView(context)
                vehicleContainerView.setData(myVehicleSection)
                vehicleContainerView.setOnItemClick(object : MyVehicleContainerView.OnItemClickListener {
                    override fun onItemClick(item: TextBoxViewData?, hmcMyAccount: Boolean) {
                        // Every vehicle tap marks the flow as started from My Vehicle before the
                        // garage action opens.
                        myAccountViewModel.setFromMyVehicle(true)
                        openGarageAction(item?.getActionViewData())
                    }
                })
                _parentContainer.addView(vehicleContainerView)
            }
            index < _parentContainer.childCount -> {
                val childAt =_parentContainer[index]
                if (childAt is MyVehicleContainerView) {
                    childAt.setData(myVehicleSection)
                    childAt.setOnItemClick(object : MyVehicleContainerView.OnItemClickListener {
                        override fun onItemClick(item: TextBoxViewData?, hmcMyAccount: Boolean) {
                            myAccountViewModel.setFromMyVehicle(true)
                            openGarageAction(item?.getActionViewData())
                        }
                    })
                } else {
                    _parentContainer.removeView(childAt)
                    val vehicleContainerView = MyVehicleContainerView(context)
                    vehicleContainerView.setData(myVehicleSection)
                    vehicleContainerView.setOnItemClick(object : MyVehicleContainerView.OnItemClickListener {
                        override fun onItemClick(item: TextBoxViewData?, hmcMyAccount: Boolean) {
                            myAccountViewModel.setFromMyVehicle(true)
                            openGarageAction(item?.getActionViewData())
                        }
                    })
                    _parentContainer.addView(vehicleContainerView)
                }
            }

        }
    }

    private fun renderCarousel(index: Int, singleSectionViewData: MyVehicleSectionViewData) {
        val context = context ?: return
        val _binding = binding ?: return
        val _parentContainer = _binding.container ?: return
        _parentContainer.context ?: return
        when {
            index == _parentContainer.childCount -> {
                val carousel = MyCarCarouselView(context)
                carousel.setOnItemClick(carouselClickListener())
                carousel.setData(singleSectionViewData)

                _parentContainer.addView(carousel)
            }
            index < _parentContainer.childCount -> {
                val childAt = _parentContainer[index]
                if (childAt is MyCarCarouselView) {
                    // Rebinding an existing carousel installs a listener that sends every action
                    // to openActionScreen. New carousels use carouselClickListener instead, which
                    // opens car details directly on tablets.
                    childAt.setOnItemClick(object : MyCarCarouselView.OnItemClickListener {
                        override fun onDisclaimerClick(action: ActionViewData?) {
                            openWebLinkDisclaimer(action)
                        }

                        override fun onActionClick(action: ActionViewData?) {
                            openActionScreen(action, "myCarSectionInitiator", null, myAccountViewModel)
                        }
                    })
                    childAt.setData(singleSectionViewData)
                } else {
                    _parentContainer.removeView(childAt)
                    val carousel = MyCarCarouselView(context)
                    carousel.setOnItemClick(carouselClickListener())
                    carousel.setData(singleSectionViewData)
                    _parentContainer.addView(carousel)
                }
            }
        }
    }

    /**
     * On tablets, "showMyCarDetails" opens car details with the action's modelId, or an empty id
     * when the action is not a MyAccountActionViewData. All other cases open through
     * openActionScreen with the "myCarSectionInitiator" initiator.
     */
    private fun carouselClickListener() =
        object : MyCarCarouselView.OnItemClickListener {
            override fun onDisclaimerClick(action: ActionViewData?) {
                openWebLinkDisclaimer(action)
            }

            override fun onActionClick(action: ActionViewData?) {
                if (action?.actionType == "showMyCarDetails" && requireContext().isTablet()) {
                    openMyCarDetails((action as? MyAccountActionViewData)?.modelId.orEmpty())
                } else {
                    openActionScreen(action, "myCarSectionInitiator", null, myAccountViewModel)
                }
            }
        }

    /**
     * Garage actions are tracked with the garage view model's tracker, not the account one.
     */
    private fun openGarageAction(action: ActionViewData?) {
        parentFragmentManager.handleMyAccountAction(
            actionViewData = action,
            fragment = this,
            updateMyAccountListener = this,
            baseTracker = garageViewModel.tracker
        )
    }

    private fun onBenefitActionClick(action: ActionViewData?) {
        // A barcode action must be a MyAccountActionViewData. It is tracked and its page fetched,
        // and the result reaches the screen through barCodeData in ShowBarCodeBottomSheet. No
        // screen is opened here.
        if (action?.actionType == "showBarcode") {
            val barCodeAction = action as MyAccountActionViewData
            with(myAccountViewModel) {
                tracker.updateTrackingData(barCodeAction.trackingViewData)
                tracker.trackEvent(barCodeAction.trackingViewData)
                fetchBarCodePage(barCodeAction.barCodeUrl, barCodeAction.getMethod())
            }
            return
        }
        // The HMC flag is set for every other benefit action, true only for "showHmc".
        // onAddCarLoaded reads it later.
        myAccountViewModel.setHmcFlow(action?.actionType == "showHmc")
        // The match ignores case, so "Bp" also matches. A null URL gives null, which orFalse turns
        // into false, so no result launcher is passed.
        val opensExternalFlow = action?.url?.contains("bp", ignoreCase = true)
        parentFragmentManager.handleMyAccountAction(
            actionViewData = action,
            fragment = this,
            updateMyAccountListener = this,
            baseTracker = myAccountViewModel.tracker,
            resultLauncher = if (opensExternalFlow.orFalse()) activityResultLauncher else null
        )
    }

    private fun openWebLinkDisclaimer(action: ActionViewData?) {
        // Only a WebLinkActionVD with at least one content entry shows a dialog. The header is the
        // first value's text and the body the last value's text, so a single value fills both.
        val webLinkActionViewData = action as? WebLinkActionVD
        val contentViewData = webLinkActionViewData?.getContent()?.firstOrNull() ?: return
        val header = contentViewData.values?.first()?.text
        val body = contentViewData.values?.lastOrNull()?.text.orEmpty()

        baseViewModel()?.tracker?.trackEvent(webLinkActionViewData?.trackingViewData)

        (binding?.root as? ViewGroup)?.let {
            requireActivity().openDisclaimerWebLinkDialog(header, body, false, it)
        }

    }

    /**
     * Collects the dialog flag, the loading flag and the barcode state. showSheet and isLoading
     * are copied from them on each recomposition. The drag handle appears only after the first
     * composition, through the Unit-keyed effect.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun ShowBarCodeBottomSheet() {
        val isSheetVisible by myAccountViewModel.barCodeDialogVisible.collectAsState()
        val isBarCodeLoading by myAccountViewModel.unlinkAccountLoading.collectAsState()
        val barCodeState by myAccountViewModel.barCodeData.collectAsState()
        var showSheet by remember { mutableStateOf(false) }
        var barCodeViewData by rememberSaveable { mutableStateOf<TQBarCodeViewData?>(null) }
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        var isLoading by remember { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()
        var showDragHandle by remember { mutableStateOf(false) }

        LaunchedEffect(Unit) {
            showDragHandle = true
        }

        showSheet = isSheetVisible
        isLoading = isBarCodeLoading

        when (barCodeState) {
            is State.Loading -> {
                // While the barcode loads, the loader is drawn in place, outside any sheet.
                LoadingViewComponent(LoaderBackgroundConfig.FIXED_SIZE)
            }
            is State.Success -> {
                // These calls run in the composition body. They repeat on each recomposition while
                // the state stays Success, which keeps the sheet flag set.
                barCodeViewData = (barCodeState as State.Success<TQBarCodeViewData?>).data
                with(myAccountViewModel) {
                    setBarCodeData(barCodeViewData)
                    showBottomSheetBarCodeDialog()
                    stopBarCodeLoading()
                }
            }
            is State.Error -> {
                // Keyed on the state, so each new error hides the sheet, stops loading and shows
                // one dialog. Missing error fields fall back to the generic strings.
                LaunchedEffect(barCodeState) {
                    with(myAccountViewModel) {
                        hideBottomSheetBarCodeDialog()
                        stopBarCodeLoading()
                    }
                    val error = (barCodeState as? State.Error<TQBarCodeViewData?>)?.error
                    context?.showErrorDialog(
                        error?.title.orDefault(getString(R.string.generic_error_title)),
                        error?.message.orDefault(getString(R.string.generic_error_message)),
                        error?.buttonText.orDefault(getString(R.string.generic_error_button)),
                    )
                }
            }
            else -> {}
        }

        if (showSheet) {
            // Phones get a modal bottom sheet and tablets a plain dialog with the same content.
            // Dismissing either hides the sheet state first and then clears the view model flag.
            if (!LocalContext.current.isTablet()) {
                ModalBottomSheet(
                    onDismissRequest = {
                        coroutineScope.launch {
                            sheetState.hide()
                            myAccountViewModel.hideBottomSheetBarCodeDialog()
                        }
                    },
                    sheetState = sheetState,
                    containerColor = ColorUtils.tqBackground.toComposeColor(),
                    dragHandle = {
                        if (showDragHandle) {
                            Surface(
                                modifier = Modifier.padding(top = 12.dp),
                                shape = RoundedCornerShape(2.dp),
                                color = ColorDictionary.BORDER_DEFAULT.toColor(),
                            ) {
                                Box(modifier = Modifier.size(width = 32.dp, height = 4.dp))
                            }
                        }
                    },
                ) {
                    Box(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Column(modifier = Modifier.wrapContentHeight()) {
                            BottomSheetDialogBarcode()
                        }
                        // An 80 dp loader is drawn over the content while unlinkAccountLoading is
                        // true.
                        if (isLoading) {
                            Box(modifier = Modifier.size(80.dp).align(Alignment.Center)) {
                                LoadingViewComponent(LoaderBackgroundConfig.FIXED_SIZE)
                            }
                        }
                    }
                }
            } else {
                Dialog(
                    onDismissRequest = {
                        coroutineScope.launch {
                            sheetState.hide()
                            myAccountViewModel.hideBottomSheetBarCodeDialog()
                        }
                    },
                ) {
                    Box(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Column(modifier = Modifier.wrapContentHeight()) {
                            BottomSheetDialogBarcode()
                        }
                        if (isLoading) {
                            Box(modifier = Modifier.size(80.dp).align(Alignment.Center)) {
                                LoadingViewComponent(LoaderBackgroundConfig.FIXED_SIZE)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the current barcode value and draws nothing unless it is a TQBarCodeViewData. The top
     * navigation bar's back arrow is turned off on the model itself. A tap performs its action and
     * then closes the sheet.
     */
    @Composable
    private fun BottomSheetDialogBarcode() {
        val barCodeData = myAccountViewModel.barCodeData.value.data as? TQBarCodeViewData ?: return
        val topNavigationBar = barCodeData.nav?.firstOrNull { it.variant == NavigationBarVariant.TOP }
        if (topNavigationBar != null) {
            topNavigationBar.showBackArrow = false
            TQNavigationBarComponent(
                modifier = if (!LocalContext.current.isTablet()) Modifier.padding(end = 8.dp) else Modifier,
                model = topNavigationBar,
                onClick = { tqAction ->
                    val viewModel = myAccountViewModel
                    tqAction.performTQAction(viewModel)
                    viewModel.hideBottomSheetBarCodeDialog()
                },
                containerColor = ColorUtils.tqBackground.toComposeColor(),
            )
        }
        // Items are keyed by type and position, so repeated types stay unique. For example, two
        // "text" items give "text_0" and "text_1". A null dataList gives zero items. Each item's
        // action is mapped by the view model and then routed.
        if (barCodeData.data != null) {
            LazyColumn {
                items(
                    count = barCodeData.dataList?.size.orDefault(0),
                    key = { index -> "${barCodeData.dataList?.get(index)?.type}_$index" },
                ) { index ->
                    barCodeData.dataList?.get(index)?.let { item ->
                        renderComponent(
                            base = item,
                            onAction = { action ->
                                val actionViewData = myAccountViewModel.mapActionViewData(action)
                                parentFragmentManager.handleMyAccountAction(
                                    actionViewData = actionViewData,
                                    fragment = this@MyAccountFragment,
                                    updateMyAccountListener = this@MyAccountFragment,
                                    baseTracker = baseViewModel()?.tracker,
                                    myAccountViewModel = myAccountViewModel,
                                )
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * An inner class so it can reach the fragment's view model, binding and suppressLoading. It
     * serves the profile and sign-out views and the binding adapter.
     */
    inner class AccountItemsClickHandler {
        fun onActionClick(actionViewData: ActionViewData?) {
            // The nullable String equals extension returns false for a null action type. On an
            // expanded screen, a profile login first resets the profile. context!! requires the
            // fragment to be attached.
            if (actionViewData?.actionType.equals("loginProfile")) {
                if (context!!.isExpandedScreen()) {
                    myAccountViewModel.resetProfile()
                }
            }
            // Every click clears the pending-login flag before the action opens. The sign-out
            // confirmation shows the footer and suppresses the spinner for the reload that
            // follows, until the next Success hides the footer again.
            setPendingLogin(false)
            openAction(actionViewData, onSignOutConfirmed = {
                fragmentBinding?.footer?.visible()
                suppressLoading = true
            })
        }
    }

    companion object
}
