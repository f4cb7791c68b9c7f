/*
 * Filters each entry by a shared minimum level and maps the SDK level to Napier's. It then writes
 * the entry to Napier and to each added sink that accepts that priority. Every wrapper calls log
 * with a fixed level; warning, warn and w behave the same.
 */
package logging

import antilog.AcornAntilog
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.utils.LogSink
import com.jalsalin.mobile.shared.utils.SinkAntilog
import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The ad SDK's logger. Entries below minLevel are dropped; the others go to logcat through Napier
 * under the "Fuse" tag and to every sink added with addSink (the SDK's log file).
 */
object Logger {

    private const val TAG = "Fuse"

    /**
     * Copy-on-write lets addSink run on one thread while log iterates the sinks on another.
     */
    private val antilogs = CopyOnWriteArrayList<AcornAntilog>()

    /** The same logger, for callers that go through Logger.instance. */
    val instance: Logger
        get() = this

    /**
     * Volatile, so a level set on one thread is seen by logging on others.
     */
    @Volatile
    var minLevel: FuseLogLevel = FuseLogLevel.DEBUG

    fun currentLogLevel(): FuseLogLevel = minLevel

    fun addSink(sink: LogSink) {
        antilogs.add(SinkAntilog(sink))
    }

    fun log(level: FuseLogLevel, message: String, throwable: Throwable? = null) {
        // Compares by FuseLogLevel's ordering. An entry below minLevel reaches neither Napier nor
        // any sink.
        if (level < minLevel) return
        // The when has no else, so it must list every FuseLogLevel value. Adding a value without a
        // branch fails to compile.
        val priority = when (level) {
            FuseLogLevel.VERBOSE -> LogLevel.VERBOSE
            FuseLogLevel.DEBUG -> LogLevel.DEBUG
            FuseLogLevel.INFO -> LogLevel.INFO
            FuseLogLevel.WARNING -> LogLevel.WARNING
            FuseLogLevel.ERROR -> LogLevel.ERROR
        }
        Napier.log(priority, TAG, throwable, message)
        antilogs.forEach { antilog ->
            if (antilog.isEnable(priority, TAG)) antilog.log(priority, TAG, throwable, message)
        }
    }

    /** A debug entry. */
    fun log(message: String) = log(FuseLogLevel.DEBUG, message)

    fun verbose(message: String) = log(FuseLogLevel.VERBOSE, message)

    fun debug(message: String) = log(FuseLogLevel.DEBUG, message)

    fun info(message: String) = log(FuseLogLevel.INFO, message)

    fun warning(message: String, throwable: Throwable? = null) = log(FuseLogLevel.WARNING, message, throwable)

    fun warn(message: String, throwable: Throwable? = null) = log(FuseLogLevel.WARNING, message, throwable)

    fun w(message: String, throwable: Throwable? = null) = log(FuseLogLevel.WARNING, message, throwable)

    fun error(message: String, throwable: Throwable? = null) = log(FuseLogLevel.ERROR, message, throwable)

    fun logException(message: String, throwable: Throwable) = log(FuseLogLevel.ERROR, message, throwable)
}
