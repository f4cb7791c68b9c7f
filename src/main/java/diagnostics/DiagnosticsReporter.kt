package diagnostics

/**
 * Receives the app's non-fatal errors.
 */
interface DiagnosticsReporter {
    fun report(throwable: Throwable)
}
