/*
 * Names the moments a field is validated, each mapped from a text id.
 */
package com.sollatra.torq_android_shared.widget.validation

enum class TQValidationType(val id: String) {
    ON_CHANGE("onChange"),
    ON_SUBMIT("onSubmit");

    companion object {
        /**
         * The match is exact, so a null or unknown id falls back to defValue, which is ON_CHANGE
         * unless another is passed.
         */
        fun findOrDefault(findValue: String?, defValue: TQValidationType = ON_CHANGE): TQValidationType {
            val outputValue = entries.firstOrNull { it.id == findValue }
            return outputValue ?: defValue
        }
    }

}
