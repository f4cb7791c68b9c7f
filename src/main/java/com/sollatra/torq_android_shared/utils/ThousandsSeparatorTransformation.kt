/*
 * Formats an all-digit input with comma thousands separators, keeping an optional trailing plus,
 * and maps cursor positions both ways. Raw-to-formatted uses a per-digit position table;
 * formatted-to-raw counts digits before the cursor.
 */
package com.sollatra.torq_android_shared.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.util.Locale

/**
 * A [VisualTransformation] that formats numeric input with thousands separators (e.g. "1250" → "1,250").
 * A trailing "+" is kept after the formatted number.
 */
object ThousandsSeparatorTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val raw = text.text
        val hasSuffix = raw.endsWith(SUFFIX)
        val numericRaw = if (hasSuffix) raw.dropLast(SUFFIX.length) else raw

        // Empty input, a lone plus, or any non-digit such as a minus sign falls back to identity.
        if (numericRaw.isEmpty() || !numericRaw.all { it.isDigit() }) {
            return TransformedText(text, OffsetMapping.Identity)
        }

        val number = numericRaw.toLongOrNull() ?: return TransformedText(text, OffsetMapping.Identity)
        // Locale.US fixes the separator as a comma, which must match SEPARATOR used to build the
        // table below.
        val formattedNumber = String.format(Locale.US, FORMAT_THOUSANDS, number)
        val formatted = if (hasSuffix) formattedNumber + SUFFIX else formattedNumber

        // offsetMapping[i] = formatted position of the i-th numeric digit
        val offsetMapping = IntArray(numericRaw.length + 1)
        // E.g. "1250" formats to "1,250", giving the table [0, 2, 3, 4, 5].
        var digitIndex = 0
        for (i in formattedNumber.indices) {
            if (formattedNumber[i] != SEPARATOR) {
                offsetMapping[digitIndex++] = i
            }
        }
        offsetMapping[numericRaw.length] = formattedNumber.length
        val totalNumericDigits = numericRaw.length
        val formattedNumberLen = formattedNumber.length

        val offsetTranslator = object : OffsetMapping {
            override fun transformedToOriginal(offset: Int): Int {
                val clamped = offset.coerceIn(0, formatted.length)
                // Positions past the number sit in the suffix, so they map one-to-one after the
                // last digit.
                if (hasSuffix && clamped > formattedNumberLen) {
                    return totalNumericDigits + (clamped - formattedNumberLen)
                }
                // Counting digits before the cursor skips separators, e.g. offset 3 in "1,250+"
                // covers "1,2" and gives 2.
                val countBefore = formatted.take(clamped).count { it.isDigit() }
                return countBefore
            }

            override fun originalToTransformed(offset: Int): Int {
                if (offset <= numericRaw.length) {
                    return offsetMapping[offset.coerceIn(0, numericRaw.length)]
                }
                // Raw offsets past the digits fall in the suffix and shift by the number of
                // separators added.
                if (hasSuffix) {
                    return formattedNumberLen + (offset - totalNumericDigits)
                }
                return formatted.length
            }
        }

        return TransformedText(AnnotatedString(formatted), offsetTranslator)
    }

    private const val FORMAT_THOUSANDS = "%,d"
    private const val SEPARATOR = ','
    private const val SUFFIX = "+"
}
