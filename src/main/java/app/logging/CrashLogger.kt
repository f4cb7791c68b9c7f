/*
 * Writes Crashlytics breadcrumbs for API responses: non-null data logs only the tag, null data
 * logs a no-response note, and an exception while logging is logged with its message.
 */
package app.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashLogger {

    @JvmStatic
    fun logResponse(tag: String, data: Any?) {
        if (data != null) {
            try {
                FirebaseCrashlytics.getInstance().log("Tag: $tag")
            } catch (e: Exception) {
                // Handle any errors that might occur during logging.
                FirebaseCrashlytics.getInstance().log(tag + ": " + e.message)
            }
        } else {
            FirebaseCrashlytics.getInstance().log("$tag: No response from API")
        }
    }
}
