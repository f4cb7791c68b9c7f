/*
 * Maps string ids to toast icon kinds.
 */
package com.sollatra.torq_android_shared.widget.toast

enum class TQToastIconsEnum(val id: String) {
    DEFAULT("default"),
    SUCCESS("success"),
    ERROR("error"),
    WARNING("warning"),
    INFO("info"),
    ;

    companion object {
        fun fromId(
            findValue: String?,
            defValue: TQToastIconsEnum = DEFAULT,
        ): TQToastIconsEnum {
            // A null or unknown id such as "fatal" matches nothing, so defValue is returned.
            return entries.firstOrNull { it.id == findValue } ?: defValue
        }
    }
}
