/*
 * Maps size strings to SizeType entries, falling back to DEFAULT for anything unrecognised.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SizeType(val size: String) {
    SMALL("small"),
    MEDIUM("medium"),
    DEFAULT("default");

    companion object {
        // Falls back to DEFAULT when no entry has the given size
        fun findByValue(findValue: String?): SizeType = entries.find {
            it.size == findValue
        } ?: DEFAULT

        /**
         * Lookup is case-sensitive, and null or unknown strings count as DEFAULT, so
         * "large".matches(DEFAULT) is true and "Small".matches(SMALL) is false.
         */
        fun String?.matches(
            sizePosition: SizeType,
        ): Boolean {
            return findByValue(this) == sizePosition
        }
    }
}
