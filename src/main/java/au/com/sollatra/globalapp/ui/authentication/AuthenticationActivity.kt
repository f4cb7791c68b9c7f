/*
 * Runs the sign-in flow as a Compose screen and ends the activity with a result for its caller.
 * onCreate applies the saved color mode, disables the back button and sets content that collects
 * the view model's state. Each AuthenticationAction state maps to one screen: the transitional
 * states show a dot loader and start one view model call, the onboarding and error states show
 * full screens, and the exit states set a result and finish. The color mode is applied again on
 * every configuration change.
 */
package au.com.sollatra.globalapp.ui.authentication

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import au.com.sollatra.R
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.core.ui.loading.LoadingDotIndicator
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType

import app.extensions.enableEdgeToEdgeCompat
import app.theme.ColorModeManager
import app.theme5.AppTheme
import app.ui.prelogin.PreLoginScreen

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.newrelic.agent.android.instrumentation.Instrumented

import error.screen.ErrorScreen

import tracking.TrackingEvent

import retrofit2.HttpException

import preferences.ColorModePreferences

@Instrumented
class AuthenticationActivity : BaseAuthenticationActivity() {

    /**
     * Activity-scoped view model that survives configuration changes, so the current state and any
     * running call are kept when the activity is recreated.
     */
    private val viewModel by viewModels<AuthenticationViewModel>()

    /**
     * Draws a centered brand-colored dot loader, with content stacked on top in the same Box;
     * every caller below passes either nothing or a LaunchedEffect, so the content adds no visible
     * UI.
     */
    @Composable
    private fun DotLoadingScreen(
        content: @Composable () -> Unit
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .safeDrawingPadding(),
            contentAlignment = Alignment.Center
        ) {
            LoadingDotIndicator(
                modifier = Modifier.size(100.dp),
                color = ColorDictionary.BRAND_DEFAULT.getColor()
            )
            content()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any configuration change re-applies the user's saved mode, as onCreate does.
        val userColorMode = ColorModeType.fromValue(ColorModePreferences.savedColorMode()) ?: ColorModeType.SYSTEM
        ColorModeManager.setColorMode(userColorMode, GlobalHolder.requireInstance())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeCompat()
        super.onCreate(savedInstanceState)

        // Block the system back press
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // The callback is enabled and does nothing, so back presses are swallowed while this
            // activity is alive; the flow can only end through the finish calls in the state
            // branches below.
            override fun handleOnBackPressed() = Unit
        })
        // sync with user mode preference
        val userColorMode = ColorModeType.fromValue(ColorModePreferences.savedColorMode()) ?: ColorModeType.SYSTEM
        ColorModeManager.setColorMode(userColorMode, GlobalHolder.requireInstance())
        // One tracker per onCreate; only the Error branch uses it.
        val errorTracker = Tracker()
        setContent {
            AppTheme {
                // Collects only while the lifecycle is at least STARTED, and each new state
                // recomposes the when below.
                val uiEvents = viewModel.state.collectAsStateWithLifecycle().value
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = ColorDictionary.BACKGROUND_CANVAS.getColor(),
                ) {
                    when (uiEvents) {
                        is AuthenticationAction.Loading ->
                            DotLoadingScreen { }
                        is AuthenticationAction.SkipPreLogin ->
                            DotLoadingScreen {
                                // A Unit key runs the call once each time this branch enters
                                // composition; recomposing with the same state does not start it
                                // again, and leaving the branch cancels the coroutine.
                                LaunchedEffect(Unit) {
                                    viewModel.signIn()
                                }
                            }
                        is AuthenticationAction.ExecuteSignOut ->
                            DotLoadingScreen {
                                LaunchedEffect(Unit) {
                                    viewModel.signOutWithCleanup()
                                }
                            }
                        is AuthenticationAction.ExecuteGlideAction ->
                            DotLoadingScreen {
                                LaunchedEffect(Unit) {
                                    // uiEvents is smart-cast here, so the action carried by this
                                    // state is passed straight to the view model.
                                    viewModel.executeGlideAction(uiEvents.action)
                                }
                            }
                        is AuthenticationAction.ShowOnboarding -> {
                            // rememberSaveable keeps the answer across recreation, so the view
                            // model is asked only once for this branch's lifetime.
                            val showLaunchWall = rememberSaveable { viewModel.shouldShowLaunchWall() }
                            if (showLaunchWall) {
                                // The buy feature appears only for the SOLLATRA tenant.
                                val isSollatra = AppContext.SessionAuth.tenant() == TenantForAppType.SOLLATRA
                                PreLoginScreen(
                                    modifier = Modifier.fillMaxSize().safeDrawingPadding(),
                                    showBuyFeature = isSollatra,
                                    onClose = { finish() },
                                    onGetStarted = { viewModel.signInFromOnboarding() }
                                )
                            } else {
                                // With no launch wall to show, onboarding is skipped and the
                                // caller is told the flow was cancelled.
                                setResult(RESULT_CANCELED)
                                finish()
                            }
                        }
                        is AuthenticationAction.ShowBlockedUser -> {
                            // Closing clears the session before finishing, and no result is set,
                            // so the caller receives RESULT_CANCELED.
                            ErrorScreen(
                                error = uiEvents.data,
                                onClose = {
                                    viewModel.resetSession()
                                    finish()
                                }
                            )
                        }
                        is AuthenticationAction.Error -> {
                            // Only an HttpException supplies a code, so a 401 response shows "401"
                            // and any other exception leaves errorCode null.
                            val error = APIErrorViewData(
                                title = stringResource(R.string.global_identity_error_title),
                                message = stringResource(R.string.global_identity_error_message),
                                showCloseButton = true,
                                errorCode = (uiEvents.exception as? HttpException)?.code()?.toString()
                            )

                            ErrorScreen(
                                error = error,
                                onClose = {
                                    setResult(RESULT_CANCELED)
                                    finish()
                                }
                            )

                            // Keyed on Unit, so the error is tracked once each time the Error
                            // state is shown and not on every recomposition.
                            LaunchedEffect(Unit) {
                                errorTracker.track(
                                    TrackingViewData(
                                        error = TrackingEvent.ErrorEvent(
                                            errorTitle = error.title,
                                            errorMessage = error.message,
                                            errorCode = error.errorCode,
                                            errorCanRefresh = error.retryEnabled,
                                            attributes = mapOf("eventSource" to "ErrorScreen")
                                        )
                                    )
                                )
                            }
                        }
                        is AuthenticationAction.Exit -> {
                            // Exit is the only branch that returns RESULT_OK, and it adds the
                            // isRefreshDueAuthEvent flag to the result for the caller.
                            val result = Intent().apply { putExtra("isRefreshDueAuthEvent", true) }
                            setResult(RESULT_OK, result)
                            finish()
                        }
                        is AuthenticationAction.Cancelled -> {
                            setResult(RESULT_CANCELED)
                            finish()
                        }
                        is AuthenticationAction.Idle -> { }
                    }
                }
            }
        }
    }
}
