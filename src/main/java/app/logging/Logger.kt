package app.logging

import io.github.aakira.napier.Napier

/**
 * The ad SDK's shared logger: messages go through Napier under one tag, so whichever antilogs the
 * app installs (logcat, the Fuse log-file sink) receive them.
 */
object Logger {
    private const val TAG = "Fuse"

    fun log(message: String) {
        Napier.d(message, tag = TAG)
    }

    fun warn(message: String) {
        Napier.w(message, tag = TAG)
    }

    fun error(message: String, throwable: Throwable? = null) {
        Napier.e(message, throwable, tag = TAG)
    }

    fun info(message: String) {
        Napier.i(message, tag = TAG)
    }

    fun debug(message: String) {
        Napier.d(message, tag = TAG)
    }
}
