/*
 * Placement of a menu item, looked up from lowercase id strings.
 */
package com.sollatra.torq_android_shared.widget.notificationList

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TQMenuItemTypeEnum(val id: String) {
    TRAILING(id = "trailing"),
    LEADING(id = "leading");

    companion object {
        /**
         * Returns defValue, TRAILING unless given, for null or unmatched ids; "Leading" does not
         * match.
         */
        fun findByIdOrDefault(variant: String?, defValue: TQMenuItemTypeEnum = TRAILING): TQMenuItemTypeEnum {
            return entries.firstOrNull { it.id == variant } ?: defValue
        }
    }
}
