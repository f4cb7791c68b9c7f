/*
 * Maps an input-type id string to one of a fixed set of text-field kinds, then turns a kind into
 * Compose keyboard options or a cleaned input value. A null kind gets the plain text keyboard and
 * unchanged input.
 */
package com.sollatra.torq_android_shared.widget.textfield

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

enum class TQInputType(val id: String) {
    TEXT("text"),
    TELEPHONE("tel"),
    EMAIL("email"),
    NUMBER("number");

    companion object {
        /**
         * An unknown or null id, such as "date", returns defValue, which is TEXT unless the caller
         * passes another kind.
         */
        fun fromId(
            findValue: String?,
            defValue: TQInputType = TEXT
        ) = entries.firstOrNull { it.id == findValue } ?: defValue

        fun TQInputType?.keyboardOptionsFor() =
            KeyboardOptions.Default.copy(
                keyboardType = when (this) {
                    TEXT -> KeyboardType.Text
                    EMAIL -> KeyboardType.Email
                    TELEPHONE -> KeyboardType.Phone
                    NUMBER -> KeyboardType.Number
                    else -> KeyboardType.Text
                }
            )

        // Only digits are kept for NUMBER inputs; other types pass the input through unchanged.
        fun TQInputType?.sanitizeInput(input: String) = when (this) {
            NUMBER -> input.filter(Char::isDigit)
            else -> input
        }
    }
}
