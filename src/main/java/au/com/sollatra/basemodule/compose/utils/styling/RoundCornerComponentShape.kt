/*
 * Rounded-corner shape with one radius in dp per corner, each 0 (square) unless set.
 */
package au.com.sollatra.basemodule.compose.utils.styling

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class RoundCornerComponentShape(
    val topStart: Float = 0F,
    val topEnd: Float = 0F,
    val bottomEnd: Float = 0F,
    val bottomStart: Float = 0F,
) : ComponentShape() {
    /**
     * Gives all four corners the same radius in dp.
     */
    constructor(radius: Float) : this(radius, radius, radius, radius)

    /**
     * An Int radius such as 8 becomes 8f for every corner.
     */
    constructor(radius: Int) : this(radius.toFloat())
}
