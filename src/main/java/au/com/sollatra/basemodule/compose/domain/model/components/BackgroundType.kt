/*
 * Maps lowercase type strings to the two background choices.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class BackgroundType(val type: String) {
    WHITE("white"),
    GRAY("gray");

    companion object {
        /**
         * Matching is exact, so null or unknown values such as "Gray" fall back to WHITE.
         */
        fun findByType(findValue: String?) = entries.firstOrNull { it.type == findValue } ?: WHITE
    }
}
