/*
 * Turns an external authentication result and a sign-out request into one-shot events on a shared
 * flow. The screen collects eventFlow. onExternalAuthResult waits for a collector before emitting.
 * requestSignOut reads the global identity toggle once and either reports success or clears
 * authentication and reports failure.
 */
package au.com.sollatra.myaccountmodule.ui.base.viewModel

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import au.com.sollatra.authentication.base.AuthenticationOrchestrator
import au.com.sollatra.retailbasemodule.featuretoggle.GlobalIdentityFeatureToggle

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Instrumented
class SignOutConfirmationViewModel(
    private val featureToggle: GlobalIdentityFeatureToggle,
    private val authenticationOrchestrator: AuthenticationOrchestrator
) : ViewModel() {

    sealed class SignOutEvent {
        object ExternalAuthSuccess : SignOutEvent()
        object SignOutSucceeded : SignOutEvent()
        object SignOutFailed : SignOutEvent()
    }

    /**
     * With no replay or buffer, emit suspends until collectors take each event, and an event sent
     * while nobody collects is dropped.
     */
    private val events = MutableSharedFlow<SignOutEvent>()
    val eventFlow: SharedFlow<SignOutEvent> = events.asSharedFlow()

    /**
     * Any result code other than RESULT_OK emits nothing.
     */
    fun onExternalAuthResult(result: ActivityResult) = viewModelScope.launch {
        if (result.resultCode == Activity.RESULT_OK) {
            // Wait until a collector is active so the result is delivered once.
            events.subscriptionCount.first { it > 0 }
            events.emit(SignOutEvent.ExternalAuthSuccess)
        }
    }

    fun requestSignOut() = viewModelScope.launch {
        val globalIdentityEnabled = featureToggle.isGlobalIdentityEnabled().first()
        // Only an exact true skips logout; any other value takes the logout branch.
        if (globalIdentityEnabled == true) {
            events.emit(SignOutEvent.SignOutSucceeded)
        } else {
            // First parameter keeps its default value
            authenticationOrchestrator.logout(clearOnly = true)
            events.emit(SignOutEvent.SignOutFailed)
        }
    }

}
