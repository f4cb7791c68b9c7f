/*
 * Enumerates alert variants, each tied to a lowercase string id.
 */
package com.sollatra.torq_android_shared.widget.alert

enum class AlertVariant(val id: String) {
    DEFAULT("default"),
    ERROR("error"),
    INFO("info"),
    SUCCESS("success"),
    WARNING("warning");

    companion object {
        /**
         * Matching is exact and case-sensitive, so null or unknown ids such as "Error" return
         * defaultValue.
         */
        fun fromId(findValue: String?, defaultValue: AlertVariant = DEFAULT): AlertVariant {
            return AlertVariant.entries.find { it.id == findValue } ?: defaultValue
        }
    }
}
