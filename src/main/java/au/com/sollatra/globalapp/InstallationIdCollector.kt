package au.com.sollatra.globalapp

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.FlowCollector
import app.inbox.di.InboxServiceLocator

/**
 * Collects pairs of Firebase installation ID and FCM token.
 *
 * The installation ID is registered with the inbox service and the FCM token is handed to the
 * notification presenter, each in its own coroutine with a 10-second timeout; failures are
 * logged and reported without being rethrown.
 */
internal class InstallationIdCollector<T : Any>(
    private val scope: CoroutineScope,
    private val application: GlobalRetailApplication
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast does not check the pair's element types; a non-String element fails later, at
        // destructuring or use.
        handleInstallationIds(value as Pair<String, String>)
    }

    suspend fun handleInstallationIds(pair: Pair<String, String>) {
        val (id, token) = pair
        // Both launches return at once, so the registrations run concurrently and one failing does
        // not stop the other.
        scope.launch {
            try {
                // A timeout throws TimeoutCancellationException, which this catch logs and reports
                // like any other failure.
                withTimeout(10.seconds) {
                    val service =
                        InboxServiceLocator
                            .getBelloInboxService(application)
                            ?: return@withTimeout
                    service.registerInstallationId(id)
                }
            } catch (e: Exception) {
                com.newrelic.agent.android.instrumentation.LogInstrumentation
                    .e("FCM", "Failed to register installation ID", e)
                com.google.firebase.crashlytics.FirebaseCrashlytics
                    .getInstance()
                    .recordException(e)
            }
        }
        scope.launch {
            try {
                withTimeout(10.seconds) {
                    // A null anywhere in this chain skips the token silently.
                    InboxServiceLocator
                        .getLookupService(application)
                        ?.notificationPresenter
                        ?.registerFcmToken(token)
                }
            } catch (e: Exception) {
                com.newrelic.agent.android.instrumentation.LogInstrumentation
                    .e("FCM", "Failed to register FCM token", e)
                com.google.firebase.crashlytics.FirebaseCrashlytics
                    .getInstance()
                    .recordException(e)
            }
        }
    }
}
