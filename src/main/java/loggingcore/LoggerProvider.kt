package loggingcore

import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 * Hands out the app's debug logger: messages go to Logcat under one tag, through New Relic's log
 * instrumentation as the app's other log calls do.
 */
object LoggerProvider {
    private const val TAG = "Sollatra"

    val logger: AppLogger = AppLogger(TAG)
}

/** Writes debug messages under its tag. */
class AppLogger(private val tag: String) {
    fun log(message: String) {
        LogInstrumentation.d(tag, message)
    }
}
