/*
 * Builds slider view data from API data, mapping the options through SliderOptionMapper and the
 * heading through the text mapper. The value-change action is always built here from the slider's
 * postBack and id, never taken from the data. That action is flagged to update the page.
 */
package app.slider

import com.sollatra.torq_android_shared.api.model.TQSliderData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.RefinementEvent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataActionViewData
import com.sollatra.torq_android_shared.widget.slider.SliderVariant
import com.sollatra.torq_android_shared.widget.slider.TQSliderViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import text.mapper.TextMapper

@Instrumented
class SliderViewDataMapper (
    private val sliderOptionsMapper: SliderOptionMapper,
    private val textViewDataMapper: TextMapper
) {
    fun toSliderViewData(data: TQSliderData?): TQSliderViewData? {
        // Null data gives null. Otherwise mapNotNull drops options that map to null, and a null
        // options list stays null.
        return data?.let {
            TQSliderViewData(
                type = data.type,
                options = data.options?.mapNotNull { option ->
                    sliderOptionsMapper.toSliderOption(data = option)
                },
                heading = textViewDataMapper.map(data.heading),
                value = it.value,
                variant = SliderVariant.parse(data.variant),
                showLabel = it.showLabel,
                showRangeLabel = it.showRangeLabel,
                showMarker = data.showMarker,
                onValueChangedAction = TQActionViewData(
                    type = "Action",
                    data = TQDataActionViewData(
                        postBack = it.postBack,
                        id = it.id
                    ).apply {
                        // Set inside apply because refinementEvent is assigned as a property, not
                        // passed to the constructor.
                        refinementEvent = RefinementEvent.UPDATE_PAGE
                    }
                )
            )
        }
    }
}
