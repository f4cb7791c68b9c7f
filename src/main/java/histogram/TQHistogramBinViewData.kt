/*
 * Immutable data for one histogram bin, with every field defaulted.
 */
package histogram

data class TQHistogramBinViewData  (
    val label: String? = null,
    val value: String = "",
    val count: Int = 0,
    val lowerBound: String? = null,
    val upperBound: String? = null,
    val displayValue: String? = null
)
