/*
 * Exposes two composable Int receiver lambdas that render the value as its decimal string.
 * sliderValueLambda uses CustomSliderDefaults.Label and sliderLabelLambda uses
 * CustomSliderDefaults.Indicator.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object CustomSliderComposables {

    @Composable
    private fun renderValueText(value: Int) {
        CustomSliderDefaults.Label(value.toString())
    }

    @Composable
    private fun renderLabelText(value: Int) {
        CustomSliderDefaults.Indicator(value.toString())
    }

    val sliderLabelLambda: @Composable Int.() -> Unit = { renderLabelText(this) }

    val sliderValueLambda: @Composable Int.() -> Unit = { renderValueText(this) }
}
