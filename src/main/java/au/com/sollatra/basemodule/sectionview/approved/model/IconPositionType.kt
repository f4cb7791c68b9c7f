/*
 * Maps the "left" and "right" strings to icon positions; findByPosition returns null for null or
 * any other string, matching case-sensitively.
 */
package au.com.sollatra.basemodule.sectionview.approved.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class IconPositionType(val position: String) {
    LEFT_POSITION("left"),
    RIGHT_POSITION("right");

    companion object {
        fun findByPosition(id: String?): IconPositionType? {
            return entries.find { it.position == id }
        }
    }
}
