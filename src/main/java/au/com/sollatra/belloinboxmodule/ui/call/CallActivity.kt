/*
 * Hosts the call screen as Compose UI that draws CallViewModel's uiState and hands each button
 * press, with this activity's result launcher, to the view model. onCreate blocks back, launches
 * three observers in lifecycleScope and, on a fresh start only, applies the launching intent's
 * call-screen action. onNewIntent applies the action of every later intent. onCallEvent turns a
 * call event into an answer through CallRepository or a start of the call service.
 * openConversationScreen ends the task after trying to open the call's conversation.
 */
package au.com.sollatra.belloinboxmodule.ui.call

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import au.com.sollatra.bellobasemodule.getInboxReceivedService
import au.com.sollatra.belloinboxmodule.data.repository.CallRepository
import au.com.sollatra.belloinboxmodule.ui.audio.compose.ActiveCallScreen
import au.com.sollatra.belloinboxmodule.ui.audio.compose.ActiveCallScreenContainer
import au.com.sollatra.belloinboxmodule.util.calls.startCallService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The call screen: who is called about which vehicle, the call's state or running time, and the
 * buttons of that state. Opened with the extra "call_screen_action" (showCallScreen and the call
 * notification set it): "incoming_call" (a ringing call asks for the microphone before it can be
 * answered), "answer_call" (the notification's answer button) or none (a call being placed).
 */
class CallActivity : ComponentActivity() {

    /**
     * Built on first access with this activity. LazyThreadSafetyMode.NONE does no locking, so
     * first access must stay on one thread; the shown readers (onCreate, onNewIntent, composition,
     * lifecycleScope) all run on the main thread.
     */
    internal val viewModel: CallViewModel by lazy(LazyThreadSafetyMode.NONE, CallViewModelProvider(this, null, null, null))

    private val callRepository: CallRepository by inject()

    /** The error dialogs showing; an incoming call dismisses them. */
    val errorDialogs: MutableList<DialogInterface> = mutableListOf()

    /**
     * Registered as a field because registerForActivityResult must be called before the activity
     * starts. The empty callback means any result is ignored; the view model is handed the
     * launcher only to start activities.
     */
    private val permissionsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A call is ended with its buttons, not with back.
        onBackPressedDispatcher.addCallback(this, BlockingBackPressedCallback())
        setContent {
            val uiState by viewModel.uiState.collectAsState()
            ActiveCallScreenContainer {
                ActiveCallScreen(
                    userName = uiState.participant,
                    carTitle = uiState.vehicle,
                    callStateLabel = uiState.label.getValue(),
                    buttons = uiState.buttons,
                    onButtonPressed = { viewModel.onButtonPressed(it, permissionsLauncher) },
                )
            }
        }
        // Three independent coroutines, each cancelled when the activity is destroyed.
        lifecycleScope.launch { CallEventLifecycleObserver(this@CallActivity).observe() }
        lifecycleScope.launch { CallEndLifecycleObserver(this@CallActivity).observe() }
        lifecycleScope.launch { CallStateErrorObserver(viewModel, this@CallActivity).observe() }
        // After a recreation savedInstanceState is non-null and the action is not applied again,
        // so a ringing call does not ask twice and an answer is not repeated.
        if (savedInstanceState == null) onCallScreenAction(intent?.getStringExtra(EXTRA_CALL_SCREEN_ACTION))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent() pointing at the newest intent, so later reads see this action rather
        // than the launching one.
        setIntent(intent)
        onCallScreenAction(intent.getStringExtra(EXTRA_CALL_SCREEN_ACTION))
    }

    private fun onCallScreenAction(action: String?) {
        // Any other value, or none (a call being placed), does nothing here.
        when (action) {
            ACTION_INCOMING_CALL -> viewModel.onIncomingCall(permissionsLauncher)
            ACTION_ANSWER_CALL -> viewModel.tryAnsweringCall(permissionsLauncher)
        }
    }

    /**
     * Runs in the scope it is given, so the collection stops when that scope is cancelled, not
     * with the activity.
     */
    fun observeEvents(scope: CoroutineScope) {
        scope.launch { CallEventObserver(viewModel, this@CallActivity).observe() }
    }

    /**
     * Collects callEventFlow with CallEndCollector for as long as the given scope lives.
     */
    fun observeCallEnd(scope: CoroutineScope) {
        scope.launch { viewModel.callEventFlow.collect(CallEndCollector<Unit>(this@CallActivity)) }
    }

    /**
     * AnswerCall suspends on the repository inside lifecycleScope, so a pending answer is
     * cancelled if the activity is destroyed. DeclineCall and CallAgain go to startCallService
     * with the requests decline_call and outgoing_call. DismissScreen needs nothing here.
     */
    internal fun onCallEvent(event: CallViewModel.CallEvent) {
        when (event) {
            is CallViewModel.CallEvent.AnswerCall -> lifecycleScope.launch { callRepository.doAnswer() }
            is CallViewModel.CallEvent.DeclineCall -> startCallService("decline_call")
            is CallViewModel.CallEvent.CallAgain -> startCallService("outgoing_call")
            is CallViewModel.CallEvent.DismissScreen -> Unit
        }
    }

    /**
     * After a call, the conversation it was about.
     */
    fun openConversationScreen() {
        // A missing service or a null intent skips the navigation, but the task is still finished
        // below.
        getInboxReceivedService()?.getOpenConversationIntent(this, viewModel.conversationId, null)?.let {
            startActivity(it)
        }
        // finishAndRemoveTask also drops the task from recents, so the ended call screen cannot be
        // returned to from there.
        finishAndRemoveTask()
    }

    companion object {
        /**
         * The values of EXTRA_CALL_SCREEN_ACTION that onCallScreenAction acts on; senders must put
         * exactly these strings in the intent.
         */
        const val ACTION_INCOMING_CALL = "incoming_call"
        const val ACTION_ANSWER_CALL = "answer_call"
        const val EXTRA_CALL_SCREEN_ACTION = "call_screen_action"
    }
}
