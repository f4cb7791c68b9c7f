/*
 * Kind of a menu item action, looked up from lowercase id strings.
 */
package com.sollatra.torq_android_shared.widget.notificationList

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TQMenuItemVariantEnum(val id: String) {
    DELETE(id = "delete"),
    REPORT(id = "report");

    companion object {
        /**
         * Null or unknown ids, e.g. "archive", fall back to defValue, DELETE by default.
         */
        fun findByIdOrDefault(variant: String?, defValue: TQMenuItemVariantEnum = DELETE): TQMenuItemVariantEnum {
            return entries.firstOrNull { it.id == variant } ?: defValue
        }
    }
}
