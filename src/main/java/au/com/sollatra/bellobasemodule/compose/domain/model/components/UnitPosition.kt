/*
 * Names where a unit sits, each constant carrying its lowercase string.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class UnitPosition(val position: String) {
    LEFT("left"),
    RIGHT("right"),
    NONE("none");

    companion object {
        /**
         * Exact, case-sensitive match; null or unknown strings such as "Left" yield NONE.
         */
        fun from(findValue: String?): UnitPosition = entries.firstOrNull { it.position == findValue } ?: NONE
    }
}
