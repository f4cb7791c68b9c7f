package au.com.sollatra.myaccountmodule.ui.base.viewModel

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import au.com.sollatra.authentication.base.AuthenticationInitializer
import au.com.sollatra.authentication.base.AuthenticationOrchestratorImpl
import au.com.sollatra.authentication.manager.AuthStateManager
import au.com.sollatra.authentication.manager.SessionManager
import au.com.sollatra.authentication.manager.TokenRefreshManager
import au.com.sollatra.authentication.model.EnvironmentOAuthConfig
import au.com.sollatra.authentication.model.StoredToken
import au.com.sollatra.authentication.oauth.AuthorizationServiceProvider
import au.com.sollatra.authentication.oauth.OAuthFlowCoordinator
import au.com.sollatra.authentication.repository.UserStateRepository
import au.com.sollatra.authentication.storage.SecureTokenStorage
import au.com.sollatra.myaccountmodule.ui.base.viewModel.SignOutConfirmationViewModel.SignOutEvent
import au.com.sollatra.retailbasemodule.api.domain.interactor.globalIdentity.GlobalIdentityRepository
import au.com.sollatra.retailbasemodule.featuretoggle.GlobalIdentityFeatureToggle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 26 (sign out): confirming sign-out in the dialog's view model. Without global identity the
 * app's own session is cleared at once (and the dialog is told so); with it, the session stays
 * until the identity provider's sign-out screen has run.
 */
@RunWith(RobolectricTestRunner::class)
class SignOutConfirmationViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val sessionManager = SessionManager(SecureTokenStorage(app))
    private val repository = UserStateRepository(sessionManager)
    private val orchestrator = run {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val url = "https://id.example/.well-known/openid-configuration"
        val env = EnvironmentOAuthConfig("c", "code", "openid", Uri.parse("a:/cb"), "https://id.example", Uri.parse("https://id.example/cb"))
        val authStateManager = AuthStateManager(env)
        val provider = AuthorizationServiceProvider(app)
        val initializer = AuthenticationInitializer(url, scope, authStateManager, provider, repository, sessionManager)
        AuthenticationOrchestratorImpl(
            app, url, repository,
            OAuthFlowCoordinator(app, url, scope, authStateManager, provider, sessionManager, repository),
            TokenRefreshManager(scope, authStateManager, provider, repository, initializer), initializer
        )
    }

    private fun toggle(globalIdentity: Boolean) = GlobalIdentityFeatureToggle(
        { globalIdentity },
        object : GlobalIdentityRepository {
            override suspend fun globalIdentityPreCheck(): Boolean? = null
        }
    )

    private fun confirmSignOut(viewModel: SignOutConfirmationViewModel): SignOutEvent {
        val event = CoroutineScope(Dispatchers.Main.immediate)
            .async(start = CoroutineStart.UNDISPATCHED) { viewModel.eventFlow.first() }
        viewModel.requestSignOut()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(event.isCompleted)
        return event.getCompleted()
    }

    @Test
    fun withoutGlobalIdentityTheSessionIsClearedAtOnce() {
        repository.saveToken(StoredToken("at", "id", 0, "rt"))
        assertTrue(orchestrator.isSignedIn())

        val event = confirmSignOut(SignOutConfirmationViewModel(toggle(false), orchestrator))

        assertEquals(SignOutEvent.SignOutFailed, event)
        assertFalse(orchestrator.isSignedIn())
    }

    @Test
    fun withGlobalIdentityTheProviderSignOutRunsFirst() {
        repository.saveToken(StoredToken("at", "id", 0, "rt"))

        val event = confirmSignOut(SignOutConfirmationViewModel(toggle(true), orchestrator))

        assertEquals(SignOutEvent.SignOutSucceeded, event)
        assertTrue(orchestrator.isSignedIn())
    }
}
