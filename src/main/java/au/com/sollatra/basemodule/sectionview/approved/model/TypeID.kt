/*
 * Names the inline text markers (link, line break, bold, paragraph, italic) by string id, and
 * findById returns the exact match or null.
 */
package au.com.sollatra.basemodule.sectionview.approved.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TypeID(val id: String) {
    LINK("link"),
    NEW_LINE("newLine"),
    BOLD_TYPE("bold"),
    NEW_PARAGRAPH("newParagraph"),
    ITALIC_TYPE("italic");

    companion object {
        fun findById(id: String?): TypeID? {
            return entries.find { it.id == id }
        }
    }
}
