/*
 * Drives the authentication screen. It picks a starting action from saved-state arguments,
 * publishes actions on a StateFlow, and turns app-wide AuthState events into legacy-token sign-in,
 * session updates, errors or exit. Every AuthenticationOrchestrator override forwards to the
 * injected orchestrator. Sign-in results do not come back from startOAuthFlow; they arrive later
 * as events on the application's authEvents, which move the state forward. A launch-wall throttle
 * kept in default shared preferences decides whether to show the wall again.
 */
package au.com.sollatra.globalapp.ui.authentication

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import au.com.sollatra.authentication.base.AuthenticationOrchestrator
import au.com.sollatra.authentication.base.AuthenticationOrchestrator.MigrationState
import au.com.sollatra.authentication.base.AuthenticationOrchestrator.TokenType
import au.com.sollatra.authentication.model.GlideActions
import au.com.sollatra.authentication.model.GlideExecutionAction
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.globalapp.GlobalRetailApplication
import com.sollatra.au.globalmembershipapilib.domain.interactor.legacyToken.LegacyTokenData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import app.inbox.di.InboxServiceLocator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import repository.GlobalSignInRepository
import au.com.sollatra.authentication.model.AuthState
import result.ApiResult
import java.time.Instant
import java.time.temporal.ChronoUnit

class AuthenticationViewModel(
    private val context: Context,
    private val savedStateHandle: SavedStateHandle,
    private val orchestrator: AuthenticationOrchestrator,
    private val globalSignInRepository: GlobalSignInRepository
) : ViewModel(), AuthenticationOrchestrator {

    /**
     * Holds Idle until the init coroutine emits. StateFlow drops a value equal to the current one,
     * so emitting the same action twice in a row reaches collectors once.
     */
    private val mutableState = MutableStateFlow<AuthenticationAction>(AuthenticationAction.Idle)
    internal val state: StateFlow<AuthenticationAction> = mutableState.asStateFlow()


    /**
     * These are read once at construction, and a missing key counts as false.
     */
    val skipPreLogin: Boolean = savedStateHandle["skipPreLogin"] ?: false
    val signOutRequested: Boolean = savedStateHandle["isSignOut"] ?: false
    /**
     * A stored value of any other type becomes null through the safe cast instead of throwing.
     */
    val glideExecutionAction: GlideExecutionAction? =
        savedStateHandle.get<Any>("glideExecuteAction") as? GlideExecutionAction

    init {
        viewModelScope.launch {
            // Branch order sets priority: if both skipPreLogin and isSignOut are true, only
            // SkipPreLogin is emitted.
            when {
                skipPreLogin -> mutableState.emit(AuthenticationAction.SkipPreLogin)
                signOutRequested -> mutableState.emit(AuthenticationAction.ExecuteSignOut)
                glideExecutionAction != null -> mutableState.emit(AuthenticationAction.ExecuteGlideAction(glideExecutionAction))
                else -> mutableState.emit(AuthenticationAction.ShowOnboarding)
            }
        }
        // Both coroutines run in viewModelScope, so the collection stops when the ViewModel is
        // cleared.
        attachGlobalObserver()
    }

    private fun attachGlobalObserver() {
        // If the context is not a GlobalRetailApplication, nothing is collected and no auth events
        // reach this ViewModel.
        viewModelScope.launch {
            (context as? GlobalRetailApplication)?.authEvents?.collect { event ->
                when (event) {
                    is AuthState.Authenticated -> {
                        // The primary token's value is passed on as the action name and its secret
                        // as the ID token; the refresh token is optional.
                        val legacySignInData = LegacySignInData(
                            action = event.primary.value,
                            idToken = event.primary.secret,
                            oldIdToken = event.oldIdToken,
                            refreshToken = event.secondary?.value
                        )
                        signInLegacy(legacySignInData)
                    }

                    is AuthState.Finished -> {
                        (context as? GlobalRetailApplication)?.refreshAuthSession()

                        // The session is refreshed before the outcome is emitted: Error when the
                        // event carries an error, Cancelled otherwise.
                        val error = event.error
                        when {
                            error != null ->
                                mutableState.emit(AuthenticationAction.Error(error))

                            else -> mutableState.emit(AuthenticationAction.Cancelled)
                        }
                    }

                    is AuthState.SignInRequired -> processSignIn(event.action, event.data)
                    is AuthState.Expired -> {
                        mutableState.emit(AuthenticationAction.Exit)
                    }

                    is AuthState.SignedOut -> {
                        mutableState.emit(AuthenticationAction.Exit)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Returns view data only for an HTTP 403 whose body parses with a title and message. Every
     * other case returns null, so the caller falls back to a generic error.
     */
    private fun parseApiError(e: Exception): APIErrorViewData? {

        if (e is HttpException) {
            // A missing body is parsed as "{}", which yields null fields and so fails the 403
            // check below.
            val body = e.response()?.errorBody()?.string() ?: "{}"
            val error = try {
                Gson().fromJson(body, APIErrorViewData::class.java) ?: return null
            } catch (ex: Exception) {
                // Parse failures are reported to Crashlytics, and the user never sees them.
                FirebaseCrashlytics.getInstance().recordException(ex)
                return null
            }

            // Only a 403 whose title and message are both set becomes a blocked-user error. An
            // empty action label is filled with "Ok" before the error is returned.
            if (e.code() == 403 && error.title != null && error.message != null) {
                if (error.actionLabel.isNullOrEmpty()) error.actionLabel = "Ok"
                return error
            }
        }
        return null
    }

    /**
     * Merges the event's data into the saved user session, stores it, then acts on the action
     * name. With no service or no saved session, it signs out.
     */
    private suspend fun processSignIn(action: String, data: Map<String, String?>) {
        val membershipService = InboxServiceLocator.getMembershipService(context)
        if (membershipService == null) {
            logout()
            return
        }
        val userSession = membershipService.savedUserSession

        if (userSession != null) {
            // Entries with null values are dropped before merging. For example, a to 1 and b to
            // null updates only a.
            userSession.updateFromMap(data.mapNotNull { (key, value) -> value?.let { key to it } }.toMap())
            membershipService.setSavedUserSession(userSession)

            // The session is already saved at this point, whichever branch runs.
            when (GlideActions.fromValue(action)) {
                GlideActions.CHANGE_USERNAME ->
                    mutableState.emit(AuthenticationAction.Exit)

                GlideActions.UNKNOWN -> {
                    clearCredentials()
                }
            }
        } else {
            logout()
        }
    }

    /**
     * Posts the tokens to the sign-in repository. On success it hands the returned data to
     * migrateLegacyTokens. On any failure it clears local auth with clearOnly and then emits an
     * error.
     */
    private fun signInLegacy(legacyToken: LegacySignInData) {
        viewModelScope.launch {

            val name = legacyToken.action
            val response = globalSignInRepository.postLegacyToken(
                action = legacyToken.action,
                glideId = legacyToken.idToken,
                glideRefresh = legacyToken.refreshToken,
                oldGlideId = legacyToken.oldIdToken
            )
            when (response) {
                is ApiResult.Success -> {
                    // Assumes a successful response carries LegacyTokenData. Null values are
                    // dropped because migrateLegacyTokens takes a map of non-null strings.
                    val data = (response.data as LegacyTokenData).toMap().mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                    migrateLegacyTokens(
                        action = name,
                        legacyTokenData = data
                    )
                }

                is ApiResult.Error -> {
                    // Credentials are cleared before the error is emitted, so the UI reacts to the
                    // error with auth state already reset.
                    logout(clearOnly = true)
                    // A parsed 403 shows the blocked-user screen; anything else becomes a generic
                    // Error.
                    parseApiError(response.exception)?.let { error ->
                        mutableState
                            .emit(AuthenticationAction.ShowBlockedUser(error))
                    } ?: run {
                        mutableState.emit(AuthenticationAction.Error(response.exception))
                    }
                }

                is ApiResult.Failure -> {
                    logout(clearOnly = true)
                    mutableState.emit(AuthenticationAction.Error(response.exception))
                }

                // A null response is treated like a failure, with its own exception message.
                null -> {
                    logout(clearOnly = true)
                    mutableState.emit(AuthenticationAction.Error(Exception("Legacy token Response is null")))
                }
            }
        }
    }

    fun resetSession() = logout(clearOnly = true)

    /**
     * From here on, each override forwards unchanged to the orchestrator.
     */
    override fun startOAuthFlow(onComplete: (() -> Unit)?) =
        orchestrator.startOAuthFlow(onComplete)

    override fun isSignedIn(userKey: String): Boolean =
        orchestrator.isSignedIn(userKey)

    override fun clearUserState() =
        orchestrator.clearUserState()

    override fun handleAuthResponse(intent: Intent) =
        orchestrator.handleAuthResponse(intent)

    override fun getToken(type: TokenType): String? =
        orchestrator.getToken(type)

    override fun executeGlideAction(action: GlideExecutionAction, userKey: String) =
        orchestrator.executeGlideAction(action, userKey)

    override suspend fun refreshAccessToken(): String? =
        orchestrator.refreshAccessToken()

     override fun login(userKey: String) =
        orchestrator.login(userKey)

    override fun migrateLegacyToken(legacyToken: String) =
        orchestrator.migrateLegacyToken(legacyToken)

    override fun logout(userKey: String, clearOnly: Boolean) =
        orchestrator.logout(userKey, clearOnly)

    override fun clearCredentials() =
        orchestrator.clearCredentials()

    override fun getAuthStateFlow(): StateFlow<AuthState> =
        orchestrator.getAuthStateFlow()

    override fun getMigrationState(): MigrationState =
        orchestrator.getMigrationState()

    override suspend fun migrateLegacyTokens(action: String, legacyTokenData: Map<String, String>) =
        orchestrator.migrateLegacyTokens(action, legacyTokenData)

    /**
     * Returns whether the launch wall should show now, recording each showing. The stored count
     * picks a stage (capped at 4), and each stage waits 2, 24, 168 or 672 hours after the last
     * showing. Stage 0 always shows. Example: count 2 and last shown 30 hours ago gives stage 2, a
     * 24-hour wait, and 30 >= 24, so it shows and the count becomes 3.
     */
    fun shouldShowLaunchWall(): Boolean {

        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val wallKey = "LaunchWalledEventCount"
        val wallTs = "LaunchWalledEventTimestamp"

        val wallValue = prefs.getInt(wallKey, 0)
        // Counts beyond the last stage stay on the last stage
        val wallStage = wallValue.coerceAtMost(4)

        var walled = true

        if (wallStage != 0) {
            // A missing timestamp defaults to the current time, which gives an elapsed time of
            // zero hours.
            val timestampMillis = prefs.getLong(
                "LaunchWalledEventTimestamp",
                Instant.now().toEpochMilli()
            )

            // Hours to wait before the wall shows again, by stage
            val invertedWallTimings = mapOf(1 to 2, 2 to 24, 3 to 168, 4 to 672)
            val startTime = invertedWallTimings[wallStage] ?: 0

            // Whole hours are counted, so 1 hour 59 minutes gives 1 and does not meet stage 1's
            // 2-hour wait.
            val elapsed = Instant.ofEpochMilli(timestampMillis)
                .until(Instant.now(), ChronoUnit.HOURS)

            walled = elapsed >= startTime
        }

        if (walled) {

            // The cap keeps the stage at 4, so after the fourth showing the wall repeats at most
            // every 672 hours.
            val nextValue = (wallValue + 1).coerceAtMost(4)

            val editor = prefs.edit()

            editor.putInt(wallKey, nextValue)
            editor.putLong(wallTs, Instant.now().toEpochMilli())
            // apply writes to disk asynchronously.
            editor.apply()
        }
        return walled

    }

    /**
     * Loading is emitted before the flow starts so the UI can show progress. The outcome arrives
     * later through authEvents.
     */
    fun signInFromOnboarding() {
        viewModelScope.launch {
            mutableState.emit(AuthenticationAction.Loading)
            startOAuthFlow()
        }
    }

    /**
     * Same as signInFromOnboarding but without the Loading state.
     */
    fun signIn() {
        viewModelScope.launch {
            startOAuthFlow()
        }
    }

    fun signOutWithCleanup() {
        // Sign-out starts only when the OAuth flow calls back on completion.
        startOAuthFlow { launchSignOut(this) }
    }

    private fun launchSignOut(model: AuthenticationViewModel) {
        viewModelScope.launch {
            // Without an ID token, it signs out locally and skips the server call.
            val id = model.getToken(TokenType.ID_TOKEN)
            if (id === null) {
                model.logout()
                return@launch
            }

            // Local logout runs whether the server call succeeds, fails or errors.
            when (model.globalSignInRepository.globalIdentityLogOut(id)) {
                is ApiResult.Success,
                is ApiResult.Failure, is ApiResult.Error -> model.logout()
            }
        }
    }
}
