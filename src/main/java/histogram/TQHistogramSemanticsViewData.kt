/*
 * Carries an optional label string for histogram semantics.
 */
package histogram

data class TQHistogramSemanticsViewData(
    val label: String?
)
