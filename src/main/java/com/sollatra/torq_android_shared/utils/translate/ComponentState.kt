package com.sollatra.torq_android_shared.utils.translate

/**
 * Interaction state of a component; the styles pick their colour and border tokens by it. The ids
 * are the server's state names.
 */
enum class ComponentState(val id: String) {
    ENABLED("enabled"),
    DISABLED("disabled"),
    ACTIVE("active"),
    SELECTED("selected"),
    HOVER("hover"),
    FOCUS("focus"),
    READ_ONLY("readOnly"),
    ERROR("error"),
    ERROR_FOCUS("errorFocus"),
    ERROR_HOVER("errorHover"),
    SUCCESS("success"),
    SUCCESS_FOCUS("successFocus");

    companion object {
        /**
         * Exact, case-sensitive match on the id; null or unknown input gives defValue (null unless
         * given).
         */
        fun fromValue(findValue: String?, defValue: ComponentState? = null): ComponentState? =
            entries.firstOrNull { it.id == findValue } ?: defValue

        fun fromEnabled(enabled: Boolean): ComponentState = if (enabled) ENABLED else DISABLED
    }
}
