/*
 * Runs the splash screen: it waits until the app config has loaded successfully and the
 * notification-permission step is done, then acts on that config once. Depending on the config, it
 * opens the force-upgrade screen, the sign-in screen or the main screen. onCreate reads the
 * deeplink flag. onViewCreated starts collecting AppConfigManager state and starts or skips the
 * permission request. Whichever of the permission result or a SuccessState comes second calls
 * handleAppConfig; the flags isReadyToProceed and configApplied are shared by both paths for this.
 * A config error shows a dialog whose retry clears configApplied and fetches the config again.
 */
package au.com.sollatra.buyingmodule.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.api.utils.MemoryCache
import au.com.sollatra.globalapp.ui.forceUpgrade.ForceUpgradeActivity
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleTypes
import au.com.sollatra.basemodule.util.UiHelpers
import au.com.sollatra.basemodule.util.base64UrlEncode
import au.com.sollatra.basemodule.util.compareVersion
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model.newConfig.AppConfigModel
import au.com.sollatra.retailbasemodule.common.viewdata.config.ConfigFeatures
import au.com.sollatra.retailbasemodule.config.AppConfigManager
import au.com.sollatra.retailbasemodule.config.AppConfigState
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import common.R
import session.SessionProvider
import dagger.hilt.android.AndroidEntryPoint
import deeplink.DeepLinkRouter
import errorview.ApiErrorClickListener
import extensions.makeVisible
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import permission.Permission
import permission.PermissionRequest
import permissions.rejection.PermissionRejectionStore
import storage.EnvironmentStore
import colors.getThemeColor
import timber.log.Timber
import au.com.sollatra.retailbasemodule.api.data.model.config.upgrade.UpgradePromptSettings

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    @Inject
    lateinit var appConfigManager: AppConfigManager

    private var loadingIndicator: DotLoadingIndicatorView? = null
    /**
     * Stops the sign-in screen from being opened more than once. It is cleared again in
     * onResumeFragment and reloadAppConfig.
     */
    private var hasNavigated = false
    /**
     * Set once the notification-permission step has finished or been skipped. Until then, a
     * successful config is held back.
     */
    private var isReadyToProceed = false
    /**
     * Makes handleAppConfig run at most once per successful config. Only the error dialog's retry
     * clears it.
     */
    private var configApplied = false
    /**
     * Read from the arguments in onCreate. When true, navigateToMainActivity also posts a fragment
     * result and removes this fragment.
     */
    private var isFromDeeplink: Boolean = false

    @Inject
    lateinit var permissionsPreferencesHelper: PermissionRejectionStore

    /**
     * Parses the upgrade prompt settings from the config and serialises them again for
     * MemoryCache.
     */
    private val gson: Gson = GsonBuilder().create()

    /**
     * Collection stops when the view drops below STARTED and restarts when it returns. A success
     * state seen again after a restart is ignored because configApplied is already set.
     */
    private fun addObservers() {
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                appConfigManager.state.collect(ConfigStateCollector(this@SplashFragment))
            }
        }
    }

    /**
     * A denial raises the stored rejection count, but only if injection has already happened. In
     * every case the request is then recorded, so later launches skip the prompt (see the null
     * check in onViewCreated), and the config gate is opened.
     */
    private val onPermissionResult: (Boolean) -> Unit = { granted ->
        if (!granted) {
            if (::permissionsPreferencesHelper.isInitialized)
                permissionsPreferencesHelper.postNotificationsPermissionRejectionCount = (
                    permissionsPreferencesHelper.postNotificationsPermissionRejectionCount + 1
                )
        }
        EnvironmentStore.setNotificationPermissionRequested(true)
        isReadyToProceed = true
        proceedIfReady()
    }

    // Stores the in-app rate setting and opens the main screen after a short delay.
    private fun scheduleFinish() {
        // Read from the current state rather than passed in. If the state is not a success by now,
        // config is null and that null is what gets passed to setInAppRateEnabled.
        val config = (appConfigManager.state.value as? AppConfigState.SuccessState)?.config

        AppContext.sessionAuth.setInAppRateEnabled(config?.inAppRateSetting.isNotNullOrFalse())

        // Delay = 1 second.
        Handler(Looper.getMainLooper()).postDelayed({
            navigateToMainActivity()
        }, 1000)
    }

    private fun handleAppConfig(config: AppConfigModel) {
        // Clears the session value under the config's daveClientSideKey before any branch runs.
        context?.let { SessionProvider.getSession(it)?.clearValue(config.daveClientSideKey) }

        if (config.requireForceUpdate()) {
            // The settings are stored in MemoryCache under key "ForceUpgradeActivity" as a map
            // with the key "upgradePromptScreenSetting". They are written before startActivity, so
            // they are already in the cache when the activity starts.
            val upgradePromptScreenSettings = gson.fromJson(
                config.upgradePromptScreenSettingData, UpgradePromptSettings::class.java
            )
            // Once state is saved no upgrade prompt is shown and nothing else runs. Otherwise the
            // app's force-upgrade screen takes over with the config's prompt and the splash ends.
            if (!parentFragmentManager.isStateSaved) {
                MemoryCache.getInstance().put(
                    "ForceUpgradeActivity", gson.toJson(mapOf("upgradePromptScreenSetting" to upgradePromptScreenSettings))
                )
                startActivity(Intent(requireContext(), ForceUpgradeActivity::class.java))
                activity?.finish()
            }
        } else {
            // With mandatory sign-in on, a signed-out user goes to sign-in. If the session is null
            // or the user is signed in, the flow falls through to the same feature and sign-up
            // checks used when the flag is off.
            val isMandatoryAppSignInEnabled = config.isFeatureEnabled(
                ConfigFeatures.MANDATORY_APP_SIGNIN.id
            )

            if (isMandatoryAppSignInEnabled) {
                // Navigate to sign-in depending on the brand
                val userSession = context?.let { SessionProvider.getSession(it) }
                if (userSession != null && !userSession.isLoggedInUser) {
                    if (!hasNavigated) {
                        hasNavigated = true
                        // Each tenant group has its own compareVersion threshold. When the result
                        // is zero or more, sign-in opens with "dismissible_screen" and showSignUp
                        // false. Below the threshold, and for any other tenant, only showSignUp
                        // false is passed.
                        val brand = AppContext.sessionAuth.getAppType().tenant
                        when (brand) {
                            TenantForAppType.SOLLATRA.tenant, TenantForAppType.BIKESALES.tenant -> {
                                if (compareVersion("6.2.0.0") >= 0) {
                                    navigateToSignIn("dismissible_screen", false)
                                } else {
                                    navigateToSignIn(showSignUp = false)
                                }
                            }

                            TenantForAppType.CARAVANCAMPINGSALES.tenant, TenantForAppType.BOATSALES.tenant -> {
                                if (compareVersion("2.16.0.0") >= 0) {
                                    navigateToSignIn("dismissible_screen", false)
                                } else {
                                    navigateToSignIn(showSignUp = false)
                                }
                            }

                            else -> {
                                navigateToSignIn(showSignUp = false)
                            }
                        }
                    }
                } else {
                    applyEnabledFeatures(config)
                    val environment = context?.let { SessionProvider.getSession(it) }
                        ?.buildEnvironment

                    // The DISMISSIBLE_SIGN_UP toggle is checked against the session's build
                    // environment. When it is off, the splash goes straight to the main screen.
                    if (FeatureToggleManager.isEnabledFor(
                            FeatureToggleTypes.DISMISSIBLE_SIGN_UP,
                            environment
                        )
                    ) {
                        val isLoggedIn = context?.let {
                            SessionProvider.getSession(it)
                        }?.isLoggedInUser

                        // A null session counts as not logged in here.
                        if (isLoggedIn == true) {
                            scheduleFinish()
                        } else {
                            val isSignUpEnabled =
                                context?.let { SessionProvider.getSession(it) }?.isNetworkEnabled
                            // If the session's isNetworkEnabled is null or false, the splash
                            // finishes to the main screen. Otherwise sign-up opens once, guarded
                            // by hasNavigated.
                            if (!isSignUpEnabled.isNotNullOrFalse()) {
                                scheduleFinish()
                            } else if (!hasNavigated) {
                                hasNavigated = true
                                navigateToSignIn(showSignUp = true)
                            }
                        }
                    } else {
                        scheduleFinish()
                    }
                }
            } else {
                // Same decision as the signed-in path of the mandatory branch, without the
                // mandatory sign-in gate.
                applyEnabledFeatures(config)
                val environment = context?.let { SessionProvider.getSession(it) }?.buildEnvironment

                if (FeatureToggleManager.isEnabledFor(
                        FeatureToggleTypes.DISMISSIBLE_SIGN_UP,
                        environment
                    )
                ) {
                    val userSession = context?.let { SessionProvider.getSession(it) }
                    if (userSession != null && userSession.isLoggedInUser) {
                        scheduleFinish()
                    } else {
                        val isSignUpEnabled =
                            context?.let { SessionProvider.getSession(it) }?.isNetworkEnabled
                        if (!isSignUpEnabled.isNotNullOrFalse()) {
                            scheduleFinish()
                        } else if (!hasNavigated) {
                            hasNavigated = true
                            navigateToSignIn(showSignUp = true)
                        }
                    }
                } else {
                    scheduleFinish()
                }
            }
        }
    }

    /**
     * Every call routes to MainActivity and finishes the host activity. When opened from a
     * deeplink and still attached, it first tells the activity through the "key_splash_finish"
     * result and removes itself.
     */
    private fun navigateToMainActivity() {
        if (isFromDeeplink && isAdded) {
            activity?.supportFragmentManager?.setFragmentResult(
                "key_splash_finish", bundleOf("is_from_deeplink" to true)
            )
            try {
                // commit throws IllegalStateException once state is saved. That case is logged,
                // and routing to MainActivity still goes ahead.
                parentFragmentManager.beginTransaction().remove(this).commit()
            } catch (e: IllegalStateException) {
                Timber.tag("SplashFragment").e(e)
            }
        }
        activity?.let {
            // When the Adjust flag is set, the intent's data URI is not forwarded, so deepLinkUri
            // stays null.
            val isFromAdjust = arguments?.getBoolean("is_adjust_deeplink", false) ?: false
            var deepLinkUri: Uri? = null
            if (!isFromAdjust) {
                deepLinkUri = it.intent?.data
            }
            // Forwards the launch intent's extras "type", "p" (base64Url-encoded), "url" and
            // "notificationId". Any missing extra becomes a null value in the bundle.
            DeepLinkRouter.navigate(
                context, "app://globalapp/MainActivity", bundleOf(
                    "custom_notification_type" to it.intent?.getStringExtra("type"), "custom_predicate" to it.intent?.getStringExtra(
                        "p"
                    )?.base64UrlEncode(), "custom_webView" to it.intent?.getStringExtra("url"), "deepLinkUri" to deepLinkUri, "notificationId" to it.intent?.getStringExtra(
                        "notificationId"
                    )
                )
            )
            it.finish()
        }
    }

    /**
     * Walks every feature id, but only ENABLE_IPSOS has an effect: when it is enabled, the session
     * is reset. All other features are ignored.
     */
    private fun applyEnabledFeatures(config: AppConfigModel) {
        for (feature in ConfigFeatures.featureIds()) {
            val appConfigFeatureModel = config.isFeatureEnabled(feature)
            when (ConfigFeatures.fromId(feature)) {
                ConfigFeatures.ENABLE_IPSOS -> {
                    if (appConfigFeatureModel) {
                        context?.let { SessionProvider.getSession(it)?.reset() }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Called from the permission path. It handles the config only if a success state is already
     * present; otherwise the collector handles it when success arrives.
     */
    private fun proceedIfReady() {
        if (!isReadyToProceed) return
        val config = (appConfigManager.state.value as? AppConfigState.SuccessState)?.config
        if (config != null && !configApplied) {
            configApplied = true
            handleAppConfig(config)
        }
    }

    override fun tagName() = "SplashFragment"

    override fun layoutId(): Int = R.layout.fragment_splash

    override fun isFullScreen(): Boolean = true

    /**
     * This override does nothing. Config errors reach the user through the dialog raised in
     * ConfigStateCollector.
     */
    override fun showErrorView(errorMessage: String?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per fragment creation. A missing argument counts as false.
        isFromDeeplink = arguments?.getBoolean("is_from_deeplink") ?: false
    }

    override fun onResumeFragment() {
        super.onResumeFragment()
        // Lets a return from the sign-in screen trigger navigation again.
        hasNavigated = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingIndicator =
            view.findViewById(R.id.loadingView)
        addObservers()
        // Colours the navigation bar with the theme's colorPrimaryDark when a context is
        // available.
        val setThemeColor = context?.let { getThemeColor(it, R.attr.colorPrimaryDark) }
        if (setThemeColor != null) {
            activity?.window?.setNavigationBarColor(setThemeColor)
        }
        // On Android 13 and later, the notification permission is asked only while no earlier
        // request is recorded. Otherwise, and on older versions, the gate opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (EnvironmentStore.getNotificationPermissionRequested() == null) {
                PermissionRequest.from(this).withPermissions(Permission.NotificationPermission)
                    .withDescription(getString(R.string.notification_permission_request_title))
                    .requestWithCallback { granted ->
                        onPermissionResult(granted)
                    }
            } else {
                isReadyToProceed = true
                proceedIfReady()
            }
        } else {
            isReadyToProceed = true
            proceedIfReady()
        }
    }

    /**
     * Resets hasNavigated and goes straight to feature application and the timed finish. It skips
     * the force-upgrade and sign-in checks, and does nothing unless the current state is a
     * success.
     */
    override fun reloadAppConfig() {
        hasNavigated = false
        val config = (appConfigManager.state.value as? AppConfigState.SuccessState)?.config
        config?.let { applyEnabledFeatures(it); scheduleFinish() }
    }

    /**
     * Maps each emitted config state to UI work: show the loader, handle the config once, or show
     * an error dialog.
     */
    private class ConfigStateCollector(private val fragment: SplashFragment) :
        FlowCollector<AppConfigState> {
        override suspend fun emit(value: AppConfigState) {
            handleState(value)
        }

        private fun handleState(value: AppConfigState) {
            when (value) {
                is AppConfigState.LoadingState -> {
                    fragment.loadingIndicator?.makeVisible()
                }

                is AppConfigState.SuccessState -> {
                    // Same guard as proceedIfReady. Whichever of the two paths runs second handles
                    // the config, and only once.
                    if (fragment.isReadyToProceed && !fragment.configApplied) {
                        fragment.configApplied = true
                        fragment.handleAppConfig(value.config)
                    }
                }

                is AppConfigState.ErrorState -> {
                    // No dialog is shown when the error has no view data. Retry and close are
                    // switched on before the dialog is shown.
                    value.errorViewData?.apply {
                        retryEnabled = true
                        showCloseButton = true
                        UiHelpers.showApiErrorDialog(
                            fragment.parentFragmentManager,
                            this@apply, ErrorViewCallback(fragment),
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * Retry clears configApplied so that the next SuccessState from the refetch is handled. Close
     * finishes the host activity.
     */
    private class ErrorViewCallback(private val fragment: SplashFragment) : ApiErrorClickListener {
        override fun onRetryClick(view: View, error: APIErrorViewData) {
            fragment.configApplied = false
            fragment.appConfigManager.fetch()
        }

        override fun onCloseClick(view: View, error: APIErrorViewData) {
            fragment.activity?.finish()
        }
    }
}
