/*
 * Lists the report divider kinds, each tied to the string id it is looked up by.
 */
package au.com.sollatra.basemodule.sectionview.textdivider

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TextDiverType(val id: String) {
    SELECT_REPORT_DIVIDER_BLUE_SECTION("selectReportDividerBlueSection"),
    SELECT_REPORT_DIVIDER_SECTION("selectReportDividerSection");
    @Instrumented
    companion object {
        /**
         * Compares the id exactly, case included, so a null or unknown id yields null rather than
         * an error.
         */
        fun fromId(id: String?): TextDiverType? {
            return when (id) {
                SELECT_REPORT_DIVIDER_BLUE_SECTION.id -> SELECT_REPORT_DIVIDER_BLUE_SECTION
                SELECT_REPORT_DIVIDER_SECTION.id -> SELECT_REPORT_DIVIDER_SECTION
                else -> null
            }
        }
    }
}
