/*
 * Admits a name insertion only if its start-to-end span is all ASCII letters, the listed accented
 * vowels, ü, ñ, ç, comma, period or space. Otherwise the whole span is dropped, while empty
 * insertions pass.
 */
package au.com.sollatra.sellmodule.payment.ui.creditcard

import android.text.InputFilter
import android.text.Spanned

internal object NameInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int,
                        dend: Int): CharSequence {
        if (source == "") {
            return source
        }
        val sourceString = source.subSequence(start, end).toString()
        return if (sourceString.matches("[0-9a-zA-Záéíóúüñç,. ]+".toRegex())) {
            source.subSequence(start, end)
        } else ""
    }
}
