/*
 * Handles voice calling from a conversation: it checks connectivity, requests the tenant's call
 * permissions and emits navigation events that start a call or show the active one. The scope
 * passed to bind is shared by the network status flow, the survey flow, toast emissions and call
 * actions. A call request reads the cached network state first. When offline it emits a
 * NoInternetConnection toast. When online it stores the conversation details for a new call and
 * runs the chosen call action from the permission callbacks.
 */
package au.com.sollatra.merlin.conversation.delegates

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import au.com.sollatra.bellobasemodule.eventnavigation.RouterEvent
import au.com.sollatra.bellobasemodule.globalTenant
import au.com.sollatra.belloinboxmodule.data.repository.CallRepository
import au.com.sollatra.belloinboxmodule.model.call.CallStatus
import au.com.sollatra.belloinboxmodule.model.call.SurveyProperties
import au.com.sollatra.belloinboxmodule.navigation.NavigationEvent
import au.com.sollatra.belloinboxmodule.util.connectivity.ConnectivityObserver
import au.com.sollatra.integrations.permissions.PermissionResultHandler
import au.com.sollatra.integrations.permissions.model.FeaturePermission
import au.com.sollatra.integrations.permissions.model.PermissionRequestContext
import au.com.sollatra.integrations.permissions.model.PermissionRequestSource
import au.com.sollatra.integrations.permissions.model.PermissionStatus
import app.permission.flow.TenantPermissions
import calls.CallData
import belloinbox.errors.ErrorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.permissions2.PermissionsManager

/**
 * bind() must be called before any flow, toast or call method is used. Until then
 * getCoroutineScope throws IllegalStateException.
 */
class VoiceCallingDelegateImpl(
    private val permissionsHelper: PermissionsManager,
    private val callRepository: CallRepository,
    private val connectivityObserver: ConnectivityObserver
) : ConversationDelegate {

    private var scope: CoroutineScope? = null
    /**
     * Has no replay and no buffer, so emit suspends until current subscribers receive the event,
     * and an event emitted while nobody collects is lost.
     */
    private val navigationEvents = MutableSharedFlow<NavigationEvent>()
    private val navigationEventFlow = navigationEvents.asSharedFlow()
    override fun getNavigationEventFlow(): SharedFlow<NavigationEvent> = navigationEventFlow
    override fun getPermissionsHelper(): PermissionsManager = permissionsHelper

    private fun getCoroutineScope(): CoroutineScope {
        return checkNotNull(scope) {
            "Coroutine Scope not initialized. Call ${VoiceCallingDelegateImpl::class.java.simpleName}.bind() not called."
        }
    }

    // region Network/Connectivity

    private val networkStatusFlow by lazy { createNetworkStatusFlow() }
    @JvmName("networkStatus") // the lazy property's getter takes the plain name
    private fun getNetworkStatusFlow(): StateFlow<Boolean> = networkStatusFlow
    /**
     * Reads the StateFlow's current value rather than querying connectivity. The first call
     * creates the flow, which requires the bound scope.
     */
    private fun isNetworkAvailable(): Boolean = getNetworkStatusFlow().value

    private fun createNetworkStatusFlow(): StateFlow<Boolean> {
        // The initial value comes from isNetworkAvailableNow, so value is meaningful before
        // upstream emits. Upstream stays collected while there is a subscriber and for 5000 ms
        // after the last one leaves.
        return connectivityObserver.isConnectedToNetwork().stateIn(
            scope = getCoroutineScope(),
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = connectivityObserver.isNetworkAvailableNow(),
        )
    }

    // endregion

    // region Error Toasts

    private val toastState = MutableStateFlow<ErrorMessage?>(null)
    /**
     * The toast value is set inside a launched coroutine, so it may not have changed yet when this
     * returns.
     */
    private fun emitErrorToast(toast: ErrorMessage?) {
        getCoroutineScope().launch { toastState.emit(toast) }
    }

    override fun getErrorToastFlow(): StateFlow<ErrorMessage?> = toastState.asStateFlow()
    override fun clearErrorToast() {
        emitErrorToast(null)
    }

    // endregion

    // region Survey Flow

    private val surveyFlow by lazy { createSurveyFlow() }
    override fun getSurveyEventFlow(): SharedFlow<RouterEvent<SurveyProperties?>> = surveyFlow
    private fun createSurveyFlow(): SharedFlow<RouterEvent<SurveyProperties?>> {
        // The flow is shared eagerly with replay 1, so late subscribers still get the latest
        // survey event. Collection starts on first access of surveyFlow, not in bind().
        return callRepository.showSurveyFlow
            .shareIn(scope = getCoroutineScope(), started = SharingStarted.Eagerly, replay = 1)
    }

    // endregion

    // region Call Lifecycle

    private suspend fun startCall() {
        navigationEvents.emit(NavigationEvent.StartCall)
    }

    override suspend fun showActiveCall() {
        navigationEvents.emit(
            NavigationEvent.ShowActiveCall(
                action = (callRepository.callStatus is CallStatus.Incoming).takeUnless { !it }?.let { "incoming_call" }
            )
        )
    }

    override suspend fun markConversationRead(conversationId: String) {
        val conversationIsSilenced = isConversationSilenced(conversationId)
        // The active call is shown only when the repository's ongoing call belongs to this
        // conversation; otherwise nothing is emitted.
        if (conversationIsSilenced) {
          showActiveCall()
        }
    }

    override fun isConversationSilenced(conversationId: String): Boolean {
        // For example, with an ongoing call on conversation "a", this returns true for "a", false
        // for "b", and false for every id once no call is ongoing.
        return callRepository.hasOngoingCall &&
                callRepository.conversationId == conversationId
    }

    // endregion

    // region Permissions

    private fun startOrResumeAudioCall(permissionsLauncher: ActivityResultLauncher<Intent>, data: CallData) {
        if (isNetworkAvailable()) {
            val hasOngoingCall = callRepository.hasOngoingCall
            // The action is chosen from hasOngoingCall at request time, before permissions are
            // asked for.
            val callAction: suspend () -> Unit = if (hasOngoingCall) {
                ::showActiveCall
            } else {
                ::startCall
            }
            // Repository details are replaced only for a new call, so an ongoing call keeps its
            // conversation, participant and vehicle.
            if (!hasOngoingCall) {
                callRepository.updateConversationId(data.conversationId)
                callRepository.updateParticipant(data.participant)
                callRepository.updateVehicle(data.vehicle)
            }
            // The call action runs only from the permission result callbacks, not directly here.
            requestCallPermissions(permissionsLauncher) {
                invokeCallAction(callAction)
            }
        } else {
            emitErrorToast(ErrorMessage.NoInternetConnection)
        }
    }

    private fun invokeCallAction(callAction: suspend () -> Unit) {
        // The permission callbacks are not suspending, so the suspend action is launched in the
        // bound scope.
        getCoroutineScope().launch { callAction() }
    }

    private fun requestCallPermissions(
        permissionsLauncher: ActivityResultLauncher<Intent>,
        onGranted: () -> Unit
    ) {
        // The same tenant value selects the permission list and is passed as tenantName.
        val tenant = globalTenant.tenant
        permissionsHelper.requestPermissions(
            tenantName = tenant,
            permissionRequestContext = PermissionRequestContext(PermissionRequestSource.PLACING_CALL),
            launcher = permissionsLauncher,

            permissions = TenantPermissions.getPermissionsForTenant(tenant, ::hasPermission).map { (permission, isOptional) ->
                PermissionStatus(
                    permission = permission,
                    isOptional = isOptional
                )
            }.toSet()
        ) {
            // Here this is the PermissionResultHandler that the request lambda receives, and the
            // callbacks are registered on it.
            handlePermissionResult(onGranted, this)
        }
    }

    override fun requestPermissions(permissionsLauncher: ActivityResultLauncher<Intent>, data: CallData) {
        startOrResumeAudioCall(permissionsLauncher, data)
    }

    private fun hasPermission(permission: FeaturePermission) = permissionsHelper.isGranted(permission)

    private fun handlePermissionResult(
        onGranted: () -> Unit,
        resultHandler: PermissionResultHandler
    ) {
        resultHandler.setOnGranted {
            runOnGranted(onGranted)
        }

        // The pending callback also runs the onGranted action, through runOnDenied, so a pending
        // result triggers the same call action as a grant.
        resultHandler.setPendingCallback {
            runOnDenied(onGranted)
        }
    }

    private fun runOnGranted(onGranted: () -> Unit){
        onGranted()
    }

    private fun runOnDenied(onDenied: () -> Unit){
        onDenied()
    }

    // endregion

    override fun bind(scope: CoroutineScope) {
        // The scope must be stored before the launch below, because getNetworkStatusFlow creates
        // the lazy flow with it.
        this.scope = scope
        // Keeps the network status flow subscribed while the scope is active
        scope.launch {
            // The empty collector keeps a subscriber alive, so the WhileSubscribed upstream stays
            // active and isNetworkAvailable sees live values.
            getNetworkStatusFlow().collectLatest { isConnected -> }
        }
    }

    /**
     * The stored scope is not reset, so flows and launches keep using it after clear.
     */
    override fun clear() {
        //no - op
    }
}
