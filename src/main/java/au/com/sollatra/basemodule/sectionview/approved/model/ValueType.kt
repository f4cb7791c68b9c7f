/*
 * Recognises exactly one space or one newline character as a ValueType; any other string, even a
 * tab, two spaces or null, gives null.
 */
package au.com.sollatra.basemodule.sectionview.approved.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ValueType(val id: String) {
    SPACE(" "),
    NEW_LINE("\n");

    companion object {
        fun findById(id: String?): ValueType? {
            return when (id) {
                SPACE.id -> SPACE
                NEW_LINE.id -> NEW_LINE
                else -> null
            }
        }
    }
}
