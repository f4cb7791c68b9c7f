/*
 * Gives each CircularProgressBar gradient direction a branch number from 1 to 4.
 */
package progressbar2

import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.newrelic.agent.android.instrumentation.Instrumented

/** Branch index for each gradient direction, indexed by ordinal. */
@Instrumented
object GradientDirectionSwitchMap {
    /**
     * Exposed to Java as a static field with no getter.
     */
    @JvmField
    val gradientDirection: IntArray =
        IntArray(CircularProgressBar.GradientDirection.values().size).also {
            it[CircularProgressBar.GradientDirection.LEFT_TO_RIGHT.ordinal] = 1
            it[CircularProgressBar.GradientDirection.RIGHT_TO_LEFT.ordinal] = 2
            it[CircularProgressBar.GradientDirection.TOP_TO_BOTTOM.ordinal] = 3
            it[CircularProgressBar.GradientDirection.BOTTOM_TO_END.ordinal] = 4
        }
}
