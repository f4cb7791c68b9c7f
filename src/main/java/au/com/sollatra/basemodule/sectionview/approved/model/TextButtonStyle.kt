/*
 * Turns two button style ids into constants; any other string, including null or a differently
 * cased id, gives null.
 */
package au.com.sollatra.basemodule.sectionview.approved.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TextButtonStyle(val id: String) {
    PRIMARY_OUTLINE_ROUNDED_BUTTON("primaryOutlineRoundedButton"),
    PRIMARY_OUTLINE_ROUNDED_BUTTON_CTA("primaryOutlineRoundedButtonCta");

    companion object {
        /**
         * For example, "primaryOutlineRoundedButtonCta" matches only the second branch, since when
         * compares the whole string.
         */
        fun findById(id: String?): TextButtonStyle? {
            return when (id) {
                PRIMARY_OUTLINE_ROUNDED_BUTTON.id -> PRIMARY_OUTLINE_ROUNDED_BUTTON
                PRIMARY_OUTLINE_ROUNDED_BUTTON_CTA.id -> PRIMARY_OUTLINE_ROUNDED_BUTTON_CTA
                else -> null
            }
        }
    }
}
