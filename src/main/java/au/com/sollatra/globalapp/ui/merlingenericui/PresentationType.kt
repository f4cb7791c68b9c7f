/*
 * Maps presentation style strings from action data to enum values.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

enum class PresentationType(val type: String) {
    PUSH("push"),
    MODAL("modal"),
    REPLACE("replace");

    companion object {
        /**
         * Matching ignores case, and null or unknown strings give null.
         */
        fun fromType(value: String?): PresentationType? =
            entries.find { it.type.equals(value, ignoreCase = true) }
    }
}
