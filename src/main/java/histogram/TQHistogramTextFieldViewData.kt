/*
 * Carries an optional prefix and label for a histogram text field.
 */
package histogram

data class TQHistogramTextFieldViewData(
    val prefix: String?,
    val label: String?
)
