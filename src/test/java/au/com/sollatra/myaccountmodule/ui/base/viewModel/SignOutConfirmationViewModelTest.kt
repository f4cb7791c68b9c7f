/*
 * Checks what SignOutConfirmationViewModel emits when sign-out is confirmed, and whether the
 * session survives, with the global identity toggle off and on. Both tests save a token through
 * the test authentication's repository, so its orchestrator reports signed in. They then go
 * through confirmSignOut, which subscribes to the event flow, calls requestSignOut, runs the main
 * looper and returns the first event. The view model is given that same orchestrator, so
 * isSignedIn afterwards shows whether the session was cleared.
 */
package au.com.sollatra.myaccountmodule.ui.base.viewModel

import android.os.Looper
import au.com.sollatra.authentication.model.StoredToken
import au.com.sollatra.myaccountmodule.ui.base.viewModel.SignOutConfirmationViewModel.SignOutEvent
import au.com.sollatra.retailbasemodule.api.domain.interactor.globalIdentity.GlobalIdentityRepository
import au.com.sollatra.retailbasemodule.featuretoggle.GlobalIdentityFeatureToggle
import au.com.sollatra.testing.TestAuthentication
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
 * Confirming sign-out in the dialog's view model. Without global identity the
 * app's own session is cleared at once (and the dialog is told so); with it, the session stays
 * until the identity provider's sign-out screen has run.
 */
@RunWith(RobolectricTestRunner::class)
class SignOutConfirmationViewModelTest {

    /**
     * Repository and orchestrator come from one TestAuthentication, so a token saved through one
     * is what the other reads.
     */
    private val auth = TestAuthentication()
    private val repository = auth.repository
    private val orchestrator = auth.orchestrator

    /**
     * The toggle's flag is fixed by the argument, and its repository's pre-check always returns
     * null.
     */
    private fun toggle(globalIdentity: Boolean) = GlobalIdentityFeatureToggle(
        { globalIdentity },
        object : GlobalIdentityRepository {
            override suspend fun globalIdentityPreCheck(): Boolean? = null
        }
    )

    private fun confirmSignOut(viewModel: SignOutConfirmationViewModel): SignOutEvent {
        // Started undispatched on the main dispatcher, the collector is already waiting on
        // eventFlow before requestSignOut runs.
        val event = CoroutineScope(Dispatchers.Main.immediate)
            .async(start = CoroutineStart.UNDISPATCHED) { viewModel.eventFlow.first() }
        viewModel.requestSignOut()
        // Idling the main looper runs the work requestSignOut posted; the event must have arrived
        // by then, or the assertion fails before getCompleted would throw.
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
