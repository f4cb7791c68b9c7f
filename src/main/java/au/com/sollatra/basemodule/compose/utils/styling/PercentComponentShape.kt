package au.com.sollatra.basemodule.compose.utils.styling

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PercentComponentShape(
    val topStart: Int = 0,
    val topEnd: Int = 0,
    val bottomEnd: Int = 0,
    val bottomStart: Int = 0,
) : ComponentShape() {
    /**
     * All four corners share one percentage of the shape's size.
     */
    constructor(all: Int) : this(all, all, all, all)
}
