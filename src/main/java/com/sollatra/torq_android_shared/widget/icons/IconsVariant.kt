/*
 * Maps a variant id string to an icon variant, falling back to a default the caller can choose.
 */
package com.sollatra.torq_android_shared.widget.icons

import com.sollatra.torq_android_shared.utils.orDefault
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class IconsVariant(val id: String) {
    NORMAL("normal"),
    BADGE("badge"),
    BADGE_NEUTRAL("badgeNeutral"),
    ;

    companion object {
        /**
         * Compares ids exactly and case-sensitively, so "badgeneutral" matches nothing. The null
         * from a failed find goes to orDefault with defValue, which is NORMAL unless given.
         */
        fun findById(
            findValue: String?,
            defValue: IconsVariant = NORMAL,
        ): IconsVariant = entries.find { it.id == findValue }.orDefault(defValue)
    }
}
