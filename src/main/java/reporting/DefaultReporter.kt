package reporting

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import diagnostics.DiagnosticsReporter

/**
 * Records each error with Crashlytics, and logs it when Crashlytics is not set up in this process.
 */
class DefaultReporter : DiagnosticsReporter {
    override fun report(throwable: Throwable) {
        try {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        } catch (e: IllegalStateException) {
            Log.e("DefaultReporter", "Crashlytics is not available", throwable)
        }
    }
}
