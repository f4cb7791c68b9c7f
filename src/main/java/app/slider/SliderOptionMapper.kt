/*
 * Turns a label-value item into a slider option with the same label and value, and returns null
 * for a null item.
 */
package app.slider

import app.model.LabelValueItem
import com.sollatra.torq_android_shared.widget.slider.SliderOption
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SliderOptionMapper {

    fun toSliderOption(data: LabelValueItem?): SliderOption? {
        return data?.let {
            SliderOption(
                label = it.label,
                value = it.value
            )
        }
    }
}
