package au.com.sollatra.authentication.logging

import android.util.Log

/**
 * The authentication module's logger: each call writes one logcat line under the caller's tag.
 * log and debug are debug-level lines; info, warn and error keep their levels, and a throwable, when
 * given, is logged with its stack trace.
 */
object AppLogger {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun warn(tag: String, message: String, throwable: Throwable? = null) {
        Log.w(tag, message, throwable)
    }

    fun error(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}
