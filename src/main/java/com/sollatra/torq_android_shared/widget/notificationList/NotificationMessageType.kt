/*
 * Maps message-type strings such as "MissedCall" to enum entries.
 */
package com.sollatra.torq_android_shared.widget.notificationList

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class NotificationMessageType(val data: String) {
    MISSED_CALL(data = "MissedCall"),
    TEXT(data = "Text");

    companion object {
        /**
         * Exact, case-sensitive match on data; returns null for null or unknown strings.
         */
        fun findByData(messageType: String?): NotificationMessageType? {
            return entries.find { it.data == messageType }
        }
    }
}
