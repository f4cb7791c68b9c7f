/*
 * Used as a flow builder body: awaits the installation ID, then the token, and ends the flow after
 * one emission of both. Exceptions from either await are logged and retried, while blank values
 * retry without logging.
 */
package au.com.sollatra.globalapp

import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.coroutineContext
import kotlin.math.pow
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

/**
 * Fetches the Firebase installation ID and FCM token, retrying with exponential backoff
 * (capped at one minute) until both are non-blank, then emits them once.
 */
internal suspend fun FlowCollector<Pair<String, String>>.emitFirebaseInstallationIds() {
    var attempt = 0
    while (coroutineContext.isActive) {
        try {
            val id = FirebaseInstallations.getInstance().id.await()
            val token = FirebaseMessaging.getInstance().token.await()
            if (!id.isNullOrBlank() && !token.isNullOrBlank()) {
                emit(id to token)
                // Returning here ends the loop, so later token refreshes are not emitted.
                return
            }
        } catch (e: Exception) {
            val attemptNumber = attempt + 1
            com.newrelic.agent.android.instrumentation.LogInstrumentation.e(
                "FCM",
                "Failed to fetch Firebase IDs on attempt $attemptNumber",
                e
            )
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(
                "FCM fetch attempt $attemptNumber failed: ${e.message}"
            )
        }
        // The attempt count rises before the delay, so waits run 1000, 2000, 4000 ms and so on;
        // from attempt 7 (64000 ms) the 60000 ms cap applies.
        attempt++
        delay(minOf(500.0 * 2.0.pow(attempt), 60_000.0).toLong())
    }
}
