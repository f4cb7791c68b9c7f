/*
 * Per-corner radii read as dp, zero by default; the one-value Int or Float constructors give every
 * corner that radius, e.g. 8 gives 8F each.
 */
package au.com.sollatra.bellobasemodule.compose.utils.styling

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class RoundCornerComponentShape(
    val topStart: Float = 0F,
    val topEnd: Float = 0F,
    val bottomEnd: Float = 0F,
    val bottomStart: Float = 0F,
) : ComponentShape() {
    constructor(all: Float) : this(all, all, all, all)
    constructor(all: Int) : this(all.toFloat())
}
