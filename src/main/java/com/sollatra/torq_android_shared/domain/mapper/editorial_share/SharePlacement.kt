/*
 * Maps the strings "top" and "bottom" to placements. findByValue matches case-sensitively and
 * returns null for null or any other string.
 */
package com.sollatra.torq_android_shared.domain.mapper.editorial_share

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SharePlacement(val id: String) {
    TOP("top"),
    BOTTOM("bottom");

    companion object {
        fun findByValue(findValue: String?) =
            values().firstOrNull { it.id == findValue }
    }
}
