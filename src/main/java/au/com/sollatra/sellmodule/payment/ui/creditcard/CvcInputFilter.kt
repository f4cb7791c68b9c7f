/*
 * Rejects any CVC insertion that is not made only of digits by returning an empty string. Empty
 * insertions, such as deletions, come back unchanged and so are allowed.
 */
package au.com.sollatra.sellmodule.payment.ui.creditcard

import android.text.InputFilter
import android.text.Spanned

internal object CvcInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int,
                        dend: Int): CharSequence {
        if (source == "") {
            return source
        }
        val sourceString = source.toString()
        return if (sourceString.matches("[0-9]+".toRegex()))
            source
        else
            ""
    }
}
