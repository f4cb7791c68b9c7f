package au.com.sollatra.buyingmodule.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Whole-number formatting for prices and counts: formatNumber groups thousands with commas
 * (12,345, the Australian brands), formatNumberAlternate with points (12.345, the Latin American
 * brands). Fractions are rounded half-even to a whole number.
 */
object NumberUtils {

    @JvmStatic
    fun formatNumber(value: Double): String = format(value, ',', '.')

    @JvmStatic
    fun formatNumberAlternate(value: Double): String = format(value, '.', ',')

    private fun format(value: Double, groupingSeparator: Char, decimalSeparator: Char): String {
        val symbols = DecimalFormatSymbols().apply {
            this.groupingSeparator = groupingSeparator
            this.decimalSeparator = decimalSeparator
        }
        return DecimalFormat("#,##0", symbols).format(value)
    }
}
