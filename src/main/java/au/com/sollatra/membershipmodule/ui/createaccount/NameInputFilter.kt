/*
 * Name-field input filter that accepts a typed or pasted chunk only if every character is an ASCII
 * letter, one of áéíóúüñç, or a space.
 */
package au.com.sollatra.membershipmodule.ui.createaccount

import android.text.InputFilter
import android.text.Spanned

import extensions.empty

internal object NameInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        if (source == String.empty()) {
            return source
        }

        val sourceAsString = source.subSequence(start, end).toString()
        val isValidName = sourceAsString.matches(Regex("[a-zA-Záéíóúüñç ]+"))
        // Otherwise the whole chunk is dropped; for example, pasting "Ana3" inserts nothing.
        return if (isValidName) {
            source.subSequence(start, end)
        } else {
            String.empty()
        }
    }
}
