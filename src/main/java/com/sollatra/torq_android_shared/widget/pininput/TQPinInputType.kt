/*
 * Lists the input kinds a pin input accepts, each keyed by the string id used to look it up.
 */
package com.sollatra.torq_android_shared.widget.pininput

enum class TQPinInputType(val id: String) {
    ALPHANUMERIC("alphanumeric"),
    ANY("any"),
    NUMERIC("numeric");

    companion object {
        fun findById(
            findValue: String?,
            defValue: TQPinInputType = ALPHANUMERIC
        ): TQPinInputType {
            // An id that is null or unmatched returns defValue, which is ALPHANUMERIC unless
            // given.
            return entries.find { it.id == findValue } ?: defValue
        }
    }
}
