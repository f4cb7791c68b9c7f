/*
 * Lists the styled text kinds, each paired with a string id; findById returns the entry whose id
 * matches exactly.
 */
package au.com.sollatra.basemodule.sectionview.approved.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class StylingComplexTextID(val id: String) {
    CAPTION_TEXT("captionText"),
    SECONDARY_CAPTION_TEXT("secondaryCaptionText"),
    CELL_HEADER_TEXT("cellHeaderText"),
    SECTION_PLAIN_WEB_LINK("sectionPlainWebLink");

    companion object {
        /**
         * Null or unknown ids give null.
         */
        fun findById(id: String?): StylingComplexTextID? {
            // The match is case-sensitive, so "CaptionText" gives null.
            return entries.find { it.id == id }
        }
    }
}
