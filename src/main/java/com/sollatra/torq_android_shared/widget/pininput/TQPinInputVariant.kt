/*
 * Lists the pin input variants by string id; the style mapper turns them into component states.
 */
package com.sollatra.torq_android_shared.widget.pininput

enum class TQPinInputVariant(val id: String) {
    DISABLED("disabled"),
    READ_ONLY("readOnly"),
    ENABLED("enabled"),
    ERROR("error"),
    SUCCESS("success");

    companion object {
        fun findById(
            findValue: String?,
            defValue: TQPinInputVariant = ENABLED
        ): TQPinInputVariant {
            // Matching is exact and case-sensitive, so "readonly" does not match "readOnly" and
            // falls back to ENABLED.
            return entries.find { it.id == findValue } ?: defValue
        }
    }
}
