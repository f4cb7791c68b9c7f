package au.com.sollatra.buyingmodule.util

import android.content.Context
import java.text.NumberFormat

/**
 * The formatter the range pickers show their whole-number limits with (prices, kilometres), in
 * the locale of the given context: grouped thousands, no fraction digits.
 */
object PrecisionNumberFormatter {

    @JvmStatic
    fun getNumberFormat(context: Context?): NumberFormat? {
        val locale = context?.resources?.configuration?.locales?.get(0) ?: return null
        return NumberFormat.getIntegerInstance(locale).apply { isGroupingUsed = true }
    }
}
