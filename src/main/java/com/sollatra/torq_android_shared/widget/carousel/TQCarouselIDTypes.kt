/*
 * Maps raw carousel identifier strings to enum constants by exact, case-sensitive match.
 */
package com.sollatra.torq_android_shared.widget.carousel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TQCarouselIDTypes(val id: String) {
    SEARCH_CATEGORY("searchCategory");

    companion object {
        fun fromValue(findValue: String?): TQCarouselIDTypes? {
            // Null or unknown input returns null.
            return entries.find { it.id == findValue }
        }
    }
}
