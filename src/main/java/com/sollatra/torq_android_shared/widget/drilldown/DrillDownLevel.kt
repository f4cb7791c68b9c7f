/*
 * Drill-down levels keyed by string id; only the initial level is defined.
 */
package com.sollatra.torq_android_shared.widget.drilldown

enum class DrillDownLevel(val id: String) {
    INITIAL(id = "initial");

    companion object {
        fun fromId(findValue: String?): DrillDownLevel? {
            // A null or unmatched id returns null.
            return DrillDownLevel.entries.firstOrNull { it.id == findValue }
        }
    }
}
