package au.com.sollatra.basemodule

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import au.com.sollatra.R
import deeplink.DeepLinkRouter
import bottomnavigation.BottomNavigator
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.events.EventBus
import au.com.sollatra.basemodule.events.deeplink.DeepLinkEvent
import au.com.sollatra.basemodule.events.deeplink.DeepLinkEvents
import au.com.sollatra.basemodule.navigation.FragmentNavigator
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent
import errorview.ApiErrorClickListener
import au.com.sollatra.basemodule.util.ScreenType
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * Base of the screens shown inside a tab. A screen gives its layout (getLayoutId) or builds its
 * own view, sets its views up in initView, and, when shouldTrackScreen says so, tracks a screen
 * view under getScreenName each time it is resumed. idNavigation and idPositionTab say which tab
 * stack it belongs to.
 */
abstract class BaseFragment : Fragment() {

    /** The tab stack this screen was opened in. */
    var idNavigation: String? = null

    /** The position of that tab. */
    var idPositionTab: Int = 0

    /** Where this screen sits in its tab stack ("home/listing/detail"). */
    var tagIntoNavigation: String? = null
        private set

    /** The host that opens screens above this one; set when the host is a FragmentNavigator. */
    var navigationListener: FragmentNavigator? = null
        private set

    protected val screenTracker: Tracker by lazy { Tracker() }

    fun setNavigationListener(listener: FragmentNavigator?) {
        navigationListener = listener
    }

    /** The tab host that pushes and removes screens of this screen's stack (set on attach). */
    private var fragmentNavigator: fragmentnav.FragmentNavigator? = null

    fun setFragmentNavigator(navigator: fragmentnav.FragmentNavigator?) {
        fragmentNavigator = navigator
    }

    fun getFragmentNavigator(): fragmentnav.FragmentNavigator? = fragmentNavigator

    fun setTagIntoNavigation(tag: String?) {
        tagIntoNavigation = tag
    }

    /** The name of this screen in its tab stack. */
    open fun tagName(): String = javaClass.simpleName

    /** Drops the views the screen keeps for reuse; a screen that keeps none has nothing to drop. */
    open fun clearViewCache() = Unit

    /** The layout inflated for this screen; 0 when the screen builds its own view. */
    open fun getLayoutId(): Int = 0

    /** The layout inflated for this screen, as the newer screens name it (getLayoutId by default). */
    open fun layoutId(): Int = getLayoutId()

    /** Called when the screen becomes the visible one of its tab again. */
    open fun onResumeFragment() = Unit

    /** Called when the screen stops being the visible one of its tab (its host pauses it). */
    open fun onPauseFragment() = Unit

    /** Called when the user tries again from a search that gave no result. */
    open fun onTryAgainAfterNoResult() = Unit

    /** Called when the user pulls to refresh the screen. */
    open fun onRefresh() = Unit

    /** Called when the app config has been reloaded, for screens that depend on it. */
    open fun reloadAppConfig() = Unit

    /** The tab host the screen sits in, when its activity is one (the app's main screen). */
    val bottomNavigator: BottomNavigator?
        get() = activity as? BottomNavigator

    /** The app's router of named screens (AppContext.getRouter); null while the app builds none. */
    val router: app.navigation3.Router?
        get() = AppContextHolder.session?.getRouter()

    /** Whether the host hides its bottom bar while this screen shows. */
    open fun hideBottomBar(): Boolean = false

    /** Whether the screen shows its toolbar (the legacy sell and inbox screens that have one say so). */
    open fun shouldShowToolbar(): Boolean = false

    /** Whether the screen's toolbar shows the up arrow (the legacy sell gallery pages, which show their own actions, say no). */
    open fun hasHomeButton(): Boolean = true

    /** Whether the screen's layout brings its own toolbar (the host then shows none for it). */
    open fun hasCustomToolbar(): Boolean = false

    /** The member's session ended while the screen was shown: the member is asked to sign in again. */
    open fun onSignedOut() = navigateToSignIn(null, false)

    /** The tag the screen is shown under (the legacy sell screens name their own). */
    open fun getFragmentTag(): String = tagName()

    /** The hide-bottom-bar flag a screen takes from its arguments (and returns from hideBottomBar). */
    private var hideNavBottom = false

    fun setHideNavBottom(hide: Boolean) {
        hideNavBottom = hide
    }

    fun getHideNavBottom(): Boolean = hideNavBottom

    /** Loads the screen's data; called each time the screen starts. */
    open fun loadOnStart() = Unit

    /** Shows a failed request's error; the host's error view unless the screen draws its own. */
    open fun showError(apiErrorViewData: APIErrorViewData?) = showApiError(apiErrorViewData)

    /** Shows the generic error. */
    fun showDefaultError() = showError(APIErrorViewData())

    /** Called with the new screen type when the layout changes between phone and tablet. */
    open fun screenTypeChangeListener(): ((ScreenType) -> Unit)? = null

    /** The screen's view model, whose tracker tracks the screen's events. */
    open fun baseViewModel(): BaseViewModel? = null

    /** Called the first time the screen resumes, to load what it shows once. */
    open fun onFirstResume() = Unit

    private var resumedOnce = false

    /** Retries what failed to load; the screens that can retry override it. */
    open fun onRetry() = Unit

    /** A loading dialog the screen shows over itself, closed by dismissLoadingDialog. */
    protected var loadingDialog: Dialog? = null

    /** Told once the screen has drawn a loaded page (a listing page). */
    var pageLoadListener: PageLoadListener? = null

    interface PageLoadListener {
        fun onPageLoaded()
    }

    /** Closes the loading dialog shown over the screen, if any. */
    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /** Tells the user the flow can't go on: a dialog whose OK leaves the screen (as back does). */
    fun showDismissDialog() {
        val host = activity ?: return
        AlertDialog.Builder(host)
            .setMessage(R.string.base_error_dismiss_message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> host.onBackPressedDispatcher.onBackPressed() }
            .show()
    }

    /** Tells the member that their session has expired; OK leaves the screen (as back does). */
    open fun showMessageCloseSessionExpired() {
        val host = activity ?: return
        AlertDialog.Builder(host)
            .setMessage(R.string.base_session_expired_message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> host.onBackPressedDispatcher.onBackPressed() }
            .show()
    }

    /** Shows the no-connection error through the host's error view, with its retry when asked. */
    open fun showNoConnectionView(isRetryEnabled: Boolean = false) {
        showApiError(APIErrorViewData(message = getString(R.string.generic_no_connection_message), retryEnabled = isRetryEnabled))
    }

    /** Shows an error message through the host's error view. */
    open fun showErrorView(message: String?) {
        showApiError(APIErrorViewData(message = message))
    }

    /** Shows the error view of a failed request; the host activity draws it when it can. */
    open fun showApiError(apiErrorViewData: APIErrorViewData?) {
        (activity as? GlobalErrorViewHandler)?.showGlobalErrorView(apiErrorViewData)
    }

    /**
     * Shows the error of a failed request in the screen's own [errorView]: the error's text (or
     * [customMessage]), its retry button when [shouldShowActionableButton] (running
     * [onActionableButtonCallBack]) and its close button when [shouldShowActionableFooter] (running
     * [onHomeButtonCallback]); the view's action button runs [onCallUsCallback].
     */
    open fun showApiError(
        viewData: APIErrorViewData?,
        shouldShowActionableButton: Boolean,
        shouldShowActionableFooter: Boolean,
        errorView: APIErrorViewComponent,
        onHomeButtonCallback: () -> Unit,
        onActionableButtonCallBack: () -> Unit,
        onCallUsCallback: () -> Unit = {},
        isFullScreenError: Boolean = false,
        customMessage: String? = null
    ) {
        val data = (viewData ?: APIErrorViewData()).apply {
            customMessage?.let { message = it }
            retryEnabled = shouldShowActionableButton
            showCloseButton = shouldShowActionableFooter
            isFullScreen = isFullScreenError
        }
        errorView.setErrorClickHandler(object : ApiErrorClickListener {
            override fun onRetryClick(view: View, error: APIErrorViewData) = onActionableButtonCallBack()
            override fun onCloseClick(view: View, error: APIErrorViewData) = onHomeButtonCallback()
            override fun onActionButtonClick(view: View, error: APIErrorViewData) = onCallUsCallback()
        })
        errorView.setData(data)
        errorView.visibility = View.VISIBLE
    }

    /** Shows the error of a failed request with the screen's own close and try-again actions (through showApiErrorView). */
    fun showGlobalErrorView(
        apiErrorViewData: APIErrorViewData?,
        customCloseButtonAction: (() -> Unit)? = null,
        customTryAgainButtonAction: (() -> Unit)? = null
    ) = showApiErrorView(apiErrorViewData, customCloseButtonAction, customTryAgainButtonAction, null, null)

    /** Shows the error of a failed request; a screen with its own error view shows it there, with the given actions. */
    open fun showApiErrorView(
        apiErrorViewData: APIErrorViewData?,
        customCloseButtonAction: (() -> Unit)?,
        customTryAgainButtonAction: (() -> Unit)?,
        customSettingsButtonAction: (() -> Unit)?,
        customButtonAction: (() -> Unit)?,
    ) = showApiError(apiErrorViewData)

    /** Shows the screen's own error view in place of its content (the screen's showErrorView). */
    open fun showCustomAPIErrorView() = showErrorView(null)

    /**
     * Opens sign-in (or sign-up when showSignUp is set) through the deep-link channel the main
     * screen routes; source says which screen asked.
     */
    fun navigateToSignIn(source: String? = null, showSignUp: Boolean) {
        val action = ActionViewData(actionType = if (showSignUp) "signUp" else "signIn", target = source)
        EventBus.get(DeepLinkEvents::class.java).publisher().post(DeepLinkEvent(action, source))
    }

    /** The sign-in screen opened by navigateToLogin hands its result to onLoginActivityResult. */
    private val loginLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onLoginActivityResult(it) }

    /** Set while a sign-in this screen opened has not been answered (cleared by clearLoginRequest). */
    var isLoginRequested: Boolean = false
        private set

    /**
     * Opens the sign-in screen for a result (onLoginActivityResult), as a dismissible sign-in; with
     * returnToCaller its back arrow comes back to this screen, with showAnimation it slides in.
     */
    fun navigateToLogin(showAnimation: Boolean = false, returnToCaller: Boolean = false) {
        isLoginRequested = true
        DeepLinkRouter.startActivityForResult(
            loginLauncher,
            requireContext(),
            "app://dordador/DordaDorActivity",
            bundleOf("showDismissibleSignIn" to true, "isVisibleOnBack" to returnToCaller)
        )
        if (showAnimation) activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left_no_fade)
    }

    /** The sign-in screen's result; screens that open it override this. */
    open fun onLoginActivityResult(result: ActivityResult) = Unit

    fun clearLoginRequest() {
        isLoginRequested = false
    }

    /** The screen name tracked on resume. */
    open fun getScreenName(): String? = screenName()

    /** The screen name under the legacy screens' name for it (ForgotPasswordFragment). */
    open fun screenName(): String? = null

    /** Whether the host shows its toolbar over this screen (the legacy screens' name for shouldShowToolbar). */
    open fun showsToolbar(): Boolean = shouldShowToolbar()

    /**
     * Shows that the screen waits for a request: the form in [container] is dimmed and takes no taps, and
     * [button] (the one that sent the request) is disabled. [hideLoading] undoes it.
     */
    fun showLoading(container: View?, button: View?, colorRes: Int = 0) {
        container?.apply { alpha = LOADING_ALPHA; isEnabled = false }
        button?.isEnabled = false
        loadingButton = button
    }

    fun hideLoading(container: View?) {
        container?.apply { alpha = 1f; isEnabled = true }
        loadingButton?.isEnabled = true
        loadingButton = null
    }

    private var loadingButton: View? = null

    open fun shouldTrackScreen(): Boolean = false

    open fun isFullScreen(): Boolean = false

    /** Called once the view is created, to set the views up. */
    open fun initView() = Unit

    /** Called when Back closes this screen. */
    open fun onBackPressFragment() = Unit

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is fragmentnav.FragmentNavigator) fragmentNavigator = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            idNavigation = it.getString(KEY_ID_NAVIGATION, idNavigation)
            idPositionTab = it.getInt(KEY_ID_POSITION_TAB, idPositionTab)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = layoutId()
        return if (layoutId != 0) inflater.inflate(layoutId, container, false)
        else super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        loadOnStart()
    }

    override fun onResume() {
        super.onResume()
        if (!resumedOnce) {
            resumedOnce = true
            onFirstResume()
        }
        if (shouldTrackScreen()) trackScreen()
    }

    /** Tracks a screen view under getScreenName; a screen without a name tracks nothing. */
    open fun trackScreen() {
        val name = getScreenName() ?: return
        screenTracker.trackScreen(TrackingViewData(screenName = name))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_ID_NAVIGATION, idNavigation)
        outState.putInt(KEY_ID_POSITION_TAB, idPositionTab)
    }

    private companion object {
        const val KEY_ID_NAVIGATION = "idNavigation"
        const val KEY_ID_POSITION_TAB = "idPositionTab"
        const val LOADING_ALPHA = 0.5f
    }
}
