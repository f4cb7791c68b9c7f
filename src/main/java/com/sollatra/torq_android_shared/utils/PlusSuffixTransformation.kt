package com.sollatra.torq_android_shared.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * A [VisualTransformation] that formats numeric input with thousands separators **and** appends a trailing
 * "+" suffix to the displayed text. Delegates to [ThousandsSeparatorTransformation] for separator logic,
 * then wraps the result in an [OffsetMapping] that ensures the cursor is never placed after the "+" suffix.
 */
object PlusSuffixTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // The "+" is appended before formatting and has no counterpart in the original text.
        val editedString = AnnotatedString(text.text + SUFFIX)
        val transformed = ThousandsSeparatorTransformation.filter(editedString)
        val originalTextLength = text.text.length
        // This is the displayed position just before the "+"; "1250" shows as "1,250+", giving 5.
        val minTransformedOffset = transformed.offsetMapping.originalToTransformed(originalTextLength)

        val offsetMapping = object : OffsetMapping {
            override fun transformedToOriginal(offset: Int): Int {
                // Offsets on or after the "+" are pulled back in front of it, so the cursor never
                // lands after the suffix.
                val adjustedOffset = offset.coerceAtMost(minTransformedOffset)
                val originalOffset = transformed.offsetMapping.transformedToOriginal(adjustedOffset)
                // The result never exceeds the original length, because the appended "+" is not
                // part of the original text.
                return originalOffset.coerceAtMost(originalTextLength)
            }

            override fun originalToTransformed(offset: Int): Int {
                // Clamped so callers can never address the added suffix through the inner mapping.
                val clampedOffset = offset.coerceIn(0, originalTextLength)
                return transformed.offsetMapping.originalToTransformed(clampedOffset)
            }
        }

        return TransformedText(transformed.text, offsetMapping)
    }

    private const val SUFFIX = "+"
}
