/*
 * Maps string ids to the star rating variants.
 */
package com.sollatra.torq_android_shared.widget.starrating

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class StarRatingVariant(val id: String) {
    OWNER_REVIEWS("owner"),
    DEALER_REVIEWS("dealer")
    ;

    companion object {
        fun findById(findValue: String?) : StarRatingVariant? {
            // Matching is exact and case-sensitive. A null or unknown id returns null.
            return entries.find { it.id == findValue }
        }
    }
}
