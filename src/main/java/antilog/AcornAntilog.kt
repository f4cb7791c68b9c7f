package antilog

import io.github.aakira.napier.LogLevel

/**
 * A destination for the ad SDK's log entries (logcat, a log file, ...). logging.Logger hands every
 * entry at or above its level to each destination it holds.
 */
abstract class AcornAntilog {

    open fun isEnable(priority: LogLevel, tag: String?): Boolean = true

    abstract fun log(priority: LogLevel, tag: String?, throwable: Throwable?, message: String?)
}
