/*
 * Maps the "right" and "left" strings to button positions, giving null otherwise, and adds a
 * nullable-String matches check.
 */
package au.com.sollatra.basemodule.sectionview.approved.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TextButtonPosition(val position: String) {
    RIGHT("right"),
    LEFT("left");

    companion object {
        fun findByPosition(id: String?): TextButtonPosition? {
            return when (id) {
                RIGHT.position -> RIGHT
                LEFT.position -> LEFT
                else -> null
            }
        }

        /**
         * False whenever the receiver is null or unknown, since findByPosition then yields null;
         * for example "left".matches(LEFT) is true and "Left".matches(LEFT) is false.
         */
        fun String?.matches(textButtonPosition: TextButtonPosition): Boolean {
            return findByPosition(this) == textButtonPosition
        }
    }
}
