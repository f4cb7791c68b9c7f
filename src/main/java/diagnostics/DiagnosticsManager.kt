package diagnostics

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands the app's non-fatal errors to every registered reporter.
 */
object DiagnosticsManager {

    private val reporters = CopyOnWriteArrayList<DiagnosticsReporter>()

    /** Registers reporter; registering the same reporter twice keeps one. */
    fun register(reporter: DiagnosticsReporter) {
        reporters.addIfAbsent(reporter)
    }

    fun report(throwable: Throwable) {
        reporters.forEach { it.report(throwable) }
    }
}
