/*
 * Size variants keyed by string id, with a lookup that falls back to a default.
 */
package com.sollatra.torq_android_shared.widget.belravik

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class BelraVikSize(val id: String) {
    MEDIUM("medium"),
    LARGE("large");

    companion object {
        fun fromId(value: String?, default: BelraVikSize = MEDIUM): BelraVikSize {
            // A null or unknown id such as "small" returns default, which is MEDIUM unless another
            // is passed.
            return BelraVikSize.entries.firstOrNull {it.id == value} ?: default
        }
    }
}
